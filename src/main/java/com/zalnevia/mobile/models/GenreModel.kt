/*
 * Genre record with nullable id and track count; the no-argument constructor leaves every lateinit
 * string unset.
 */
package com.zalnevia.mobile.models

class GenreModel {

    var id:Int? = null
    lateinit var category_name:String
    var tracks:Int? = null
    lateinit var color:String
    lateinit var background_thumb:String
    /**
     * Reading a lateinit field before it is assigned throws.
     */
    constructor()

    constructor(
        id: Int?,
        category_name: String,
        tracks: Int?,
        color: String,
        background_thumb: String
    ){
        this.id = id
        this.category_name = category_name
        this.tracks = tracks
        this.color = color
        this.background_thumb = background_thumb
    }
}

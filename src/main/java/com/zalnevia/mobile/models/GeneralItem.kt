/*
 * One list row of string fields, tagged TYPE_GENERAL to set it apart from date rows.
 */
package com.zalnevia.mobile.models

data class GeneralItem(
    var country:String = "",
    var artist:String = "",
    var zone: String = "",
    var id:String = "",
    var artwork: String = "",
    var title: String = "",
    var region: String = "",
    var url: String = ""
): ListItem(TYPE_GENERAL)

/*
 * Base for list rows, tagged by an integer type such as TYPE_GENERAL.
 */
package com.zalnevia.mobile.models

open class ListItem(val type:Int){
    companion object{
        const val TYPE_DATE = 0
        const val TYPE_GENERAL = 1
    }
}

/*
 * A ListItem of type TYPE_DATE that carries a region label.
 */
package com.zalnevia.mobile.models

class DateItem(val region: String) : ListItem(TYPE_DATE)

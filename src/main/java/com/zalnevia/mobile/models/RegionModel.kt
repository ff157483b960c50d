/*
 * Groups a list of radio items under one region name.
 */
package com.zalnevia.mobile.models

import com.zalnevia.mobile.responses.RadioItem

class RegionModel(val data: ArrayList<RadioItem>, val name: String)

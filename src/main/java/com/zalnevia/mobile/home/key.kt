/*
 * Enum with a single constant, region.
 */
package com.zalnevia.mobile.home

enum class key {
    region
}

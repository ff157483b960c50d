package com.zalnevia.aftownplayer.utils

import java.util.Locale

/** Milliseconds as "mm:ss". */
fun Long.formatTime(): String {
    // E.g. 125000 ms gives "02:05". From 100 minutes on, the minutes take three digits.
    val seconds = this / 1000
    return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}

/** The class of this name, or null when there is none. */
fun String?.getTargetClass(): Class<*>? = try {
    if (this == null) null else Class.forName(this)
} catch (e: ClassNotFoundException) {
    null
}

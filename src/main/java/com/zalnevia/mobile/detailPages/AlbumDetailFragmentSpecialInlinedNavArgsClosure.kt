/*
 * Supplies the fragment's arguments Bundle when invoked, and throws IllegalStateException instead
 * of returning null when no arguments were set.
 */
package com.zalnevia.mobile.detailPages

import android.os.Bundle
import androidx.fragment.app.Fragment

class AlbumDetailFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

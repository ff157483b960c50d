/*
 * Returns the fragment's arguments Bundle each time it is invoked, and throws
 * IllegalStateException if the fragment has no arguments.
 */
package com.zalnevia.mobile.detailPages

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArtistsDetailsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

// Stand-in for com.github.ybq.android.spinkit.SpinKitView (Android-SpinKit, published only on JitPack, not served):
// a plain indeterminate ProgressBar under that name, for the layouts and the visibility the fragments set.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * SpinKit style and color attributes are ignored.
 */
class SpinKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)

/*
 * Computes each cell's offsets from its column so that every cell gives up the same width. With
 * edges, gaps also cover both outer sides; without them, only the inner sides get gaps. Horizontal
 * grids swap the axes.
 */
package com.zalnevia.mobile.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Even spacing between the cells of a grid; the first headerNum items (headers) get none.
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val headerNum: Int,
    private val horizontal: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - headerNum
        // Header rows and an unknown adapter position, which is -1, both give negative positions
        // and get no offset.
        if (position < 0) return
        // Example with spanCount 3 and spacing 30, with edges: the columns get start/end of 30/10,
        // 20/20 and 10/30, each totalling 40. Without edges they get 0/20, 10/10 and 20/0, each
        // totalling 20.
        val column = position % spanCount
        val start: Int
        val end: Int
        val before: Int
        var after = 0
        if (includeEdge) {
            start = spacing - column * spacing / spanCount
            end = (column + 1) * spacing / spanCount
            before = if (position < spanCount) spacing else 0
            after = spacing
        } else {
            start = column * spacing / spanCount
            end = spacing - (column + 1) * spacing / spanCount
            before = if (position >= spanCount) spacing else 0
        }
        if (horizontal) outRect.set(before, start, after, end) else outRect.set(start, before, end, after)
    }
}

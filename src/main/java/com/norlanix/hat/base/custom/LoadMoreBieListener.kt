/*
 * Calls onLoadMore when a list comes to rest after scrolling with a positive dy and its last item
 * is completely visible. onScrolled records the direction of each scroll step, and
 * onScrollStateChanged checks the end condition once the state becomes idle. Only staggered grid,
 * grid and WrapCLinearLayBieManager layout managers are handled, so any other layout manager never
 * triggers a load.
 */
package com.norlanix.hat.base.custom

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class LoadMoreBieListener : RecyclerView.OnScrollListener() {
    /**
     * Set by the most recent onScrolled call, and true only when dy > 0.
     */
    private var scrollUpward: Boolean = false
    /**
     * Buffer for the per-span positions, allocated once from the span count on first use and
     * reused afterward.
     */
    private var positions: IntArray? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                layoutManager.invalidateSpanAssignments()
                if (positions == null) {
                    positions = IntArray(layoutManager.spanCount)
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Index of the last item: with 20 items this is 19, and a load fires only when
                    // item 19 is the last completely visible one.
                    val totalItemCount = layoutManager.itemCount - 1
                    // The last completely visible positions of all spans are compared.
                    val currentMax = layoutManager.findLastCompletelyVisibleItemPositions(positions!!)
                        .maxOrNull() ?: RecyclerView.NO_POSITION

                    if (scrollUpward && currentMax == totalItemCount) {
                        onLoadMore()
                    }
                }
            }
            is GridLayoutManager -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val totalItemCount = layoutManager.itemCount - 1
                    val curPos = layoutManager.findLastCompletelyVisibleItemPosition()

                    if (scrollUpward && curPos == totalItemCount) {
                        onLoadMore()
                    }
                }
            }
            is WrapCLinearLayBieManager -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val totalItemCount = layoutManager.itemCount - 1
                    val curPos = layoutManager.findLastCompletelyVisibleItemPosition()

                    if (scrollUpward && curPos == totalItemCount) {
                        onLoadMore()
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A zero dy also clears the flag, so a scroll whose final step has a dy of 0 does not
        // load.
        scrollUpward = dy > 0
    }

    abstract fun onLoadMore()
}

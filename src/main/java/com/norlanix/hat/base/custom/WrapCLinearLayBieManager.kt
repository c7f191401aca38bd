/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException instead of letting it
 * propagate.
 */
package com.norlanix.hat.base.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class WrapCLinearLayBieManager : LinearLayoutManager {

    /**
     * Passes a null context to LinearLayoutManager; with the defaults it gives a vertical,
     * non-reversed list.
     */
    @JvmOverloads
    constructor(
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false
    ) : super(null, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // A layout pass that throws IndexOutOfBoundsException ends here with its stack trace
        // printed, and the exception never reaches the RecyclerView.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}

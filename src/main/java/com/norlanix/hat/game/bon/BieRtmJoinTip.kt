/*
 * Tick callback that shows the next queued join tip, or hides the join banner when the queue is
 * empty.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie

internal class BieRtmJoinTip(private val owner: ActBieLiving) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        if (owner.joinList.isNotNullAndEmptyBie()) {
            owner.setBieJoinTip(owner.joinList.first())
            // Removing after display means each tick consumes one entry in order.
            owner.joinList.removeFirst()
        } else {
            // INVISIBLE keeps the banner's layout space.
            owner.mBinding.clJoin.visibility = View.INVISIBLE
        }
    }
}

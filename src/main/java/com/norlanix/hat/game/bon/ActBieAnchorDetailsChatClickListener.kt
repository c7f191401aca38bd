/*
 * A click listener that reads the item bound on ActBieAnchorDetails and starts ActBieChat with
 * that anchor's uid, name and avatar. The time of the last accepted click is kept as a tag on vi,
 * so the throttle belongs to the view, not to this listener instance.
 */
package com.norlanix.hat.game.bon

import android.content.Intent
import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.entity.AnchorBieEntity

/**
 * Opens the chat screen for the bound item. Clicks are throttled per view: with an interval of
 * 1000 ms, a click at 5000 passes, one at 5800 is dropped and one at 6001 passes.
 */
class ActBieAnchorDetailsChatClickListener(val vi: View, val timeIntervalBie: Long, private val self: ActBieAnchorDetails) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An interval of 0 or less turns throttling off, and every click opens the chat.
        if (timeIntervalBie > 0L) {
            // A missing tag reads as 0, so the first click always passes.
            val lastClickTime = vi.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            // Strictly greater: with an interval of 1000, a click at 6000 after one at 5000 is
            // still dropped.
            if (currentTime - lastClickTime > timeIntervalBie) {
                self.mBinding.item?.apply {
                    val context = self.mContext
                    val entity = AnchorBieEntity(uid, nickName, avatar)
                    if (!context.isFinishing && !context.isDestroyed) {
                        context.startActivity(Intent(context, ActBieChat::class.java).apply {
                            putExtra("action_event_bie_param", entity)
                        })
                    }
                }
                // The time is stored even when no item is bound, so a click with nothing to open
                // still starts a new interval.
                vi.setTag(R.id.bie_view_click_tag, currentTime)
            }
        } else {
            self.mBinding.item?.apply {
                val context = self.mContext
                val entity = AnchorBieEntity(uid, nickName, avatar)
                if (!context.isFinishing && !context.isDestroyed) {
                    context.startActivity(Intent(context, ActBieChat::class.java).apply {
                        putExtra("action_event_bie_param", entity)
                    })
                }
            }
        }
    }
}

/*
 * Opens the live room screen for the anchor shown on the details page, wrapping the bound item in
 * a JumpBieToLiving that holds a single room. Taps pass through the shared per-view timestamp
 * throttle unless the interval is zero or less.
 */
package com.norlanix.hat.game.bon

import android.content.Intent
import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.entity.JumpBieToLiving
import com.norlanix.hat.game.entity.LiveRoomEntityBie

class ActBieAnchorDetailsLivingClickListener(val vi: View, val timeIntervalBie: Long, private val self: ActBieAnchorDetails) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (timeIntervalBie > 0L) {
            val lastClickTime = vi.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > timeIntervalBie) {
                // With no bound item nothing opens, but the tap is still stamped on the view
                // below.
                self.mBinding.item?.apply {
                    val context = self.mContext
                    // The room entity is built only from fields of the bound item, and the region
                    // appears both in the room and in the jump model.
                    val living = JumpBieToLiving(listOf(LiveRoomEntityBie(uid, nickName, avatar, region, countryCode, 0, userLevel = userLevel)), 0, region, 0)
                    // Nothing is started from a finishing or destroyed activity.
                    if (!context.isFinishing && !context.isDestroyed) {
                        context.startActivity(Intent(context, ActBieLiving::class.java).apply {
                            putExtra("action_event_bie_param", living)
                        })
                    }
                }

                vi.setTag(R.id.bie_view_click_tag, currentTime)
            }
        } else {
            self.mBinding.item?.apply {
                val context = self.mContext
                val living = JumpBieToLiving(listOf(LiveRoomEntityBie(uid, nickName,avatar,region,countryCode, 0, userLevel = userLevel)), 0, region, 0)
                if (!context.isFinishing && !context.isDestroyed) {
                    context.startActivity(Intent(context, ActBieLiving::class.java).apply {
                        putExtra("action_event_bie_param", living)
                    })
                }
            }
        }
    }
}

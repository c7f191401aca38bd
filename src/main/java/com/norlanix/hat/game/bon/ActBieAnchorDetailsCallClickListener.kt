/*
 * Handles the call button on the anchor details screen. If the bound anchor is offline, it shows a
 * tip and sends a not-picked-up video call message through the IM manager. Otherwise it starts the
 * call activity with the anchor's details. Taps are throttled per view through the same timestamp
 * tag scheme as the other detail listeners.
 */
package com.norlanix.hat.game.bon

import android.content.Intent
import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.manger.ImBieManager
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.toLongOrZero

class ActBieAnchorDetailsCallClickListener(val vi: View, val timeIntervalBie: Long, private val self: ActBieAnchorDetails) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (timeIntervalBie > 0L) {
            val lastClickTime = vi.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            // The comparison is strict, so a tap exactly one interval after the last accepted one
            // is still ignored.
            if (currentTime - lastClickTime > timeIntervalBie) {
                self.mBinding.item?.apply {
                    // Only online == 2 counts as offline; every other value, including unknown
                    // ones, takes the call path.
                    if (online == 2){// 离线
                        self.vm.tipLive.value = com.norlanix.hat.game.R.string.bie_user_offline.getString()
                        // A uid that does not parse becomes 0 through toLongOrZero, and the
                        // message carries a 00:00 duration string.
                        ImBieManager.instance.sendVideoCallMessageBie(
                            uid.toLongOrZero() ,"00:00",
                            VideoCallStatusBieMsg.Status.NOT_PICK_UP.status)
                    }else{ // 在线
                        val context = self.mContext
                        val entity = AnchorBieEntity(uid, nickName, avatar,age, chargePerMin = chargePerMin)
                        // A finishing or destroyed activity starts nothing, but the tap is still
                        // stamped for the throttle below.
                        if (!context.isFinishing && !context.isDestroyed) {
                            context.startActivity(Intent(context, ActBieCall::class.java).apply {
                                putExtra("action_event_bie_param", entity)
                            })
                        }
                    }

                }
                vi.setTag(R.id.bie_view_click_tag, currentTime)
            }
        } else {
            // This is the unthrottled path for an interval of zero or less, with the same offline
            // and online handling as above.
            self.mBinding.item?.apply {
                if (online == 2){// 离线
                    self.vm.tipLive.value = com.norlanix.hat.game.R.string.bie_user_offline.getString()
                    ImBieManager.instance.sendVideoCallMessageBie(
                        uid.toLongOrZero() ,"00:00",
                        VideoCallStatusBieMsg.Status.NOT_PICK_UP.status)
                }else{ // 在线
                    val context = self.mContext
                    val entity = AnchorBieEntity(uid, nickName, avatar,age, chargePerMin = chargePerMin)
                    if (!context.isFinishing && !context.isDestroyed) {
                        context.startActivity(Intent(context, ActBieCall::class.java).apply {
                            putExtra("action_event_bie_param", entity)
                        })
                    }
                }
            }
        }
    }
}

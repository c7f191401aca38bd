/*
 * Opens the top fans screen with a copy of the activity's gift wall entries, throttling taps
 * through a timestamp tag on the view. Unlike the other detail listeners, it never reads the bound
 * item, so it acts even before an anchor is bound.
 */
package com.norlanix.hat.game.bon

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.R
import com.norlanix.hat.game.ban.ActBieTopFans

class ActBieAnchorDetailsGiftWallClickListener(val vi: View, val timeIntervalBie: Long, private val self: ActBieAnchorDetails) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (timeIntervalBie > 0L) {
            val lastClickTime = vi.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > timeIntervalBie) {
                // putParcelableArrayListExtra needs an ArrayList of Parcelable, so the entries are
                // copied into one; an empty gift wall still opens the screen, with an empty list.
                val walls = arrayListOf<Parcelable>()
                walls.addAll(self.giftWalls)
                // The whole list is logged at error level on every accepted tap, so a large gift
                // wall produces a long log line.
                Logger.e(walls.toString())
                val context = self.mContext
                if (!context.isFinishing && !context.isDestroyed) {
                    context.startActivity(Intent(context, ActBieTopFans::class.java).apply {
                        putParcelableArrayListExtra("action_event_bie_params", walls)
                    })
                }
                vi.setTag(R.id.bie_view_click_tag, currentTime)
            }
        } else {
            val walls = arrayListOf<Parcelable>()
            walls.addAll(self.giftWalls)
            Logger.e(walls.toString())
            val context = self.mContext
            if (!context.isFinishing && !context.isDestroyed) {
                context.startActivity(Intent(context, ActBieTopFans::class.java).apply {
                    putParcelableArrayListExtra("action_event_bie_params", walls)
                })
            }
        }
    }
}

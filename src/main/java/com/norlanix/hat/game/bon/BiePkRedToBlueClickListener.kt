/*
 * Opens LogBieLivingPkToBlue for the blue side's user, after making vRed visible. The blue user's
 * uid, nickname, avatar and level come from the data passed at construction, while the region is
 * read from the view model at click time. BieStartPkRedHide is registered for cancel and
 * BiePkBluePositiveCallback for confirm. Clicks are throttled by the timestamp tag on clickedView.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.log.LogBieLivingPkToBlue

class BiePkRedToBlueClickListener(
    private val clickedView: View,
    private val interval: Long,
    private val living: ActBieLiving,
    private val data: LiveBasicPkBieEntity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastClickTime = clickedView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
        val currentTimeMillis = System.currentTimeMillis()
        if (interval > 0) {
            if (currentTimeMillis - lastClickTime > interval) {
                // vRed is shown first, and nothing in this listener sets it back.
                living.itemRoomBinding?.clPk?.vRed?.visibility = View.VISIBLE
                // The region goes through orElseBie with "all" as the fallback, and the result
                // must be a String or the cast throws.
                LogBieLivingPkToBlue.initBie(
                    LiveRoomEntityBie(
                        uid = data.blueUid.toString(),
                        nickName = data.blueNickName,
                        avatar = data.blueAvatar,
                        region = orElseBie(living.vm.region.get(), "all") as String,
                        userLevel = data.blueLevel
                    )
                ).apply {
                    setOnDialogBieCancelListener(
                        BieStartPkRedHide(living)
                    )
                    setPositiveActionBie(
                        BiePkBluePositiveCallback(living = living)
                    )
                }.showBie(living.mContext)
                // With interval 500 and the last accepted click at 10000, this branch runs again
                // only once a click lands at 10501 or later.
                clickedView.setTag(R.id.bie_view_click_tag, currentTimeMillis)
            }
        } else {
            // This is the unthrottled path, taken when interval is zero or negative; it builds the
            // same entity and callbacks but stores no timestamp.
            living.itemRoomBinding?.clPk?.vRed?.visibility = View.VISIBLE
            LogBieLivingPkToBlue.initBie(
                LiveRoomEntityBie(
                    uid = data.blueUid.toString(),
                    nickName = data.blueNickName,
                    avatar = data.blueAvatar,
                    region = orElseBie(living.vm.region.get(), "all") as String,
                    userLevel = data.blueLevel
                )
            ).apply {
                setOnDialogBieCancelListener(
                    BieStartPkRedHide(living)
                )
                setPositiveActionBie(
                    BiePkBluePositiveCallback(living = living)
                )
            }.showBie(living.mContext)
        }
    }
}

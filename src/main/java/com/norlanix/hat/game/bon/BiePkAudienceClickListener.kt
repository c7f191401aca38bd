/*
 * Opens the PK audience-list dialog for the room's own side, filled from the current PK entity's
 * selfGiftRanking and the owner's nickname (empty when owner info is null). Repeat clicks are
 * throttled by a timestamp stored as a tag on clickedView.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.log.LogBieLivingPkAudienceList

class BiePkAudienceClickListener(
    private val clickedView: View,
    private val interval: Long,
    private val living: ActBieLiving
) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastClickTime = clickedView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
        val currentTimeMillis = System.currentTimeMillis()
        if (interval > 0) {
            // The comparison is strict: with interval 1000 and a stored 5000, a click at 6000 is
            // ignored and one at 6001 proceeds.
            if (currentTimeMillis - lastClickTime > interval) {
                living.vm.liveBasicPkEntity.get()?.let {
                    LogBieLivingPkAudienceList.initBie(
                        it.selfGiftRanking,
                        living.vm.roomOwnerInfo.get()?.nickName ?: "",
                    ).apply {
                        setOnDialogBieCancelListener(
                            BiePkAudienceCancelCallback(living = living)
                        )
                    }.showBie(living.mContext)
                }
                // The tag is stamped even when no PK entity exists and no dialog opened.
                clickedView.setTag(R.id.bie_view_click_tag, currentTimeMillis)
            }
        } else {
            living.vm.liveBasicPkEntity.get()?.let {
                LogBieLivingPkAudienceList.initBie(
                    it.selfGiftRanking,
                    living.vm.roomOwnerInfo.get()?.nickName ?: "",
                ).apply {
                    setOnDialogBieCancelListener(
                        BiePkAudienceCancelCallback(living = living)
                    )
                }.showBie(living.mContext)
            }
        }
    }
}

/*
 * Opens the PK audience-list dialog for the blue side, using the current PK entity's
 * blueGiftRanking and blueNickName, with BiePkBlueAudienceCancelCallback on cancel. The PK entity
 * is read from the view model at click time, so a null entity means nothing opens.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.log.LogBieLivingPkAudienceList

class BiePkBlueAudienceClickListener(
    private val clickedView: View,
    private val interval: Long,
    private val living: ActBieLiving
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The last accepted click time lives on clickedView, not on the view argument, and
        // defaults to 0 when unset.
        val lastClickTime = clickedView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
        val currentTimeMillis = System.currentTimeMillis()
        if (interval > 0) {
            if (currentTimeMillis - lastClickTime > interval) {
                living.vm.liveBasicPkEntity.get()?.let {
                    LogBieLivingPkAudienceList.initBie(
                        it.blueGiftRanking,
                        it.blueNickName,
                    ).apply {
                        setOnDialogBieCancelListener(
                            BiePkBlueAudienceCancelCallback(living = living)
                        )
                    }.showBie(living.mContext)
                }
                clickedView.setTag(R.id.bie_view_click_tag, currentTimeMillis)
            }
        } else {
            living.vm.liveBasicPkEntity.get()?.let {
                LogBieLivingPkAudienceList.initBie(
                    it.blueGiftRanking,
                    it.blueNickName,
                ).apply {
                    setOnDialogBieCancelListener(
                        BiePkBlueAudienceCancelCallback(living = living)
                    )
                }.showBie(living.mContext)
            }
        }
    }
}

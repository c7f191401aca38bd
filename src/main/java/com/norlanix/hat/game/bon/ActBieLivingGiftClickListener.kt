/*
 * Applies the same tag-based debounce as the edit listener, but an accepted click sends the
 * currently selected gift.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.orElseBie

/**
 * 忽略频繁点击的的OnClickListener
 */
class ActBieLivingGiftClickListener(
    private val target: View,
    private val interval: Long,
    private val living: ActBieLiving
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (interval > 0) {
            val lastTime = target.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastTime > interval) {
                // The count defaults to 1, and the gift id to an empty string when no gift is
                // selected.
                living.clickBieSendGift(
                    living.vm.giftCount.value.orElseBie(1),
                    living.vm.giftSelected.get()?.giftId.orEmpty()
                )
                // The stamp is set only on accepted clicks, so the window is measured from the
                // last gift sent.
                target.setTag(R.id.bie_view_click_tag, nowTime)
            }
        } else {
            // A non-positive interval sends on every click and keeps no tag.
            living.clickBieSendGift(
                living.vm.giftCount.value.orElseBie(1),
                living.vm.giftSelected.get()?.giftId.orEmpty()
            )
        }
    }
}

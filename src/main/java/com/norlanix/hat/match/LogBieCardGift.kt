/*
 * Shows a gift card dialog with the same throttled tap as the free card dialog: it opens the match
 * screen and posts a close request. initViewBie also fills in the count and a description that
 * depends on CardBieLive's callCardCount. Counts above one use the plural format string, and other
 * counts use the singular text.
 */
package com.norlanix.hat.match

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.content.Intent
import androidx.annotation.LayoutRes
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.match.databinding.BieLogGiftCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class LogBieCardGift(
    @LayoutRes
    override val layoutResId: Int = R.layout.bie_log_gift_card
) : BaseDiaBie<BaseDiaBieVm, BieLogGiftCardBinding>() {

    override val vm: BaseDiaBieVm by viewModel()


    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        val tv = mBinding.tv
        tv.setOnClickListener {
            // Ignore taps that come within 1000 ms of the last handled one
            val lastClick = tv.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                if (!mContext.isFinishing && !mContext.isDestroyed) {
                    mContext.startActivity(Intent(mContext, ActBieMatch::class.java))
                }
                // The dialog asks to be dismissed by posting a new UiCloseBieModel to uiCloseLive.
                vm.uiCloseLive.value = UiCloseBieModel()
                tv.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }
        val count = CardBieLive.value?.callCardCount
        mBinding.tvCallCard.text = "x${count}"
        // With a count of 3 the plural branch runs and "3" is formatted into bie_gift_cards; with
        // a count of 1 the singular string is shown.
        if ( (CardBieLive.value?.callCardCount.orElseBie(0)) > 1) {
            // Locale.US fixes the formatting locale, and the count is passed as a String, so the
            // format placeholder receives text rather than a number.
            mBinding.tvDesc.text = String.format(
                Locale.US,
                R.string.bie_gift_cards.getString(),
                CardBieLive.value?.callCardCount.toString()
            )
        } else {
            mBinding.tvDesc.text = R.string.bie_gift_card.getString()
        }
    }
}

/*
 * Shows a bottom dialog with one live room owner's nickname, avatar, frame, region and level, read
 * from a parcelable stored in its arguments. A tap on the to-living button opens ActBieLiving with
 * that single room, then runs the positive action. Taps are throttled using a timestamp kept in
 * the button's view tag. Two LiveEventBus events close the dialog through the same vm.uiCloseLive
 * path as the base dialog uses.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.content.Intent
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.getBieRegion
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.databinding.BieLogLivingPkToBlueBinding
import com.norlanix.hat.game.entity.JumpBieToLiving
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.live.CountryBieLive
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieLivingPkToBlue(
    override val layoutResId: Int = com.norlanix.hat.game.R.layout.bie_log_living_pk_to_blue,
    override val dialogTheme: Int = com.norlanix.hat.game.R.style.bie_bottom_dialog_translucent
) : BaseDiaBie<BaseDiaBieVm, BieLogLivingPkToBlueBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        mBinding.tvToLiving.marginBieNavigationBar(24)
        // If the argument is missing, nothing is bound and the button gets no listener, so tapping
        // it does nothing.
        arguments?.getParcelable<LiveRoomEntityBie>("dialog_action_event_bie_param")?.let {
            mBinding.apply {
                tvNickname.text = it.nickName
                ivAvatar.loadImgBie(it.avatar)
                ivAvatarFrame.setImageResource(it.avatarFrame)
                tvRegion.text =
                    getBieRegion(if (getCondition(it.region.isEmpty())) CountryBieLive.value?.region ?: "" else it.region)
                ivLevel.setImageResource(it.level)
                // Clicks within 1s of the last handled one are ignored
                tvToLiving.setOnClickListener { _ ->
                    val lastClick = tvToLiving.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
                    // The first tap reads 0L, so it always passes. With a last tap at 10 000 ms
                    // and a new one at 10 400 ms, 400 is not above the throttle and the tap is
                    // ignored.
                    val now = System.currentTimeMillis()
                    if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                        // The living screen gets a list holding only this room.
                        val living = JumpBieToLiving(listOf(it), 0, it.region, 0)
                        // The launch is skipped once the host activity is finishing or destroyed,
                        // but the positive action and the timestamp still run.
                        if (!mContext.isFinishing && !mContext.isDestroyed) {
                            val intent = Intent(mContext, ActBieLiving::class.java)
                            intent.putExtra("action_event_bie_param", living)
                            mContext.startActivity(intent)
                        }
                        onBiePositiveAction()
                        // The time is stored only for handled taps, so ignored taps do not extend
                        // the throttle window.
                        tvToLiving.setTag(R.id.bie_view_click_tag, now)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserveBie() {
        super.initObserveBie()
        // The observers are bound to this dialog's lifecycle, so they stop delivering once it is
        // destroyed.
        LiveEventBus.get("event_live_close_dia_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
        LiveEventBus.get<Any>("event_add_blacklist_refresh_bie").observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

    /**
     * Koin resolves the view model lazily, on first access.
     */
    override val vm: BaseDiaBieVm by viewModel()

    companion object {
        // Puts the parameter under the same key that initViewBie reads.
        fun initBie(param: JumpParam?) =
            LogBieLivingPkToBlue().apply {
                arguments = bundleOf("dialog_action_event_bie_param" to param)
            }
    }
}

/*
 * Bottom dialog for sending a gift during a PK: it reads a room user from its arguments, shows
 * their nickname, avatar and frame, and lists a few fixed gifts from GiftsBieLive in a four-column
 * grid. setupGiftList builds and sorts that list and pushes it into the view model's giftList,
 * which initObserveBie forwards to the adapter, while item clicks in the view model keep
 * giftSelectedData current. The give button passes the selected gift's id to invokeBie and then
 * closes the dialog through uiCloseLive, which two bus events also trigger.
 */
package com.norlanix.hat.game.log

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.databinding.BieLogLivingPkSendGiftBinding
import com.norlanix.hat.game.entity.GiftBieEntity
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.live.GiftsBieLive
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieLivingPkSendGift(
    override val layoutResId: Int = R.layout.bie_log_living_pk_send_gift,
    override val dialogTheme: Int = R.style.bie_bottom_dialog_translucent
) : BaseDiaBie<LogBieLivingPkSendGiftVm, BieLogLivingPkSendGiftBinding>() {

    companion object {
        /**
         * Stores the param under the same key that initViewBie reads back as a parcelable.
         */
        fun initBie(mGiftParam: JumpParam?) = LogBieLivingPkSendGift().apply {
            arguments = bundleOf("dialog_action_event_bie_param" to mGiftParam)
        }
    }

    private val adapter: SimpleRvBieAdapter<GiftBieEntity> =
        SimpleRvBieAdapter(R.layout.bie_item_gift_living_pk)

    override val vm: LogBieLivingPkSendGiftVm by viewModel()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        mBinding.tvGive.marginBieNavigationBar(24)

        arguments?.let {
            val mRoomUserInfo =
                it.getParcelable<RoomUserInfoBieEntity>("dialog_action_event_bie_param")
            // The click handler and the gift list are set up only when a RoomUserInfoBieEntity is
            // found under that key, so without one the dialog shows an empty grid and an inert
            // button.
            mRoomUserInfo?.let { mInfo ->
                mBinding.tvNickname.text = mInfo.nickName
                mBinding.ivAvatar.loadImgBie(mInfo.avatar)
                mBinding.ivAvatarFrame.setImageResource(mInfo.avatarFrame)

                mBinding.tvGive.setOnThrottleClickListenerBie {
                    vm.giftSelectedData.get()?.let { gift ->
                        invokeBie(gift.giftId)
                    }
                    // Closes even when nothing is selected, in which case invokeBie is skipped.
                    vm.uiCloseLive.value = UiCloseBieModel()
                }
                setupGiftList()
            }
        }

    }


    private fun setupGiftList() {
        // 初始化礼物
        val newGiftList = mutableListOf<GiftBieEntity>()
        // Only four gift ids are kept, and 30021 also becomes the preselected gift, flagged on the
        // entity itself.
        for (it in GiftsBieLive.getValue()) {
            if (it.giftId == "30021") {
                it.selected.set(true)
                newGiftList.add(it)
                vm.giftSelectedData.set(it)
            }

            if (it.giftId == "30016" || it.giftId == "30001" || it.giftId == "30005") newGiftList.add(
                it
            )
        }
        mBinding.rv.layoutManager = GridLayoutManager(mBinding.root.context, 4)
        mBinding.rv.adapter = adapter.apply { this.setViewModel(vm) }
        // 根据GiftBieEntity中的diamond字段进行排序
        val sortedGiftList = newGiftList.sortedBy { it.diamond }
        vm.giftList.value = sortedGiftList
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserveBie() {
        super.initObserveBie()
        vm.giftList.observe(this@LogBieLivingPkSendGift) {
            adapter.setData(it)
        }

        LiveEventBus.get("event_live_close_dia_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }

        LiveEventBus.get<String>("event_add_blacklist_refresh_bie").observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }

        LiveEventBus.get<Int>("event_svg_down_load_success_bie").observe(this) {
            // Every download success rebinds all items, not just the affected one.
            adapter.notifyDataSetChanged()
        }

    }

}

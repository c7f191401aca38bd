/*
 * Shows the end-of-call screen. It reads the call summary passed in the launching intent, hands
 * the anchor and call result to the view model, shows the duration, and records the ended call in
 * the chat history. It also fills a short product list, and tapping a product asks the view model
 * to open a payment dialog. On every resume the view model rechecks the follow state for the
 * anchor set during setup.
 */
package com.norlanix.hat.game.bon.video

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.BaseSecureActBie
import com.norlanix.hat.game.databinding.BieActEndAiBinding
import com.norlanix.hat.game.entity.JumpToCallEndBie
import com.norlanix.hat.game.entity.MessageExtraEntityBie
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.manger.ImBieManager
import com.norlanix.hat.game.manger.live.ProductBieLive
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieEndAi(override val layoutResId: Int = R.layout.bie_act_end_ai) :
    BaseSecureActBie<ActBieEndBaseVm, BieActEndAiBinding>() {

    override val vm: ActBieEndBaseVm by viewModel()
    private val adapter =
        SimpleRvBieAdapter<ProductBieEntity>(R.layout.bie_item_end_product)

    override fun initBieView() {
        super.initBieView()
        // If the extra is missing, nothing in the block below runs, so anchor stays null and the
        // follow check in onResume does nothing.
        val value = intent.getParcelableExtra<JumpToCallEndBie>("action_event_bie_param")
        value?.let {
            vm.anchor.set(it.anchor)
            vm.completeCall.set(it.completeCall)
            mBinding.iBase.tvDuration.text = it.duration
            // An answer event is posted only when the call carried extra data with answerNeeded
            // equal to 1, and the anchor's uid is used as the recipient.
            if (it.extra != null && it.extra.answerNeeded == 1) {
                //需要应答
                LiveEventBus.get("event_chat_message_answered_bie", MessageExtraEntityBie::class.java)
                    .post(MessageExtraEntityBie(replyItem1 = it.extra.replyItem1, toUid = it.anchor.uid, msgId = it.extra.msgId, sid = it.extra.sid))
            }
            //插入一条视频聊天已挂断消息
            ImBieManager.getInstance()
                .insertIncomingVideoChatMessageBie(
                    toLongOrZero(it.anchor.uid),
                    VideoCallStatusBieMsg.Status.PICK_UP.status,
                    orElseBie(it.duration, "00:00"), 1
                )
        }
        initBieProductList()
        AppBieManger.getInstance().dialog = ""
        adapter.addFooterView(mContext)
    }

    private fun initBieProductList() {
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        val list = mutableListOf<ProductBieEntity>()
        // Only products at indices 0, 1 and 4 are kept. With six diamonds the list holds three
        // entries, with three diamonds only the first two, and with no live value it stays empty.
        ProductBieLive.value?.diamonds?.forEachIndexed { index, productBieEntity ->  if(index==0||index==1||index==4) { list.add(productBieEntity) }}
        mBinding.rv.adapter = adapter.also {
            it.setViewA(this)
        }
        adapter.setData(list)
    }

    /**
     * This runs on every return to the screen, so a follow change made elsewhere is picked up once
     * initBieView has set the anchor.
     */
    override fun onResume() {
        super.onResume()
        vm.checkBieFollow()
    }

    /**
     * Tapping a product does not pay directly. It posts a pay dialog request carrying that product
     * through the view model.
     */
    val onItemClick = object : ViewItemBieClickListener<ProductBieEntity> {
        override fun onItemClickBie(v: View, item: ProductBieEntity) {
            vm.showDialogLive.value = DialogBieModel("dialog_pay_bie", item)
        }
    }
}

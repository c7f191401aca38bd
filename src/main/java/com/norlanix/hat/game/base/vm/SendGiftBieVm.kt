/*
 * Backs a gift-sending panel. At creation it splits the type-0 gifts from GiftsBieLive into pages
 * in giftListLive and selects the first one, and item clicks move that selection. Clicks on the
 * balance, give and combo views either open a recharge dialog or send a gift. Both send paths
 * choose the channel or plain request from giftDialogData. On success they notify the receiver
 * through ImBieManager, add to giftDiamond, lower the shared balance in UserInfoBieLive, and
 * either play the gift or show a dialog depending on type. Each successful send restarts a
 * countdown that keeps the combo button visible, and finish cancels that countdown's ticker.
 */
package com.norlanix.hat.game.base.vm

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.toIntOrZero
import com.norlanix.hat.base.isExistBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.entity.GiftBieEntity
import com.norlanix.hat.game.entity.IntAndStringEntityBie
import com.norlanix.hat.game.entity.JumpToGiftDiaBie
import com.norlanix.hat.game.entity.SendGiftBieReq
import com.norlanix.hat.game.entity.SendGiftBieReqs
import com.norlanix.hat.game.entity.StringEntityBie
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.manger.ImBieManager
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive

import java.util.LinkedList

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

open class SendGiftBieVm(private val commonService: CommonBieService) : BaseBieClickListenerVM() {
    /**
     * Passed unchanged into every send request. A value of 1 makes a send hide the panel and play
     * the gift through giftPlayLive instead of opening the gift dialog.
     */
    open var type: Int = 0
    val giftList = LinkedList<String>()
    val giftPagerCurrentLive = MutableLiveData<Int>()
    /**
     * Running total of diamonds sent through this view model. Each successful send adds the gift's
     * own diamond value, not the server's userConsumed.
     */
    val giftDiamond = ObservableInt(0)
    private val giftSelectedData = ObservableField<GiftBieEntity>()
    /**
     * Gift that the combo button resends. sendGiftBie copies the selected gift here after each
     * successful send.
     */
    val giftCaromData = ObservableField<GiftBieEntity>()
    val giftListLive = MutableLiveData<List<List<GiftBieEntity>>>()
    val balance: LiveData<String> = UserInfoBieLive.map { it?.balance.toString() }
    val giftDialogData = ObservableField<JumpToGiftDiaBie>()
    val showCarom = ObservableBoolean(false)
    /**
     * Seconds left in the combo window. startCaromBie resets it to 30 before counting down, so
     * this starting value only shows until the first send.
     */
    val caromTiming = ObservableInt(28)
    val giftPlayLive = MutableLiveData<String>()

    /**
     * Kept so that a restart or finish can cancel the running countdown. It is assigned inside the
     * launched coroutine, not here.
     */
    private var caromTicker: ReceiveChannel<Unit>? = null

    init {
        initGiftDataBie()
    }

    override fun onClickBie(v: View) {
        super.onClickBie(v)
        when (v.id) {
            R.id.tv_balance -> {
                showDialogLive.value = DialogBieModel("dialog_recharge_bie")
            }

            R.id.tv_give -> {
                // A missing user counts as a zero balance and a missing price as zero cost, so
                // with no user info only a free gift gets past this check. Example: a balance of
                // 50 and a gift of 100 diamonds opens the recharge dialog with the low-diamond
                // message.
                val balance = UserInfoBieLive.value?.balance ?: 0
                if (balance < giftSelectedData.get()?.diamond.toIntOrZero()) {
                    showDialogLive.value = DialogBieModel(
                        "dialog_recharge_bie", IntAndStringEntityBie(
                            getString(R.string.bie_gift_recharge_diamond),
                            R.mipmap.bie_dia_recharge_gift
                        )
                    )
                } else {
                    // The gift is sent only when both its resUrl and the isExistBie result for its
                    // name pass isNotNullAndEmptyBie. Otherwise the click does nothing.
                    if (giftSelectedData.get()?.resUrl.isNotNullAndEmptyBie() && isExistBie(giftSelectedData.get()?.name ?: "").isNotNullAndEmptyBie()) {
                        sendGiftBie()
                    }
                }
            }

            R.id.iv_carom -> {
                val balance = UserInfoBieLive.value?.balance ?: 0
                // Same balance check as the give button, but priced on the combo gift instead of
                // the selected one.
                if (balance < giftCaromData.get()?.diamond.toIntOrZero()) {
                    showDialogLive.value = DialogBieModel(
                        "dialog_recharge_bie", IntAndStringEntityBie(
                            getString(R.string.bie_gift_recharge_diamond),
                            R.mipmap.bie_dia_recharge_gift
                        )
                    )
                } else {
                    if (giftCaromData.get()?.resUrl.isNotNullAndEmptyBie() && isExistBie(giftCaromData.get()?.name ?: "").isNotNullAndEmptyBie()) {
                        sendGiftCaromBie()
                    }
                }
            }
        }
    }


    private fun startCaromBie() {
        // The previous ticker is cancelled first so an earlier countdown waiting on it does not
        // keep counting alongside the new one.
        caromTicker?.let {
            it.cancel()
        }
        caromTicker = null
        caromTiming.set(30)
        showCarom.set(true)
        viewModelScope.launch {
            // With a 1000 ms period and no initial delay, the first tick arrives at once. The
            // count drops from 30 to 29 immediately and reaches 0 about 29 seconds later, when
            // showCarom turns false.
            caromTicker = ticker(
                1000, 0
            )
            // The repeat count is read once at the start, so the loop runs for 30 ticks.
            repeat(caromTiming.get()) {
                caromTicker?.receive()
                caromTiming.set(caromTiming.get() - 1)
                showCarom.set(caromTiming.get() > 0)
            }
        }
    }

    /**
     * Cancels the countdown so no tick arrives after the panel is finished.
     */
    override fun finish() {
        super.finish()
        caromTicker?.let {
            it.cancel()
        }
        caromTicker = null
    }

    private fun sendGiftCaromBie() {
        // A channelId of null or 0 selects the plain request without a channel, and any other
        // value sends the request with the channel. recvId falls back to 0 when no dialog data is
        // set.
        val ob =
            if (giftDialogData.get()?.channelId != null && (giftDialogData.get()?.channelId != 0L)) {
                commonService.sendGiftsBie(
                    SendGiftBieReqs(
                        this@SendGiftBieVm.type,
                        this@SendGiftBieVm.giftCaromData.get()?.giftId.orEmpty(),
                        this@SendGiftBieVm.giftDialogData.get()?.recvId ?: 0,
                        this@SendGiftBieVm.giftDialogData.get()?.channelId ?: 0,
                    )
                )
            } else {
                commonService.sendBieGift(
                    SendGiftBieReq(
                        this@SendGiftBieVm.type,
                        this@SendGiftBieVm.giftCaromData.get()?.giftId.orEmpty(),
                        this@SendGiftBieVm.giftDialogData.get()?.recvId ?: 0
                    )
                )
            }
        // The first lambda handles a server reply, where isSucceed decides between applying the
        // send and showing the reply's msg. The second lambda runs when the request fails and
        // shows a generic retry message.
        addSubscriberBie(ob, {
            if (it.isSucceed()) {
                ImBieManager.getInstance().sendGiftMessageBie(
                    this.giftDialogData.get()?.recvId.toString(),
                    this.giftCaromData.get()?.giftId.orEmpty(),
                    this.giftCaromData.get()?.iconUrl.orEmpty(),
                    this.giftCaromData.get()?.diamond.toIntOrZero(),
                    this.giftCaromData.get()?.name.orEmpty()
                )
                // Adds the combo gift's listed price to the running total.
                this.giftDiamond.set(this.giftDiamond.get().orElseBie(0) + this.giftCaromData.get()?.diamond.toIntOrZero())
                val balance = UserInfoBieLive.value
                balance?.run {
                    // Subtracts what the server reports as consumed, clamped at 0. Example: a
                    // balance of 30 with userConsumed 50 leaves 0.
                    this.balance = (this.balance.minus(it.data?.userConsumed.orElseBie(0))).coerceAtLeast(0)
                }
                // The same user object is posted back so that observers of UserInfoBieLive,
                // including balance, see the new amount.
                UserInfoBieLive.postValue(balance)
                if (this.type == 1) {
                    this@SendGiftBieVm.giftPlayLive.value =
                        isExistBie(this@SendGiftBieVm.giftCaromData.get()?.name.orElseBie(""))
                } else {
                    this@SendGiftBieVm.showDialogLive.value = DialogBieModel(
                        "dialog_gift_bie",
                        StringEntityBie(isExistBie(this@SendGiftBieVm.giftCaromData.get()?.name.orElseBie("")))
                    )
                }
                // Each successful combo send restarts the window at 30.
                startCaromBie()
            } else tipLive.value = it.msg
        }, { tipLive.value = getString(R.string.bie_data_exception_pls_try_again_later) })
    }

    private fun sendGiftBie() {
        if (type == 1) {
            // For type 1 the panel is hidden as soon as the send starts, before the reply arrives.
            showGift.value = false
        }
        val ob =
            if (giftDialogData.get()?.channelId != null && (giftDialogData.get()?.channelId != 0L)) {
                commonService.sendGiftsBie(
                    SendGiftBieReqs(
                        this@SendGiftBieVm.type,
                        this@SendGiftBieVm.giftSelectedData.get()?.giftId.orEmpty(),
                        this@SendGiftBieVm.giftDialogData.get()?.recvId ?: 0,
                        this@SendGiftBieVm.giftDialogData.get()?.channelId ?: 0,
                    )
                )
            } else {
                commonService.sendBieGift(
                    SendGiftBieReq(
                        this@SendGiftBieVm.type,
                        this@SendGiftBieVm.giftSelectedData.get()?.giftId.orEmpty(),
                        this@SendGiftBieVm.giftDialogData.get()?.recvId ?: 0
                    )
                )
            }

        addSubscriberBie(ob, {
            if (it.isSucceed()) {
                // Makes the just-sent gift the one the combo button repeats.
                this@SendGiftBieVm.giftCaromData.set(this@SendGiftBieVm.giftSelectedData.get())
                ImBieManager.getInstance().sendGiftMessageBie(
                    this@SendGiftBieVm.giftDialogData.get()?.recvId.toString(),
                    this@SendGiftBieVm.giftSelectedData.get()?.giftId.orEmpty(),
                    this@SendGiftBieVm.giftSelectedData.get()?.iconUrl.orEmpty(),
                    this@SendGiftBieVm.giftSelectedData.get()?.diamond.toIntOrZero(),
                    this@SendGiftBieVm.giftSelectedData.get()?.name.orEmpty()
                )
                this@SendGiftBieVm.giftDiamond.set(this@SendGiftBieVm.giftDiamond.get().orElseBie(0) + this@SendGiftBieVm.giftSelectedData.get()?.diamond.toIntOrZero())
                val balance = UserInfoBieLive.value
                balance?.run {
                    this.balance = (this.balance.minus(it.data?.userConsumed.orElseBie(0))).coerceAtLeast(0)
                }
                UserInfoBieLive.postValue(balance)
                if (this@SendGiftBieVm.type == 1) {
                    this@SendGiftBieVm.giftPlayLive.value =
                        isExistBie(this@SendGiftBieVm.giftSelectedData.get()?.name.orElseBie(""))
                } else {
                    this@SendGiftBieVm.showDialogLive.value = DialogBieModel(
                        "dialog_gift_bie",
                        StringEntityBie(isExistBie(this@SendGiftBieVm.giftSelectedData.get()?.name.orElseBie("")))
                    )
                }
                startCaromBie()
            } else tipLive.value = it.msg
        }, { tipLive.value = getString(R.string.bie_data_exception_pls_try_again_later) })
    }

    // Splits the type-0 gifts into pages of eight and selects the first gift
    private fun initGiftDataBie() {
        val resultList = ArrayList<List<GiftBieEntity>>()
        var giftLists = ArrayList<GiftBieEntity>()
        // Pages are built from GiftsBieLive's value at construction time. With no type-0 gifts,
        // the page list is empty and nothing is selected.
        val giftList = GiftsBieLive.value.filter { it.type == 0 }
        giftList.forEachIndexed { index, data ->
            if (index == 0) {
                data.selected.set(true)
                this.giftSelectedData.set(data)
            }

            // A page is stored in the else branch when its eighth gift arrives, and a shorter
            // final page is stored when the last gift lands here. Example: 10 gifts give pages of
            // 8 and 2, while 16 give two full pages and no empty one.
            if (giftLists.size < 7) {
                giftLists.add(data)
                if (giftList.indexOf(data) == giftList.size - 1) {
                    resultList.add(giftLists)
                }
            } else {
                giftLists.add(data)
                // A copy is stored because giftLists is cleared and reused for the next page.
                val temporal = ArrayList<GiftBieEntity>().apply { addAll(giftLists) }
                resultList.add(temporal)
                giftLists.clear()
            }
        }
        this.giftListLive.value = resultList
    }

    val onGiftItemClick = object : ViewItemBieClickListener<GiftBieEntity> {
        override fun onItemClickBie(v: View, item: GiftBieEntity) {
            // Clicks are ignored when the item's show value passes getCondition.
            if (item.show.get().getCondition()) {
                return
            }
            // Every gift on every page is deselected. The clicked gift, matched by equality, is
            // then selected and becomes the gift the give button sends.
            this@SendGiftBieVm.giftListLive.value?.forEach {
                it.forEach { data ->
                    data.selected.set(false)
                    if (item == data) {
                        item.selected.set(true)
                        giftSelectedData.set(item)
                    }
                }
            }
        }
    }
}

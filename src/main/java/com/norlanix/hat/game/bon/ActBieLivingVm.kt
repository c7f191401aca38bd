/*
 * Backs a live-room screen with state that data binding and LiveData observers read: gift pages
 * and the chosen gift, the room list, chat messages, the audience panel and the dialog requests.
 * Room pages and token renewals come from LiveBieService as Base64 text that is AES-decrypted and
 * then parsed as JSON before it updates state. Clicks arrive through the shared onClickBie and the
 * two item listeners, which only flip flags or post dialog models for the view to act on. Server
 * calls go through addSubscriberBie from the base class, and initBieGiftData must run before any
 * gift can be chosen.
 */
package com.norlanix.hat.game.bon

import android.util.Base64
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.condition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.LevelBieEnum
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.refreshFollowListBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.GiftBieEntity
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity
import com.norlanix.hat.game.entity.LiveEndBieEntity
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.entity.LiveRoomsBieEntity
import com.norlanix.hat.game.entity.LiveTokenEntityBie
import com.norlanix.hat.game.entity.RoomMessageEntityBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.entity.http.LiveBieService
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import java.util.Locale

/**
 * Follow, disturb and channel-check calls only send requests through addSubscriberBie and ignore
 * the reply.
 */
class ActBieLivingVm(
    val liveService: LiveBieService, private val userService: UserBieService
) : BaseBieClickListenerVM() {
    val show = MutableLiveData<Boolean?>(true)
    val showCall = ObservableBoolean()
    val prohibition = ObservableBoolean(true)
    val giftSelected = ObservableField<GiftBieEntity>()
    val liveRoomEntity = MutableLiveData<LiveRoomEntityBie>()
    val giftListLive = MutableLiveData<List<List<GiftBieEntity>>>()
    val roomOwnerInfo = ObservableField<RoomUserInfoBieEntity>()
    val giftCount = MutableLiveData(1)
    /**
     * Recomputed whenever the shared user info changes, so the displayed balance needs no refresh
     * here.
     */
    val balance = UserInfoBieLive.map { it?.balance.toString() }
    val showLivingEnd = MutableLiveData<LiveEndBieEntity>()
    val liveRooms = MutableLiveData<List<LiveRoomEntityBie>>()
    val showProgressLiveLive = MutableLiveData<ProgressBieModel>()
    /**
     * Serves as a paging lock and as an end-of-list flag: it is false while a page request is in
     * flight and stays false once a page comes back empty or fails.
     */
    private val canLoadMore = ObservableBoolean(true)
    val liveBasicPkEntity = ObservableField<LiveBasicPkBieEntity>()
    val showCallAnim = ObservableBoolean()
    val showAudience = MutableLiveData(false)
    val joinLive = MutableLiveData<LiveTokenEntityBie>()
    val msgLive = MutableLiveData<List<RoomMessageEntityBie>>()
    val showCarom = ObservableBoolean(false)
    val caromTiming = ObservableInt(28)
    val currentRoomIndex = ObservableInt(0)
    /**
     * Holds the last page that was requested, so the first call to getBieAnchorList asks for page
     * 1.
     */
    val pageNo = ObservableInt(0)
    val audiencesLive = MutableLiveData<List<RoomUserInfoBieEntity>>()
    val audienceCount = MutableLiveData(0)
    val anchorDiaLive = MutableLiveData<Int>()
    val myselfInfo = ObservableField<RoomUserInfoBieEntity>()
    val region = ObservableField<String>()
    val member = ObservableField<Int>()
    val avatarFrame = UserInfoBieLive.map {
        // A missing user or missing diamond total counts as 0 diamonds when the level is chosen.
        LevelBieEnum.getBieLevelEnumBydDiamonds(it?.totalDiamonds.orElseBie(0)).levelAvatarFrame
    }
    val onGiftItemClick = object : ViewItemBieClickListener<GiftBieEntity> {
        override fun onItemClickBie(v: View, item: GiftBieEntity) {
            // Gifts whose show flag holds under condition cannot be chosen.
            if (item.show.get().condition) return
            // Walks every page, clearing all flags and setting only the tapped item, so at most
            // one gift looks chosen across pages.
            giftListLive.value?.forEach {
                it.forEach { et ->
                    et.selected.set(false)
                    if (item == et) {
                        item.selected.set(true)
                        giftSelected.set(item)
                    }
                }
            }
        }
    }
    val onMsgItemClick = object : ViewItemBieClickListener<RoomMessageEntityBie> {
        override fun onItemClickBie(v: View, item: RoomMessageEntityBie) {
            when (v.id) {
                R.id.tv -> {
                    // Taps on the user's own messages do nothing. The room owner opens the anchor
                    // card, and any other sender opens the user-details dialog.
                    if (item.sender?.uid.toString() != UserInfoBieLive.value?.uid) {
                        if (item.sender?.uid == roomOwnerInfo.get()?.uid) {
                            anchorDiaLive.value = 0
                        } else {
                            showDialogLive.value = DialogBieModel(
                                "dialog_Live_user_details_bie", item.sender
                            )
                        }
                    }
                }

                R.id.iv_report -> {
                    // Reporting takes two dialogs. Only confirming the result dialog removes every
                    // message that has the same text and the same sender uid as the reported one.
                    showDialogLive.value = DialogBieModel(
                        "dialog_report_bie", null, sureUsBieTask = {
                            showDialogLive.value = DialogBieModel(
                                "dialog_result_report_bie", null, sureUsBieTask = {
                                    msgLive.value =
                                        msgLive.value?.filter { m -> m.data != item.data || item.sender?.uid != m.sender?.uid }
                                            .orEmpty()
                                })
                        })
                }
            }
        }
    }

    /**
     * 视频通话：收起来电提示，打开主播卡片（视频通话入口）
     */
    fun toVideoChatBie() {
        showCall.set(false)
        anchorDiaLive.value = 0
    }

    /**
     * Sends the status and does nothing with the response.
     */
    fun changeBieDisturb(status: Int) {
        addSubscriberBie(liveService.changeBieDisturb(status))
    }

    fun getBieAnchorList() {
        // The lock stops a second tap from sending a parallel request. The page number is raised
        // before the request, so a failed page is not requested again.
        if (canLoadMore.get().condition) {
            pageNo.set(pageNo.get() + 1)
            canLoadMore.set(false)
            addSubscriberBie(liveService.liveBieRooms(region.get().orEmpty(),
                pageNo.get()),
                next = {
                    if (it.isSucceed) {
                        val data = it.data
                        var decoded: LiveRoomsBieEntity? = null
                        if (!data.isNullOrEmpty()) {
                            // The payload is AES encrypted with a key built from the app name
                            val keySuffix = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US)
                                .replace(" ", "") + "1216"
                            // Left-pads the suffix to 16 characters, which is an AES-128 key for
                            // single-byte characters. For example, an app name "My App" gives
                            // "myapp1216", which has 9 characters, so 7 pad characters come first.
                            val key = "0000000000000000".take(16 - keySuffix.length) + keySuffix
                            val spec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                            cipher.init(Cipher.DECRYPT_MODE, spec)
                            val decrypted =
                                String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                            Logger.t("result").e(decrypted)
                            if (decrypted.isNotBlank()) {
                                decoded = jsonDefault.decodeFromString<LiveRoomsBieEntity?>(decrypted)
                            }
                        }
                        // If the payload is empty or blank, decoded stays null and canLoadMore
                        // stays false, so paging stops.
                        decoded?.let { livers ->
                            canLoadMore.set(livers.liveRooms.isNotNullAndEmptyBie())
                            // New rooms are added after the ones already held. distinctBy keeps
                            // the first room for each uid, so entries already shown win over
                            // repeats from later pages.
                            liveRooms.value = ArrayList<LiveRoomEntityBie>().apply {
                                addAll(liveRooms.value.orEmpty())
                                addAll(livers.liveRooms)
                            }.distinctBy { dis -> dis.uid }
                        }
                    } else canLoadMore.set(false)
                },
                error = { canLoadMore.set(false) })
        }
    }

    override fun onClickBie(v: View) {
        // The base handling runs first, then the ids below toggle or close the local panels.
        super.onClickBie(v)
        when (v.id) {
            // A null show value is treated through condition before it is inverted.
            R.id.iv_show -> show.value = !show.value.condition
            R.id.tv_balance -> showDialogLive.value = DialogBieModel("dialog_recharge_bie")
            R.id.iv_x, R.id.v -> showGift.value = false
            R.id.iv_x_audience, R.id.v_audience -> showAudience.value = false
        }
    }

    fun followBie(type: Int) {
        // Does nothing if the room has no uid. The local follow list is updated before the server
        // replies.
        liveRoomEntity.value?.uid?.let {
            refreshFollowListBie(it, type)
            addSubscriberBie(userService.followBie(it.toLongOrZero(), type))
        }
    }

    fun renewTokenBie() {
        // Needs a joined room. Without a roomId in joinLive, no request is sent.
        joinLive.value?.roomId?.let {
            addSubscriberBie(liveService.renewBieToken(it.toLongOrZero()), next = { base ->
                if (base.isSucceed) {
                    val data = base.data
                    var decoded: LiveTokenEntityBie? = null
                    if (!data.isNullOrEmpty()) {
                        // The payload is AES encrypted with a key built from the app name
                        val keySuffix = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US)
                            .replace(" ", "") + "1216"
                        val key = "0000000000000000".take(16 - keySuffix.length) + keySuffix
                        val spec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, spec)
                        val decrypted =
                            String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                        if (decrypted.isNotBlank()) {
                            decoded = jsonDefault.decodeFromString<LiveTokenEntityBie?>(decrypted)
                        }
                    }
                    // The new token is passed to the RTC engine only when decoding succeeded and
                    // the engine exists.
                    decoded?.let { lt ->
                        AgoraBieManager.getInstance().mRtcEngine?.renewToken(lt.roomToken)
                    }

                }
            })
        }
    }

    /**
     * Missing room or owner ids are sent as 0 through toLongOrZero.
     */
    fun checkUserInChannelBie() {
        addSubscriberBie(
            liveService.checkBieUserInChannel(
                joinLive.value?.roomId.toLongOrZero(), liveRoomEntity.value?.uid.toLongOrZero()
            )
        )
    }

    fun initBieGiftData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val orderedGifts = mutableListOf<GiftBieEntity>()
                val rocket = mutableListOf<GiftBieEntity>()
                val lucky = mutableListOf<GiftBieEntity>()
                // Pulls the two lucky and two rocket gift ids out of the server order so that they
                // can be put back at fixed slots.
                for (entity in GiftsBieLive.value) {
                    when (entity.giftId) {
                        "30018", "30019" -> lucky.add(entity)

                        "30022", "30023" -> rocket.add(entity)

                        else -> orderedGifts.add(entity)
                    }
                }
                // Requires at least 8 other gifts, or addAll throws. When both rockets are present
                // they fill slots 8 and 9, so the lucky gifts at 10 follow them directly.
                orderedGifts.addAll(8, rocket)
                orderedGifts.addAll(10, lucky)
                val giftPages = mutableListOf<List<GiftBieEntity>>()
                var pageBuf = mutableListOf<GiftBieEntity>()
                // Splits the gifts into pages of 8. For 19 gifts, indexes 0 to 7 and 8 to 15 close
                // full pages in the else branch, and 16 to 18 make a final page of 3 when the last
                // element is reached.
                orderedGifts.forEachIndexed { index, giftEntity ->
                    if (index == 0) {
                        // The first gift starts out chosen, so giftSelected is set without a tap.
                        giftEntity.selected.set(true)
                        giftSelected.set(giftEntity)
                    }
                    if (pageBuf.size < 7) {
                        pageBuf.add(giftEntity)
                        if (orderedGifts.indexOf(giftEntity) == orderedGifts.size - 1) giftPages.add(pageBuf)
                    } else {
                        pageBuf.add(giftEntity)
                        // A full page is stored as a copy because pageBuf is cleared and reused
                        // next.
                        giftPages.add(mutableListOf<GiftBieEntity>().apply { addAll(pageBuf) })
                        pageBuf.clear()
                    }
                }
                // postValue is used because this runs on the IO dispatcher.
                giftListLive.postValue(giftPages)
            }
        }
    }
}

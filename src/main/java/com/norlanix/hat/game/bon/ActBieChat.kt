/*
 * Runs a one-to-one chat screen with a single peer whose profile is held in chatData and whose IM
 * conversation id is derived from it. History arrives in pages of 10 through loadBieData. Live IM
 * callbacks (received, sent, media progress, inserted) are merged into msgAdapter's list, which is
 * kept newest-first and drawn bottom-up by a reversed layout manager. The soft keyboard, the emoji
 * grid, the gift pager and the dimming view v are kept mutually consistent by the click, focus,
 * back and lifecycle handlers. chatData must be set from the launch intent in initBieView before
 * any listener reads targetId, and the listeners registered there are removed again in finish.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.constants.ADD_BLACK_LIST_BACK_DELAY_MS_BIE
import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import com.norlanix.hat.base.constants.REQUEST_CODE_PICTURE_BIE
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.softinput.SoftInput
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.drake.softinput.setWindowSoftInput
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.condition
import com.norlanix.hat.base.ext.dp2px
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.scrollToTopBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.SendBieMediaEvent
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.blacklistBlockingBie
import com.norlanix.hat.game.aadw.getFollowBie
import com.norlanix.hat.game.aadw.getRealBiePathFromUri
import com.norlanix.hat.game.aadw.refreshBieUserCache
import com.norlanix.hat.game.aadw.refreshFollowListBie
import com.norlanix.hat.game.aadw.setBieFollow
import com.norlanix.hat.game.base.BaseSecureActBie
import com.norlanix.hat.game.base.vm.SendGiftBieVm
import com.norlanix.hat.game.bon.ada.GiftPagerBieAdapter
import com.norlanix.hat.game.bon.ada.MsgBieAdapter
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.databinding.BieActChatBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.ConversationBieEntity
import com.norlanix.hat.game.entity.JumpBieToPhoto
import com.norlanix.hat.game.entity.JumpToGiftDiaBie
import com.norlanix.hat.game.entity.MessageExtraEntityBie
import com.norlanix.hat.game.entity.StringEntityBie
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.entity.msg.OtherBieMsg
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.AudioPlayBieManager
import com.norlanix.hat.game.manger.DbBieManager
import com.norlanix.hat.game.manger.EmojiBieManager
import com.norlanix.hat.game.manger.ImBieManager
import com.norlanix.hat.game.manger.ImageBieEngine
import com.norlanix.hat.game.manger.MessageBieEventListener
import com.norlanix.hat.game.manger.MessageBieInterceptor
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Also acts as a DbBieManager user-data observer so that profile changes for the current peer
 * reach onUserUpdate.
 */
class ActBieChat(override val layoutResId: Int = R.layout.bie_act_chat) :
    BaseSecureActBie<SendGiftBieVm, BieActChatBinding>(), DbBieManager.UserDataObserverBie {
    override val vm: SendGiftBieVm by viewModel()
    private val userService: UserBieService by inject()
    private val commonService: CommonBieService by inject()
    private val msgAdapter: MsgBieAdapter by inject()
    val adapter get() = msgAdapter
    private val adapterExpression = SimpleRvBieAdapter<String>(R.layout.bie_item_expression)
    private val giftPagerAdapter: GiftPagerBieAdapter by inject()
    /**
     * Filled from the intent extra in initBieView and later replaced by the cached DB profile, by
     * search results or by user updates. Reading it before assignment throws
     * UninitializedPropertyAccessException, and targetId depends on it.
     */
    lateinit var chatData: AnchorBieEntity
    /**
     * Follow state for the peer: optimistically flipped by the iv_follow click and overwritten by
     * checkBieFollow on every resume.
     */
    val follow = ObservableBoolean()
    /**
     * Recomputed on every read, so replacing chatData changes the conversation id too; a uid of
     * "42" yields RON_ID_PREFIX_BIE followed by "42".
     */
    private val targetId
        get() = RON_ID_PREFIX_BIE + chatData.uid
    val bieTargetId get() = targetId

    /**
     * Dispatches row clicks from msgAdapter by the id of the clicked view.
     */
    val onItemClick: ViewItemBieClickListener<ConversationBieEntity> =
        object : ViewItemBieClickListener<ConversationBieEntity> {
            override fun onItemClickBie(v: View, item: ConversationBieEntity) {
                when (v.id) {
                    R.id.iv_left, R.id.v -> {
                        val anchor = item.anchor
                        // Skips navigation once the activity is finishing or destroyed, so a late
                        // click cannot launch the details screen from a dead activity.
                        if (!isFinishing && !isDestroyed) {
                            startActivity(Intent(this@ActBieChat, ActBieAnchorDetails::class.java).apply {
                                putExtra("action_event_bie_param", anchor)
                            })
                        }
                    }
                    R.id.iv_follow -> {
                        // The state flips before the request is sent. Going from followed to not
                        // followed passes 1 to followBie, and going the other way passes 0 and
                        // shows the "following" tip.
                        if (follow.get()) {
                            follow.set(false)
                            followBie(toLongOrZero(item.anchor.uid), 1)
                        } else {
                            follow.set(true)
                            vm.tipLive.value = getString(R.string.bie_following)
                            followBie(toLongOrZero(item.anchor.uid), 0)
                        }
                    }
                    R.id.ll -> toBieVideoChat()
                    R.id.iv_warning -> {
                        // A failed image message is deleted locally and then re-sent as an image,
                        // while any other content is re-sent as the same Message object.
                        if (item.message.content is ImageMessage) {
                            ImBieManager.getInstance()
                                .deleteBieMessages(intArrayOf(item.message.messageId))
                            ImBieManager.getInstance().reSendBieImageMessage(item.message)
                        } else {
                            ImBieManager.getInstance().sendBieMessage(item.message)
                        }
                    }
                    R.id.iv -> {
                        // Opens the photo viewer on the tapped image. The cast throws
                        // ClassCastException if this view is ever bound to non-image content, and
                        // the last flag marks whether we sent the image.
                        vm.showDialogLive.value = DialogBieModel(
                            "dialog_photo_bie",
                            JumpBieToPhoto(
                                0,
                                listOf(StringEntityBie("${(item.message.content as ImageMessage).remoteUri}")),
                                item.anchor.uid,
                                item.anchor.avatar,
                                item.anchor.nickName,
                                item.message.messageDirection == Message.MessageDirection.SEND,
                                item.anchor.userLevel
                            )
                        )
                    }
                }
            }
        }

    /**
     * Searches the peer on the server, decrypts the response into an AnchorBieEntity, and then
     * either reports the peer offline or opens the call screen with the fresh entity.
     */
    fun toBieVideoChat() {
        vm.addSubscriberBie(commonService.searchBieAnchor(toLongOrZero(chatData.uid)), {
            // The entity is null when the response carries no data or when the decrypted text is
            // blank. Both cases end in the "no data" tip.
            val entity = if (it.data.isNullOrEmpty()) null else {
                // The response payload is AES-encrypted with a key derived from the app name
                val code = getString(com.norlanix.hat.base.R.string.app_name).lowercase(Locale.US).replace(" ", "") + "1216"
                // Left-pads with '0' characters to exactly 16 chars, giving a 16-byte AES-128 key;
                // a 10-char code gets six pad chars. The code must be at most 16 chars, because
                // otherwise take gets a negative count and throws IllegalArgumentException.
                val finalKey = ("0000000000000000".take(16 - code.length) + code)
                val secretKey = SecretKeySpec(finalKey.toByteArray(Charsets.UTF_8), "AES")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey)
                // Base64.decode throws IllegalArgumentException on malformed input, and a
                // mismatched key usually makes doFinal throw during padding removal. Neither is
                // caught here.
                val decrypted = cipher.doFinal(Base64.decode(it.data, Base64.DEFAULT))
                val result = String(decrypted, Charsets.UTF_8)
                Logger.t("result").e(result)
                // The target type is nullable, so a literal JSON null also decodes to null and
                // takes the "no data" path.
                if (result.isNotBlank()) jsonDefault.decodeFromString<AnchorBieEntity?>(result) else null
            }
            if (entity == null) {
                vm.tipLive.value = getString(R.string.bie_search_no_data_hint)
            } else {
                // Adopts the server copy, which also updates targetId, the bound header and the
                // shared user cache before the call decision.
                chatData = entity
                mBinding.item = entity
                refreshBieUserCache(entity)
                // A status of 2 is handled as offline. A video-call status message with duration
                // "00:00" and NOT_PICK_UP status is sent into the conversation instead of opening
                // the call screen.
                if (entity.online == 2) {
                    vm.tipLive.value = getString(R.string.bie_user_offline)
                    ImBieManager.getInstance()
                        .sendVideoCallMessageBie(
                            toLongOrZero(entity.uid),
                            "00:00",
                            VideoCallStatusBieMsg.Status.NOT_PICK_UP.status
                        )
                } else if (!isFinishing && !isDestroyed) {
                    startActivity(Intent(this, ActBieCall::class.java).apply {
                        putExtra("action_event_bie_param", entity)
                    })
                }
            }
        })
    }

    /**
     * The local follow cache wins when it says true. Only otherwise is the server asked, and a
     * value of 1 is treated as following and written back to the cache. An unsuccessful response
     * and a request error both leave the state as not following.
     */
    private fun checkBieFollow() {
        if (getFollowBie(chatData.uid)) follow.set(true) else {
            vm.addSubscriberBie(userService.checkFollowBie(toLongOrZero(chatData.uid)), {
                it.run {
                    if (isSucceed()) {
                        follow.set(data == 1)
                        chatData.uid.setBieFollow(data == 1)
                    } else {
                        follow.set(false)
                    }
                }
            }, {
                follow.set(false)
            })
        }
    }

    /**
     * Updates the local follow list first and then fires the request without callbacks, so the UI
     * and cache stay as set even if the request fails.
     */
    private fun followBie(uid: Long, follow: Int) {
        refreshFollowListBie(uid.toString(), follow)
        vm.addSubscriberBie(userService.followBie(uid, follow))
    }

    /**
     * Runs on the IM client's callback thread, so all work is posted to the UI thread because it
     * touches the adapter. Messages for other conversations are ignored.
     */
    private val onReceiveMessageListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(
            message: Message,
            left: Int,
            hasPackage: Boolean,
            offline: Boolean
        ): Boolean {
            runOnUiThread {
                if (targetId == message.targetId) {
                    // Marks the message read only when it has a local id and the app is in the
                    // foreground. A message that arrives while backgrounded stays unread.
                    if (message.messageId > 0 && AppBieManger.getInstance().isForegroundBie()) {
                        message.receivedStatus.setRead()
                        ImBieManager.getInstance().clearBieMessagesUnreadStatus(targetId)
                    }
                    addMessage(chatData, message)
                }
            }
            // Returns false for every message, after only posting the work above to the UI thread.
            return false
        }
    }

    /**
     * Mirrors the state of our outgoing messages into the list. Messages without a positive local
     * id are skipped because rows are matched by messageId.
     */
    private val messageEventListener = object : MessageBieEventListener {
        // This callback updates the adapter without runOnUiThread, unlike the media variant, so it
        // must be delivered on the main thread.
        override fun onSendBieMessage(event: Int, message: Message) {
            if (targetId == message.targetId) {
                if (message.messageId > 0) {
                    var msgItem = findBieUiMessage(message.messageId)
                    val isNew = msgItem == null
                    // An unknown id creates a new row for the current peer. A known id swaps in
                    // the newer Message while keeping the row object.
                    if (isNew) {
                        msgItem = ConversationBieEntity(message, chatData)
                    } else {
                        msgItem?.message = message
                    }
                    when (event) {
                        // Event 0 sets state 2, shifts sentTime by the client's deltaTime and
                        // triggers pauseBieMsg. Event 1 sets state 0. Event 2 shifts sentTime and
                        // sets state 1. The shift happens only in branches 0 and 2.
                        0 -> {
                            message.sentTime = message.sentTime - RongIMClient.getInstance().deltaTime
                            msgItem?.state = 2
                            pauseBieMsg()
                        }
                        1 -> msgItem?.state = 0
                        2 -> {
                            message.sentTime = message.sentTime - RongIMClient.getInstance().deltaTime
                            msgItem?.state = 1
                        }
                    }
                    msgItem?.run {
                        if (isNew) addMessage(this) else refreshBieSingleMessage(this)
                    }
                }
            }
        }

        // Same flow as text messages, but it also tracks upload progress and has five event codes.
        // Any other code leaves state untouched while the row is still added or refreshed.
        override fun onSendBieMediaMessage(event: SendBieMediaEvent) {
            runOnUiThread {
                val message = event.message
                if (targetId == message.targetId) {
                    if (message.messageId > 0) {
                        var msgItem = findBieUiMessage(message.messageId)
                        val isNew = msgItem == null
                        if (isNew) {
                            msgItem = ConversationBieEntity(message, chatData)
                        } else {
                            msgItem?.message = message
                        }
                        when (event.event) {
                            0 -> {
                                message.sentTime = message.sentTime - RongIMClient.getInstance().deltaTime
                                pauseBieMsg()
                            }
                            // Event 1 forces progress to 100 and sets state 0. Event 2 sets state
                            // 2 with the reported progress, event 3 shifts sentTime and sets state
                            // 1, and event 4 sets state 3.
                            1 -> {
                                msgItem?.progress = 100
                                msgItem?.state = 0
                            }
                            2 -> {
                                msgItem?.state = 2
                                msgItem?.progress = event.progress
                            }
                            3 -> {
                                message.sentTime = message.sentTime - RongIMClient.getInstance().deltaTime
                                msgItem?.state = 1
                            }
                            4 -> msgItem?.state = 3
                            else -> {}
                        }
                        msgItem?.message = message
                        msgItem?.run {
                            if (isNew) addMessage(this) else refreshBieSingleMessage(this)
                        }
                    }
                }
            }
        }

        // Locally inserted messages, such as quick-reply answers, are added as received with
        // receive flag 1 after the same deltaTime shift as sent messages.
        override fun onInsertBieMessage(message: Message) {
            Logger.e(message.content.toString())
            if (targetId == message.targetId) {
                if (message.messageId > 0) {
                    message.sentTime = message.sentTime - RongIMClient.getInstance().deltaTime
                    message.receivedStatus = Message.ReceivedStatus(1)
                    addMessage(chatData, message)
                }
            }
        }

        override fun onClearBieMessages(targetId: String) {
        }
    }

    /**
     * Inserts the tapped emoji at the cursor instead of appending it, so editing mid-text keeps
     * its position.
     */
    val onItemExpressionClick: ViewItemBieClickListener<String> =
        object : ViewItemBieClickListener<String> {
            override fun onItemClickBie(v: View, item: String) {
                val start = mBinding.et.selectionStart
                mBinding.et.text.insert(start, item)
            }
        }

    /**
     * Prepends the new row, because index 0 is the newest. distinct keeps the first of any rows
     * that are equal by ConversationBieEntity's equality, so the new row wins: [B, A] plus an
     * equal B2 becomes [B2, A]. Every added message re-evaluates the quick-reply panel.
     */
    private fun addMessage(it: AnchorBieEntity, message: Message) {
        val list = mutableListOf<ConversationBieEntity>()
        list.add(ConversationBieEntity(message, it))
        list.addAll(msgAdapter.mData)
        msgAdapter.setData(list.distinct())
        mBinding.rv.scrollToTopBie()
        showBieReplay(message)
    }

    private fun addMessage(conversationEntity: ConversationBieEntity) {
        val list = mutableListOf<ConversationBieEntity>()
        list.add(conversationEntity)
        list.addAll(msgAdapter.mData)
        msgAdapter.setData(list.distinct())
        mBinding.rv.scrollToTopBie()
        showBieReplay(conversationEntity.message)
    }

    /**
     * Rows are matched by messageId and only their Message is replaced. The whole list is then
     * redrawn.
     */
    private fun refreshBieSingleMessage(conversationEntity: ConversationBieEntity) {
        msgAdapter.mData.onEach { item ->
            if (item.messageId == conversationEntity.messageId) {
                item.message = conversationEntity.message
            }
        }
        msgAdapter.notifyDataSetChanged()
    }

    /**
     * Linear search over the rows. Returns null when the message is not yet shown, which makes
     * callers add it as new.
     */
    private fun findBieUiMessage(messageId: Int) =
        msgAdapter.mData.firstOrNull { it.message.messageId == messageId }

    /**
     * Order matters: chatData and the binding come from the intent, a cached DB profile overrides
     * them if one exists, and only then does the first history page load. The IM and DB listeners
     * are registered after that.
     */
    override fun initBieView() {
        super.initBieView()
        applyNavigationBarMargin()
        intent.getParcelableExtra<AnchorBieEntity>("action_event_bie_param")?.let {
            chatData = it
            mBinding.item = it
            DbBieManager.getInstance().getUserInfoBie(it.uid)?.let { u ->
                chatData = u
                mBinding.item = u
            }
            mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Older history loads when the user scrolls up and the list cannot move
                    // further up. That only happens with at least 10 rows, the page size, since
                    // fewer rows mean the first page was not full.
                    if (dy < 0) {
                        if (!recyclerView.canScrollVertically(-1)) {
                            if (msgAdapter.mData.size >= 10) {
                                // The last row is the oldest. If it is an OtherBieMsg, the row
                                // before it is used as the paging anchor; with 10 rows this uses
                                // the id at index 8.
                                if (msgAdapter.mData.last().message.content is OtherBieMsg) {
                                    loadBieData(msgAdapter.mData[msgAdapter.mData.size - 2].messageId,chatData)
                                } else {
                                    loadBieData(msgAdapter.mData.last().messageId,chatData)
                                }
                            }
                        }
                    }
                }
            })
            // Tapping the dim view closes the emoji grid, its delete button, the gift pager and
            // the keyboard together.
            mBinding.v.setOnClickListener {
                mBinding.v.isVisible = false
                mBinding.rvExpression.isVisible = false
                vm.showGift.value = false
                mBinding.iv.isVisible = false
                if (hasSoftInput()) {
                    hideSoftInput()
                }
            }
            // Id 0 requests the newest page.
            loadBieData(0, chatData)
            // If the peer is on the blacklist, a dialog is shown whose left action goes through
            // closeBie.
            if(it.uid.blacklistBlockingBie()){
                vm.showDialogLive.value = DialogBieModel("dialog_cancel_black_bie", actionLeft = { closeBie() })
            }
        }
        // These registrations are undone in finish. They happen even when the intent extra is
        // missing.
        ImBieManager.getInstance().addOnReceiveBieMessageListener(onReceiveMessageListener)
        ImBieManager.getInstance().addMessageBieEventListener(messageEventListener)
        DbBieManager.getInstance().addUserDataObserverBie(this)
        // Emoji grid with five columns and a 50 dp blank footer, so the last row is not flush with
        // the bottom.
        mBinding.rvExpression.layoutManager = GridLayoutManager(mContext, 5)
        mBinding.rvExpression.adapter = adapterExpression.apply {
            setViewA(this@ActBieChat)
            addFooterView(View(mContext).apply {
                layoutParams = ViewGroup.LayoutParams(-1, 50.dp2px())
            })
        }
        adapterExpression.setData(EmojiBieManager.getInstance().emojiList)
        mBinding.rv.layoutManager =
            WrapCLinearLayBieManager().apply { reverseLayout = true;stackFromEnd = true }
        mBinding.rv.adapter = msgAdapter.apply { setViewModel(vm);setViewA(this@ActBieChat) }
        // With no item animator, setData and notifyDataSetChanged redraw rows without change
        // animations.
        mBinding.rv.itemAnimator = null
        mBinding.iGift.vp.adapter = giftPagerAdapter.apply { setViewModel(vm) }
        // Focusing or tapping the input closes the gift and emoji panels so they don't overlap the
        // keyboard.
        mBinding.et.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                vm.showGift.value = false
                mBinding.rvExpression.isVisible = false
                mBinding.iv.isVisible = false
            }
        }
        mBinding.et.setOnClickListener {
            vm.showGift.value = false
            mBinding.rvExpression.isVisible = false
            mBinding.iv.isVisible = false
            if (hasSoftInput()) {
                hideSoftInput()
            }
        }
        mBinding.et.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n", "CutPasteId")
            override fun afterTextChanged(s: Editable?) {
                // Only shows a tip once the text reaches 100 characters. It does not trim the text
                // and repeats the tip on every further change.
                if (mBinding.et.text.length >= 100) {
                    vm.tipLive.value = getString(R.string.bie_input_limit_100)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        SoftInput.setSoftInputCompatMode(false)
        // When the keyboard appears, the list jumps to the newest row and the dim view shows. When
        // it hides, the dim view stays only if the gift pager or emoji grid is open.
        setWindowSoftInput(mBinding.clInput, mBinding.clInput, setPadding = true) {
            if (hasSoftInput()) {
                mBinding.rv.scrollToTopBie()
                mBinding.v.isVisible = true
            } else {
                mBinding.v.setVisibility(
                    if (vm.showGift.value.condition || mBinding.rvExpression.isVisible) View.VISIBLE else View.GONE
                )
            }
        }
        // Result handler for image picking. A null Intent shows an error tip, and an unresolved
        // path is passed on as an empty string.
        installLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                if (result.data == null) {
                    vm.tipLive.postValue(getString(R.string.bie_error_data))
                } else {
                    sendBieImageMsg(getRealBiePathFromUri(mContext, result.data!!.data) ?: "")
                }
            }
        }

        setClickBieListener()
        // Clears unread counts for the conversation as soon as it opens.
        ImBieManager.getInstance().clearBieMessagesUnreadStatus(targetId)
    }

    private fun applyNavigationBarMargin() {
        mBinding.cl.marginBieNavigationBar()
    }

    /**
     * Asks for 10 history messages older than messageId, matching the 10-row threshold in the
     * scroll listener. The callback gets the same id and anchor.
     */
    private fun loadBieData(messageId: Int, anchor: AnchorBieEntity) {
        ImBieManager.getInstance().getHistoryBieMessages(targetId, messageId, 10, ActBieChatLoadBieCallback(messageId, this, anchor))
    }

    var installLauncher: ActivityResultLauncher<Intent>? = null

    private fun setClickBieListener() {
        // The iv button works as backspace by sending a DEL key-down to the input.
        mBinding.iv.setOnClickListener { mBinding.et.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) }
        setBackAndVipClickListeners()
        mBinding.ivPhoto.setOnClickListener(ActBieChatPickImageClick(mBinding.ivPhoto, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        mBinding.ivSend.setOnThrottleClickListenerBie {
            // Input is trimmed, so whitespace-only text is not sent. After a send, the pause
            // request is checked and the field is cleared.
            val inputMsg = mBinding.et.text.toString().trim()
            if (inputMsg.isNullOrEmpty()) {
                return@setOnThrottleClickListenerBie
            }
            ImBieManager.getInstance().sendBieMessage(targetId, inputMsg)
            pauseBieMsg()
            mBinding.et.setText("")
        }
        mBinding.ivRecharge.setOnClickListener(ActBieChatRechargeClick(mBinding.ivRecharge, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        mBinding.ivReport.setOnClickListener(BieMoreClickListener(mBinding.ivReport, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        setGiftAndExpressionClickListeners()

    }

    private fun setGiftAndExpressionClickListeners() {
        // Opening gifts first closes the emoji grid. When the keyboard is up, it hides the
        // keyboard and waits 200 ms before setting the gift target; in that branch showGift is
        // only read, not toggled. Otherwise it sets the target and toggles the pager.
        mBinding.ivGift.setOnClickListener {
            if (mBinding.rvExpression.isVisible) {
                mBinding.rvExpression.isVisible = false
                mBinding.iv.isVisible = false
            }
            if (hasSoftInput()) {
                hideSoftInput()
                delayBieToDoOnMain(200L) {
                    vm.giftDialogData.set(JumpToGiftDiaBie(toLongOrZero(chatData.uid)))
                    if (vm.showGift.value.condition) {
                        mBinding.v.isVisible = true
                    }
                }
            } else {
                mBinding.rv.scrollToTopBie()
                vm.giftDialogData.set(JumpToGiftDiaBie(toLongOrZero(chatData.uid)))
                vm.showGift.value = !vm.showGift.value.condition
                if (vm.showGift.value.condition) {
                    mBinding.v.isVisible = true
                }
            }
        }
        mBinding.lavToVideoChat.setOnClickListener(ActBieChatVideoClick(mBinding.lavToVideoChat, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        // Toggles the emoji grid and its delete button together. The 200 ms delay after hiding the
        // keyboard matches the gift button, and the dim view shows when the grid ends up open.
        mBinding.ivExpression.setOnClickListener {
            if (vm.showGift.value.condition) {
                vm.showGift.value = false
            }
            if (hasSoftInput()) {
                hideSoftInput()
                delayBieToDoOnMain(200L) {
                    mBinding.rvExpression.setVisibility(if (mBinding.rvExpression.isVisible) View.GONE else View.VISIBLE)
                    mBinding.iv.setVisibility(if (mBinding.iv.isVisible) View.GONE else View.VISIBLE)
                    if (mBinding.iv.isVisible) {
                        mBinding.v.isVisible = true
                    }
                }
            } else {
                mBinding.rv.scrollToTopBie()
                mBinding.rvExpression.setVisibility(if (mBinding.rvExpression.isVisible) View.GONE else View.VISIBLE)
                mBinding.iv.setVisibility(if (mBinding.iv.isVisible) View.GONE else View.VISIBLE)
                if (mBinding.iv.isVisible) {
                    mBinding.v.isVisible = true
                }
            }
        }

    }

    private fun setBackAndVipClickListeners() {
        mBinding.ivBack.setOnClickListener {
            backBie()
        }
        mBinding.vToVip.setOnClickListener(ActBieChatVipClick(mBinding.vToVip, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        mBinding.clToVip.setOnClickListener(ActBieChatVipClick2(mBinding.clToVip, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
    }

    /**
     * Back closes one layer at a time: the emoji grid first, then the gift pager, and only then
     * the activity. With both open, two presses keep the screen open.
     */
    override fun closeBie() {
        if (mBinding.rvExpression.isVisible) {
            mBinding.rvExpression.isVisible = false
            mBinding.iv.isVisible = false
            return
        }
        if (vm.showGift.value.condition) {
            vm.showGift.value = false
            return
        }
        super.closeBie()
    }

    /**
     * Adds the keyboard as the outermost layer before closeBie's layers.
     */
    private fun backBie() {
        if (hasSoftInput()) {
            hideSoftInput()
            return
        }
        closeBie()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initBieObserve() {
        super.initBieObserve()
        UserInfoBieLive.observe(this) {
            refreshBieVipView()
        }
        LiveEventBus.get("event_add_blacklist_refresh_bie", String::class.java).observe(this) {
            if (it == chatData.uid) {
                delayBieToDoOnMain(ADD_BLACK_LIST_BACK_DELAY_MS_BIE, ActBieChatCloseUi(this))
            }
        }
        vm.giftListLive.observe(this) {
            // Rebuilds one indicator dot per gift page, with only the first selected: v_s shows on
            // the selected dot and v on the others.
            mBinding.iGift.ll.removeAllViews()
            it?.forEachIndexed { index, _ ->
                mBinding.iGift.ll.addView(layoutInflater.inflate(R.layout.bie_point_gift, null).apply {
                    if (index == 0) {
                        findViewById<View>(R.id.v).isVisible = false
                        findViewById<View>(R.id.v_s).isVisible = true
                    } else {
                        findViewById<View>(R.id.v).isVisible = true
                        findViewById<View>(R.id.v_s).isVisible = false
                    }
                })
            }
            giftPagerAdapter.refresh(it)
        }
        // Moves the selected dot to the current page index. An index beyond the dot count leaves
        // all dots unselected.
        vm.giftPagerCurrentLive.observe(this) {
            val childCount = mBinding.iGift.ll.childCount
            (0 until childCount).onEach { i ->
                val point = mBinding.iGift.ll.getChildAt(i)
                if (it == i) {
                    point.findViewById<View>(R.id.v).isVisible = false
                    point.findViewById<View>(R.id.v_s).isVisible = true
                } else {
                    point.findViewById<View>(R.id.v).isVisible = true
                    point.findViewById<View>(R.id.v_s).isVisible = false
                }
            }

        }
        LiveEventBus.get<Int>("event_svg_down_load_success_bie").observe(this) {
            giftPagerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Unlike closeBie, closes the keyboard and every panel at once without returning early.
     */
    fun closeBieExpand() {
        if (hasSoftInput()) {
            hideSoftInput()
        }
        if (mBinding.rvExpression.isVisible) {
            mBinding.rvExpression.isVisible = false
            mBinding.iv.isVisible = false
        }
        if (vm.showGift.value.condition) {
            vm.showGift.value = false
        }
    }

    /**
     * When the message's extra data has answerNeeded equal to 1, all panels close and the
     * quick-reply bar replaces the VIP banner. Any other message restores the VIP banner and hides
     * the bar.
     */
    fun showBieReplay(message: Message) {
        val replayMessage = MessageBieInterceptor.getExtraBieFromMessage(message)
        if (replayMessage != null && replayMessage.answerNeeded == 1) {
            if (vm.showGift.value.condition) {
                vm.showGift.value = false
            }
            if (mBinding.rvExpression.isVisible) {
                mBinding.rvExpression.isVisible = false
                mBinding.iv.isVisible = false
            }
            if (hasSoftInput()) {
                hideSoftInput()
            }
            // Always two answers, so firstOrNull and lastOrNull below map to item 1 and item 2.
            // Both carry the same peer uid, msgId and sid.
            val answerList = arrayListOf(
                MessageExtraEntityBie(
                    replayMessage.answerItem1,
                    replayMessage.replyItem1,
                    chatData.uid,
                    replayMessage.msgId,
                    replayMessage.sid
                ),
                MessageExtraEntityBie(
                    replayMessage.answerItem2,
                    replayMessage.replyItem2,
                    chatData.uid,
                    replayMessage.msgId,
                    replayMessage.sid
                )
            )
            mBinding.clToVip.isVisible = false
            mBinding.clReplay.isVisible = true
            // The listeners are rebound for each reply message, so a tap always answers the latest
            // one.
            mBinding.tvQuestion1.setOnThrottleClickListenerBie {
                sendBieQuestion(answerList[0])
                refreshBieVipView()
                mBinding.clReplay.isVisible = false
            }
            mBinding.tvQuestion2.setOnThrottleClickListenerBie {
                sendBieQuestion(answerList[1])
                refreshBieVipView()
                mBinding.clReplay.isVisible = false
            }
            mBinding.tvQuestion1.text = answerList.firstOrNull()?.question
            mBinding.tvQuestion2.text = answerList.lastOrNull()?.question
        } else {
            refreshBieVipView()
            mBinding.clReplay.isVisible = false
        }
    }

    /**
     * The answer is inserted locally as our outgoing text and is therefore shown through
     * onInsertBieMessage. Other screens are then told through the answered event.
     */
    fun sendBieQuestion(it: MessageExtraEntityBie) {
        ImBieManager.getInstance().insertBieOutgoingTextMessage(it.uid, it.question)
        LiveEventBus.get("event_chat_message_answered_bie", MessageExtraEntityBie::class.java).post(it)
    }

    /**
     * Both VIP entry points hide together when the current user is a VIP member.
     */
    fun refreshBieVipView() {
        mBinding.clToVip.visibility =
            if (UserInfoBieLive.value?.vipMember.condition) View.GONE else View.VISIBLE
        mBinding.vToVip.visibility =
            if (UserInfoBieLive.value?.vipMember.condition) View.GONE else View.VISIBLE
    }

    /**
     * Receives the album picker's result for REQUEST_CODE_PICTURE_BIE. Only the first selected
     * photo is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICTURE_BIE && data != null) {
            val resultPhotos: ArrayList<Photo>? =
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult")
            resultPhotos?.firstOrNull()?.run { sendBieImageMsg(path) }
        }
    }

    private fun sendBieImageMsg(imgPath: String) {
        ImBieManager.getInstance().sendBieImageMessage(targetId, imgPath)
        pauseBieMsg()
    }

    /**
     * Looks only at the newest row. Nothing happens when the list is empty or that row is ours. A
     * received row with extra data triggers the pause request with its msgId and sid, so a reply
     * to a scripted message pauses it.
     */
    private fun pauseBieMsg() {
        msgAdapter.mData.let {
            if (it.isNotNullAndEmptyBie()) {
                val first = it.first()
                if (first.message.messageDirection == Message.MessageDirection.SEND) return
                val replayMessage = MessageBieInterceptor.getExtraBieFromMessage(first.message)
                if (replayMessage != null) {
                    vm.addSubscriberBie(
                        commonService.pauseBieChatMsg(
                            replayMessage.msgId,
                            replayMessage.sid
                        )
                    )
                }
            }
        }
    }

    /**
     * Asks for storage permissions, shows the library's explain and settings dialogs, and opens
     * the photo album only when every permission is granted. Results return through
     * onActivityResult.
     */
    override fun requestBiePermission() {
        PermissionX.init(mContext).permissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                getString(R.string.permissions_again_easy_photos),
                getString(R.string.bie_confirm),
                getString(R.string.bie_cancel)
            )
        }.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                getString(R.string.bie_need_permissions),
                getString(R.string.bie_confirm),
                getString(R.string.bie_cancel)
            )
        }.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                EasyPhotos.createAlbum(
                    this,
                    false,
                    false,
                    ImageBieEngine.getInstance()
                )
                    .setPuzzleMenu(false)
                    .setCleanMenu(false)
                    .start(REQUEST_CODE_PICTURE_BIE)
            }
        }
    }

    /**
     * Checks follow and VIP state again on every return to the screen, since both may change
     * elsewhere.
     */
    override fun onResume() {
        super.onResume()
        checkBieFollow()
        refreshBieVipView()
    }

    /**
     * Leaving the screen hides the keyboard and panels and stops any voice playback.
     */
    override fun onPause() {
        super.onPause()
        if (hasSoftInput()) {
            hideSoftInput()
        }
        if (vm.showGift.value.condition) {
            vm.showGift.value = false
        }
        AudioPlayBieManager.getInstance().stopPlayBie()
        if (mBinding.rvExpression.isVisible) {
            mBinding.rvExpression.isVisible = false
            mBinding.iv.isVisible = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onUserUpdate(user: AnchorBieEntity) {
        runOnUiThread {
            if (user.uid == chatData.uid) {
                chatData = user
                mBinding.item = chatData
                msgAdapter.mData.forEach { it.onUserInfoUpdate(user = user) }
                msgAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Undoes the registrations made in initBieView, so no callbacks reach this activity after it
     * finishes.
     */
    override fun finish() {
        super.finish()
        ImBieManager.getInstance().removeOnReceiveBieMessageListener(onReceiveMessageListener)
        ImBieManager.getInstance().removeMessageBieEventListener(messageEventListener)
        DbBieManager.getInstance().removeUserDataObserverBie(this)
    }
}

/*
 * Wraps the RongCloud IM client for private chats and fans its callbacks out to listener lists.
 * Received messages pass the interceptor before reaching the receive listeners. Sends pass the
 * interceptor before reaching the client, and their progress goes to the message event listeners.
 * Inserts, deletes, unread clears and conversation removals end by fetching the total unread
 * count, which is pushed to every unread observer. initBie must run before the rest, because it
 * initialises the client and registers the one receive listener that every incoming message comes
 * through.
 */
package com.norlanix.hat.game.manger

import android.net.Uri
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.Singleton
import com.norlanix.hat.game.SendBieEvent
import com.norlanix.hat.game.SendBieMediaEvent
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.msg.GiftBieMsg
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.manger.live.BasicBieLive
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

//融云Bie 管理器: every conversation is private, with the target id RON_ID_PREFIX_BIE + uid
class ImBieManager private constructor() {

    companion object : Singleton<ImBieManager>(::ImBieManager)

    /**
     * 未读消息数变化
     */
    interface IUnReadMessageObserver {
        /**
         * Receives the total unread count over all conversations, or 0 when the client reports
         * none.
         */
        fun onCountChanged(count: Int)
    }

    /**
     * Consulted on send, on sent and on receive. A true result stops the message at that step.
     */
    private val interceptor: InterceptorBie = MessageBieInterceptor()
    /**
     * Copy-on-write lists let a listener add or remove itself while a notification loop runs over
     * them, without a ConcurrentModificationException.
     */
    private val receiveListeners = CopyOnWriteArrayList<RongIMClient.OnReceiveMessageWrapperListener>()
    private val messageEventListeners = CopyOnWriteArrayList<MessageBieEventListener>()
    private val conversationEventListeners = CopyOnWriteArrayList<ConversationBieEventListener>()
    private val unReadObservers = CopyOnWriteArrayList<IUnReadMessageObserver>()

    // A message the interceptor consumed reaches no screen; the unread count is refreshed either way.
    private val receiveListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            if (!interceptor.interceptBieReceivedMessage(message)) {
                for (listener in receiveListeners) {
                    // Receive listeners get the message in the order they registered.
                    listener.onReceived(message, left, hasPackage, offline)
                }
            }
            refreshBieUnReadCount()
            return false
        }
    }

    private val sendMessageCallback = object : RongIMClient.SendMessageCallback {
        override fun onAttached(message: Message) {
            notifyBieSend(SendBieEvent.ATTACH, message)
        }

        override fun onSuccess(message: Message) {
            // An intercepted sent message produces no SUCCESS event, so screens see only its
            // ATTACH.
            if (!interceptor.interceptBieOnSentMessage(message)) {
                notifyBieSend(SendBieEvent.SUCCESS, message)
            }
        }

        override fun onError(message: Message, errorCode: RongIMClient.ErrorCode?) {
            // Errors are never intercepted. Every listener gets ERROR, but the error code is
            // dropped.
            notifyBieSend(SendBieEvent.ERROR, message)
        }
    }

    private val sendMediaMessageCallback = object : RongIMClient.SendMediaMessageCallback {
        override fun onAttached(message: Message) {
            notifyBieSendMedia(SendBieMediaEvent(SendBieMediaEvent.ATTACH, message))
        }

        override fun onProgress(message: Message, progress: Int) {
            notifyBieSendMedia(SendBieMediaEvent(SendBieMediaEvent.PROGRESS, message, progress))
        }

        override fun onSuccess(message: Message) {
            if (!interceptor.interceptBieOnSentMessage(message)) {
                notifyBieSendMedia(SendBieMediaEvent(SendBieMediaEvent.SUCCESS, message))
            }
        }

        override fun onError(message: Message, errorCode: RongIMClient.ErrorCode?) {
            // Only the error event carries the error code, and its progress is 0.
            notifyBieSendMedia(SendBieMediaEvent(SendBieMediaEvent.ERROR, message, 0, errorCode))
        }

        // A cancelled upload gets its own CANCEL event rather than ERROR.
        override fun onCanceled(message: Message) {
            notifyBieSendMedia(SendBieMediaEvent(SendBieMediaEvent.CANCEL, message))
        }
    }

    /**
     * Must run first. It initialises the client with the application and the app key, then
     * registers the shared receive listener.
     */
    fun initBie(appKey: String) {
        RongIMClient.init(AppBieManger.getInstance().getBieApplication(), appKey)
        RongIMClient.getInstance().addOnReceiveMessageListener(receiveListener)
    }

    /**
     * Connects with the token of the basic data.
     */
    fun connectBie() {
        // Without basic data the token is empty text, and that is still passed to connect.
        val token = BasicBieLive.value?.rongCloudToken.orEmpty()
        RongIMClient.getInstance().connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
                // The first unread count is fetched only once the connection succeeds.
                refreshBieUnReadCount()
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                Logger.t(ImBieManager::class.java.simpleName).e("connect: $errorCode")
            }
        })
    }

    fun disconnectBie() {
        RongIMClient.getInstance().disconnect()
    }

    fun logoutBie() {
        RongIMClient.getInstance().logout()
    }

    fun setBieUserInfoProvider(provider: UserInfoBieProvider) {
        // User info is held by DbBieManager; this method only forwards the provider to it.
        DbBieManager.getInstance().setBieUserInfoProvider(provider)
    }

    fun removeBieUserInfoProvider() {
        DbBieManager.getInstance().removeBieUserInfoProvider()
    }

    /**
     * A user already known from the cache or the database; otherwise the provider is asked and null
     * returned.
     */
    fun getBieUser(uid: String): AnchorBieEntity? {
        return DbBieManager.getInstance().getUserInfoBie(uid)
    }

    /**
     * Sends a message again, for example one that failed.
     */
    fun sendBieMessage(message: Message) {
        // When the interceptor stops a message, the client never sees it, and no callback or event
        // follows.
        if (interceptor.interceptBieOnSendMessage(message)) return
        RongIMClient.getInstance().sendMessage(message, null, null, sendMessageCallback)
    }

    fun sendBieMessage(targetId: String, text: String) {
        // targetId is used as given, unlike the gift and call messages, which add
        // RON_ID_PREFIX_BIE themselves.
        sendBieMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)))
    }

    fun sendBieTextMessage(targetId: String, text: String) {
        sendBieMessage(targetId, text)
    }

    fun sendBieImageMessage(targetId: String, path: String) {
        // The same file Uri is passed as both Uris of ImageMessage.obtain.
        val uri = Uri.fromFile(File(path))
        sendBieMediaMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, ImageMessage.obtain(uri, uri)))
    }

    /**
     * Sends the image of a failed message as a new message; the caller deletes the old one.
     */
    fun reSendBieImageMessage(message: Message) {
        // Only the target and content are reused; the old message's id and status are not carried
        // over.
        sendBieMediaMessage(Message.obtain(message.targetId, Conversation.ConversationType.PRIVATE, message.content))
    }

    private fun sendBieMediaMessage(message: Message) {
        if (interceptor.interceptBieOnSendMessage(message)) return
        RongIMClient.getInstance().sendMediaMessage(message, null, null, sendMediaMessageCallback)
    }

    /**
     * 发送礼物消息, one gift to uid recvId.
     */
    fun sendGiftMessageBie(recvId: String, giftId: String, iconUrl: String, diamond: Int, giftName: String) {
        // touid takes recvId as a number: "1024" gives 1024, while text that is not an Int, or is
        // beyond Int range, gives 0.
        val gift = GiftBieMsg(
            diamond = diamond,
            touid = recvId.toIntOrNull() ?: 0,
            quantity = 1,
            giftId = giftId,
            giftName = giftName,
            imageUrl = iconUrl,
            sendTime = System.currentTimeMillis().toString()
        )
        // Goes through sendBieMessage, so the interceptor and the shared send events apply.
        sendBieMessage(Message.obtain(RON_ID_PREFIX_BIE + recvId, Conversation.ConversationType.PRIVATE, gift))
    }

    /**
     * 发送视频通话状态消息. With deleteAfterSent the sent copy is removed here once sent, when the
     * record of the call is already inserted as an incoming one.
     */
    fun sendVideoCallMessageBie(uid: Long, duration: String, status: Int, deleteAfterSent: Boolean = false) {
        val message = Message.obtain(
            RON_ID_PREFIX_BIE + uid, Conversation.ConversationType.PRIVATE,
            VideoCallStatusBieMsg(status, duration)
        )
        // Without deletion the normal path is taken, with the interceptor and send events.
        if (!deleteAfterSent) {
            sendBieMessage(message)
            return
        }
        // Goes to the client directly, so the interceptor is skipped and listeners get no send
        // events.
        RongIMClient.getInstance().sendMessage(message, null, null, object : RongIMClient.SendMessageCallback {
            override fun onAttached(message: Message) {
            }

            override fun onSuccess(message: Message) {
                // Deleted on success and on failure alike, and deleteBieMessages then recounts the
                // unread total.
                deleteBieMessages(intArrayOf(message.messageId))
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode?) {
                deleteBieMessages(intArrayOf(message.messageId))
            }
        })
    }

    /**
     * 插入一条对方发来的文本消息
     */
    fun insertBieIncomingTextMessage(uid: String, text: String) {
        // Read status 0 leaves it unread, so it adds to the unread count.
        insertBieIncomingMessage(RON_ID_PREFIX_BIE + uid, TextMessage.obtain(text), 0)
    }

    fun insertBieReceivedMessage(uid: String, text: String) {
        insertBieIncomingTextMessage(uid, text)
    }

    /**
     * 插入一条视频通话记录, as sent by uid; read 1 marks it read, 0 leaves it unread (a missed call).
     */
    fun insertIncomingVideoChatMessageBie(uid: Long, status: Int, duration: String, read: Int) {
        insertBieIncomingMessage(RON_ID_PREFIX_BIE + uid, VideoCallStatusBieMsg(status, duration), read)
    }

    private fun insertBieIncomingMessage(targetId: String, content: MessageContent, read: Int) {
        // The peer is both the conversation and the sender, since the target id is passed twice.
        // The send time is the moment of insertion.
        RongIMClient.getInstance().insertIncomingMessage(
            Conversation.ConversationType.PRIVATE, targetId, targetId,
            Message.ReceivedStatus(read), content, System.currentTimeMillis(), insertCallback()
        )
    }

    /**
     * 插入一条自己发出的文本消息
     */
    fun insertBieOutgoingTextMessage(uid: String, text: String) {
        // Marked SENT and timestamped now. It reports through the insert callback, not the send
        // callbacks.
        RongIMClient.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE, RON_ID_PREFIX_BIE + uid,
            Message.SentStatus.SENT, TextMessage.obtain(text), System.currentTimeMillis(), insertCallback()
        )
    }

    /**
     * A fresh callback is created for each insert. A null result is ignored, and failures are
     * dropped silently.
     */
    private fun insertCallback() = object : RongIMClient.ResultCallback<Message>() {
        override fun onSuccess(message: Message?) {
            message ?: return
            for (listener in messageEventListeners) {
                // Listeners learn of the stored message before the unread count is recounted.
                listener.onInsertBieMessage(message)
            }
            refreshBieUnReadCount()
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) {
        }
    }

    /**
     * Older messages of targetId before messageId (0 starts from the newest), newest first.
     */
    fun getHistoryBieMessages(
        targetId: String,
        messageId: Int,
        count: Int,
        callback: RongIMClient.ResultCallback<List<Message>>
    ) {
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE, targetId, messageId, count, callback
        )
    }

    fun deleteBieMessages(messageIds: IntArray) {
        // The unread count is recounted after a successful delete; a failure notifies no one.
        RongIMClient.getInstance().deleteMessages(messageIds, refreshCallback())
    }

    fun clearBieMessagesUnreadStatus(targetId: String) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(
            Conversation.ConversationType.PRIVATE, targetId,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(success: Boolean?) {
                    // Conversation listeners hear of the cleared target only after the client
                    // reports success, and a recount follows.
                    for (listener in conversationEventListeners) {
                        listener.onClearedUnreadStatusBie(targetId)
                    }
                    refreshBieUnReadCount()
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }
            })
    }

    /**
     * On success the removal also recounts the unread total through refreshCallback.
     */
    fun removeBieConversation(targetId: String) {
        RongIMClient.getInstance().removeConversation(
            Conversation.ConversationType.PRIVATE, targetId, refreshCallback()
        )
    }

    /**
     * Shared by delete and remove: success of either triggers a recount, and errors are ignored.
     */
    private fun refreshCallback() = object : RongIMClient.ResultCallback<Boolean>() {
        override fun onSuccess(success: Boolean?) {
            refreshBieUnReadCount()
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) {
        }
    }

    /**
     * Tells every observer the total unread count.
     */
    private fun refreshBieUnReadCount() {
        // Fetched asynchronously. A null count is reported as 0, and on error the observers keep
        // their last value.
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                for (observer in unReadObservers) {
                    observer.onCountChanged(count ?: 0)
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    /**
     * Only message event listeners get send events; receive listeners do not.
     */
    private fun notifyBieSend(event: Int, message: Message) {
        for (listener in messageEventListeners) {
            listener.onSendBieMessage(event, message)
        }
    }

    private fun notifyBieSendMedia(event: SendBieMediaEvent) {
        for (listener in messageEventListeners) {
            listener.onSendBieMediaMessage(event)
        }
    }

    fun addOnReceiveBieMessageListener(listener: RongIMClient.OnReceiveMessageWrapperListener) {
        // Adding the same listener twice makes it run twice, because the list keeps duplicates.
        receiveListeners.add(listener)
    }

    fun removeOnReceiveBieMessageListener(listener: RongIMClient.OnReceiveMessageWrapperListener) {
        // Removes one occurrence, so a listener added twice needs two removals.
        receiveListeners.remove(listener)
    }

    fun addMessageBieEventListener(listener: MessageBieEventListener) {
        messageEventListeners.add(listener)
    }

    fun removeMessageBieEventListener(listener: MessageBieEventListener) {
        messageEventListeners.remove(listener)
    }

    fun addConversationBieEventListener(listener: ConversationBieEventListener) {
        conversationEventListeners.add(listener)
    }

    fun removeConversationBieEventListener(listener: ConversationBieEventListener) {
        conversationEventListeners.remove(listener)
    }

    fun addBieUnReadMessageCountChangedObserver(observer: IUnReadMessageObserver) {
        unReadObservers.add(observer)
        // Refreshes at once so the new observer gets the current count; the other observers get it
        // again too.
        refreshBieUnReadCount()
    }

    fun removeBieUnReadMessageCountChangedObserver(observer: IUnReadMessageObserver) {
        // Unlike adding, removal triggers no recount.
        unReadObservers.remove(observer)
    }
}

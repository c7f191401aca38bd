/*
 * Shows the chat list. loadBieConversations reads the private conversations from the IM client and
 * turns each one into a ConversationListBieEntity. It puts the official entry into the observable
 * official field and gives the rest to the adapter, after the blacklist filter. Three listeners
 * added in initViewBie run that reload when messages arrive, unread states clear or users update,
 * and onDestroyView removes them. Taps open the chat for a row, the official screen from the
 * header, or the assistant.
 */
package com.norlanix.hat.bonnie.fm

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.base.constants.UID_OFFICIAL_BIE
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.DATE_FORMAT_D_M
import com.norlanix.hat.base.ext.DATE_FORMAT_H_M
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.decodeBooleanBie
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieFmChatBinding
import com.norlanix.hat.bonnie.databinding.BieFmChatHeaderBinding
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.buildBieMessageContent
import com.norlanix.hat.game.aadw.filterBieBlackList
import com.norlanix.hat.game.aadw.isTodayBie
import com.norlanix.hat.game.ban.ActBieOfficial
import com.norlanix.hat.game.base.BaseFragBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.ConversationListBieEntity
import com.norlanix.hat.game.log2.LogBieChatTip
import com.norlanix.hat.game.manger.AIHelperBieManager
import com.norlanix.hat.game.manger.ConversationBieEventListener
import com.norlanix.hat.game.manger.DbBieManager
import com.norlanix.hat.game.manger.ImBieManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 消息列表: the IM conversations, newest first, under a header row for the official inbox (uid
 * 100001). The list is read again on resume and whenever a message, a read state or a user's
 * profile changes.
 */
class FmBieChat(override val layoutResId: Int = R.layout.bie_fm_chat) :
    BaseFragBie<BaseBieClickListenerVM, BieFmChatBinding>() {

    override val vm: BaseBieClickListenerVM by viewModel()

    /**
     * Never null: it starts as an empty official entry, and each load sets either the listed
     * official conversation or a fresh empty one.
     */
    val official = ObservableField(ConversationListBieEntity(uid = UID_OFFICIAL_BIE))

    /**
     * Each conversation row uses this layout; the header row sits above them at position 0.
     */
    private val adapter = SimpleRvBieAdapter<ConversationListBieEntity>(R.layout.bie_fm_item_message)

    val onItemClick = object : ViewItemBieClickListener<ConversationListBieEntity> {
        override fun onItemClickBie(v: View, item: ConversationListBieEntity) {
            val context = mContext
            // mContext is an activity here, and a finishing or destroyed one starts no new screen.
            if (!context.isFinishing && !context.isDestroyed) {
                context.startActivity(Intent(context, ActBieChat::class.java).apply {
                    // The chat screen gets the row's uid, nickname and portrait under the same
                    // extra key the anchor-details chat button uses.
                    putExtra("action_event_bie_param", AnchorBieEntity(item.uid, item.nickName, item.portrait))
                })
            }
        }
    }

    // A long press takes the conversation off the list; its messages stay.
    val onItemLongClick: (ConversationListBieEntity) -> Boolean = {
        ImBieManager.getInstance().removeBieConversation(RON_ID_PREFIX_BIE + it.uid)
        loadBieConversations()
        true
    }

    private val receiveListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            // runOnUiThread moves the reload onto the main thread before the adapter is touched.
            mContext.runOnUiThread { loadBieConversations() }
            return false
        }
    }

    private val conversationListener = object : ConversationBieEventListener {
        override fun onClearedUnreadStatusBie(targetId: String) {
            loadBieConversations()
        }
    }

    private val userObserver = object : DbBieManager.UserDataObserverBie {
        override fun onUserUpdate(user: AnchorBieEntity) {
            // Any user update reloads the whole list, because names and portraits are read from
            // the user cache at load time.
            mContext.runOnUiThread { loadBieConversations() }
        }
    }

    override fun initViewBie() {
        super.initViewBie()
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        adapter.setViewF(this)
        mBinding.rv.adapter = adapter
        // Inflated without a parent and handed to the adapter, so the header scrolls with the list
        // instead of sitting in the fragment layout.
        val header = DataBindingUtil.inflate<BieFmChatHeaderBinding>(
            layoutInflater, R.layout.bie_fm_chat_header, null, false
        )
        header.view = this
        header.cl1.setOnClickListener {
            val context = mContext
            if (!context.isFinishing && !context.isDestroyed) {
                context.startActivity(Intent(context, ActBieOfficial::class.java))
            }
        }
        header.cl2.setOnClickListener { AIHelperBieManager.getInstance().openBieAssist() }
        // Index 0 puts it above every conversation row, in the same vertical direction as the
        // list.
        adapter.addHeaderView(header.root, 0, LinearLayout.VERTICAL)
        // Marks every listed conversation, the official one too, as read.
        mBinding.ivClean.setOnClickListener {
            // The official conversation is never in adapter.mData, since loadBieConversations
            // keeps it out, so it needs its own call.
            ImBieManager.getInstance().clearBieMessagesUnreadStatus(RON_ID_PREFIX_BIE + UID_OFFICIAL_BIE)
            // Only rows with a positive unread count get a call, and this handler does not reload,
            // so the badges change on the next loadBieConversations.
            adapter.mData.filter { it.unreadMessageCount > 0 }.forEach {
                ImBieManager.getInstance().clearBieMessagesUnreadStatus(RON_ID_PREFIX_BIE + it.uid)
            }
        }
        mBinding.ivMore.setOnClickListener { showBieChatTip() }
        // Closing the hint hides both the text and its close button; nothing here stores that
        // choice.
        mBinding.ivX.setOnClickListener {
            mBinding.tv.visibility = View.GONE
            mBinding.ivX.visibility = View.GONE
        }
        // Each add has its remove in onDestroyView, so the listeners live only as long as the
        // view.
        ImBieManager.getInstance().addOnReceiveBieMessageListener(receiveListener)
        ImBieManager.getInstance().addConversationBieEventListener(conversationListener)
        DbBieManager.getInstance().addUserDataObserverBie(userObserver)
    }

    override fun onResume() {
        super.onResume()
        // Shown once: the dialog clears the flag itself.
        if (firstLoad && decodeBooleanBie("data_cache_chat_tip_bie", true)) showBieChatTip()
        // Every resume reloads, the first included, so the list fills without waiting for a
        // listener.
        loadBieConversations()
    }

    private fun showBieChatTip() {
        LogBieChatTip().apply {
            // The bar setup is redone only while the fragment is still attached, because the
            // dialog can be cancelled after the fragment has left.
            setOnDialogBieCancelListener { if (this@FmBieChat.isAdded) initImmersionBarBie() }
        }.showBie(mContext)
    }

    fun loadBieConversations() {
        // The call is asynchronous, and only PRIVATE conversations are requested, so other
        // conversation types never reach the list.
        RongIMClient.getInstance().getConversationList(
            object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(conversations: List<Conversation>?) {
                    // The result can arrive after onDestroyView; with no view it is dropped and is
                    // never written to a detached adapter.
                    if (view == null) return
                    // A null list counts as empty, which empties the adapter and resets official
                    // to a blank entry.
                    val list = conversations.orEmpty().map { toBieEntity(it) }
                    official.set(list.find { it.uid == UID_OFFICIAL_BIE } ?: ConversationListBieEntity(uid = UID_OFFICIAL_BIE))
                    // The official entry is split out before filterBieBlackList, so the header
                    // entry is never subject to the blacklist.
                    adapter.setData(filterBieBlackList(list.filter { it.uid != UID_OFFICIAL_BIE }))
                }

                // Not connected yet: the list stays as it is.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            }, Conversation.ConversationType.PRIVATE
        )
    }

    /**
     * The peer's name and portrait come from the user cache; an unknown user shows the uid until
     * the lookup it starts refreshes the cache.
     */
    private fun toBieEntity(conversation: Conversation): ConversationListBieEntity {
        // Target ids carry RON_ID_PREFIX_BIE, and removing it gives the uid the rest of the app
        // uses; an id without the prefix is kept unchanged.
        val uid = conversation.targetId.removePrefix(RON_ID_PREFIX_BIE)
        // The official account gets no user lookup, so its name shows as its uid.
        val user = if (uid == UID_OFFICIAL_BIE) null else ImBieManager.getInstance().getBieUser(uid)
        // A sentTime of 0 or less gives empty time text. Otherwise a message sent earlier today is
        // shown in DATE_FORMAT_H_M, and one from last week in DATE_FORMAT_D_M.
        val time = conversation.sentTime
        return ConversationListBieEntity(
            uid = uid,
            nickName = user?.nickName ?: uid,
            portrait = user?.avatar.orEmpty(),
            message = buildBieMessageContent(conversation.latestMessage, uid),
            sendTimeStr = if (time <= 0L) "" else time.dateFormatBie(if (time.isTodayBie()) DATE_FORMAT_H_M else DATE_FORMAT_D_M),
            unreadMessageCount = conversation.unreadMessageCount
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the adds in initViewBie, so no callback reloads into a view that is gone.
        ImBieManager.getInstance().removeOnReceiveBieMessageListener(receiveListener)
        ImBieManager.getInstance().removeConversationBieEventListener(conversationListener)
        DbBieManager.getInstance().removeUserDataObserverBie(userObserver)
    }
}

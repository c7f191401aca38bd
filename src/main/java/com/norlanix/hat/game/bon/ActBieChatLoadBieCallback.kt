/*
 * Handles the RongIMClient message-history result for the chat screen. With messageId 0 it builds
 * the first page: each Message is wrapped with the anchor, an OtherBieMsg message for the anchor's
 * uid is appended, the adapter data is replaced, and the first entry goes to showBieReplay. Any
 * other messageId appends the page through loadMore and skips an empty result. onError does
 * nothing, so a failed load leaves the list as it was.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.scrollToTopBie
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.ConversationBieEntity
import com.norlanix.hat.game.entity.msg.OtherBieMsg
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class ActBieChatLoadBieCallback(
    private val messageId: Int,
    private val chat: ActBieChat,
    private val anchor: AnchorBieEntity
) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(messages: List<Message>) {
        val datas = mutableListOf<ConversationBieEntity>();
        if (messageId == 0) {
            messages.forEach { m -> datas.add(ConversationBieEntity(m, anchor));}
            datas.add(ConversationBieEntity(Message.obtain(chat.bieTargetId, Conversation.ConversationType.PRIVATE, OtherBieMsg(anchor.uid)), anchor));
            chat.adapter.setData(datas.distinct());
            // datas always holds at least the appended OtherBieMsg entry, so this check always
            // passes. distinctBy keeps list order, so first() is the oldest history entry, or the
            // OtherBieMsg entry when history is empty.
            if (datas.isNotEmpty()) {
                chat.showBieReplay(datas.distinctBy { ct -> ct.messageId }.first().message);
            }
            chat.mBinding.rv.scrollToTopBie();
        }else {
            if (messages.isNotNullAndEmptyBie()) {
                messages.forEach { m -> datas.add(ConversationBieEntity(m, anchor)) }
                chat.adapter.loadMore(datas.distinct())
            }
        }
    }
    override fun onError(errorCode: RongIMClient.ErrorCode) {

    }
}

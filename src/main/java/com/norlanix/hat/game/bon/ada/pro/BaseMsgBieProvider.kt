/*
 * Binds one conversation row whose message content is of type E. Subclasses say which contents
 * they accept and fill the type-specific views. The list calls isItemViewTypeBie to pick a
 * provider, then onCreateViewDataBindingBie builds the row and binds the shared variables before
 * calling the subclass hook.
 */
package com.norlanix.hat.game.bon.ada.pro

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.norlanix.hat.base.adapter.IDBViewBieProvider
import com.norlanix.hat.game.entity.ConversationBieEntity

import io.rong.imlib.model.MessageContent

abstract class BaseMsgBieProvider<DB : ViewDataBinding, E : MessageContent> :
    IDBViewBieProvider<DB, ConversationBieEntity>() {
    override fun onCreateViewDataBindingBie(
        context: Context,
        v: AppCompatActivity,
        e: ConversationBieEntity
    ): ViewDataBinding {
        val binding = super.onCreateViewDataBindingBie(context, v, e) as DB
        binding.setVariable(com.norlanix.hat.game.BR.view, v)
        binding.setVariable(com.norlanix.hat.game.BR.item, e)
        // Pending bindings run before bindMessageContentBie, so the layout's own expressions are
        // applied before the subclass sets views directly.
        binding.executePendingBindings()
        val content = e.content as E
        bindMessageContentBie(binding, content, e)
        return binding
    }

    override fun isItemViewTypeBie(item: ConversationBieEntity): Boolean {
        return isMsgBieViewType(item.message.content)
    }

    abstract fun isMsgBieViewType(messageContent: MessageContent): Boolean

    /**
     * Does nothing by default; subclasses override it to set views from the cast content.
     */
    open fun bindMessageContentBie(
        binding: DB,
        messageContent: E,
        conversationItemBean: ConversationBieEntity
    ) {
    }
}

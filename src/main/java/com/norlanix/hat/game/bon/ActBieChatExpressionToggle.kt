/*
 * Toggles the expression list and the iv view between visible and gone after scrolling rv to the
 * top. Each view flips on its own current state, so they stay in step only if they start in step.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.ext.scrollToTopBie

internal class ActBieChatExpressionToggle(private val chat: ActBieChat) : () -> Unit {
    override fun invoke() {
        chat.mBinding.rv.scrollToTopBie();
        chat.mBinding.rvExpression.visibility = if (chat.mBinding.rvExpression.visibility == View.VISIBLE) View.GONE else View.VISIBLE;
        chat.mBinding.iv.visibility = if (chat.mBinding.iv.visibility == View.VISIBLE) View.GONE else View.VISIBLE;
        // v is only ever shown here, never hidden, so hiding iv leaves v as it was.
        if (chat.mBinding.iv.visibility == View.VISIBLE) {
            chat.mBinding.v.visibility = View.VISIBLE;
        }
    }
}

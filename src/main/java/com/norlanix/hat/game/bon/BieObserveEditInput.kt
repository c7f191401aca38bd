/*
 * Reacts to edit-input text: an empty string shows the call log, and any other text opens the
 * editor.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.ext.getCondition

internal class BieObserveEditInput(private val owner: ActBieLiving) : Function1<String, Unit> {
    override fun invoke(input: String) {
        if (input.isEmpty()) {
            owner.showBieCallLog()
        } else {
            if (owner.vm.prohibition.get().getCondition()) {
                // Clearing first means the insert at selectionStart lands in an empty field,
                // replacing prior text.
                owner.mBinding.et.setText("")
                owner.mBinding.et.text.insert(owner.mBinding.et.selectionStart, input)
            }
            owner.showEdit()
        }
    }
}

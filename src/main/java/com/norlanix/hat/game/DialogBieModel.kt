/*
 * Collapses the many parameter names a dialog request can arrive with into four fields. Each field
 * takes the first non-null value among its candidates.
 */
package com.norlanix.hat.game

import com.norlanix.hat.game.entity.JumpParam

/**
 * Which dialog to show (path), what it shows (param) and what its buttons run. Positional calls pass
 * path, param, positive action, negative action in that order. The named forms below are the other
 * names callers use for the same four values; a trailing lambda is the positive action. T is only the
 * type the call sites name: every reader hands param on as a JumpParam.
 */
class DialogBieModel<in T>(
    path: String = "",
    param: JumpParam? = null,
    onPositiveAction: (String) -> Unit = {},
    onNegativeAction: (() -> Unit)? = null,
    dialogTag: String? = null,
    dialogType: String? = null,
    userInfo: JumpParam? = null,
    data: JumpParam? = null,
    dialogData: JumpParam? = null,
    confirmAction: ((String) -> Unit)? = null,
    onConfirm: ((String) -> Unit)? = null,
    sureUsBieTask: ((String) -> Unit)? = null,
    sureCallBie: ((String) -> Unit)? = null,
    doPositiveBie: ((String) -> Unit)? = null,
    payAction: ((String) -> Unit)? = null,
    actionLeft: ((String) -> Unit)? = null,
    cancel: ((String) -> Unit)? = null,
    cancelAction: (() -> Unit)? = null,
    cancelCallBie: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    doNegativeBie: (() -> Unit)? = null,
    ok: ((String) -> Unit)? = null
) {
    // A named tag or type wins over the positional path: DialogBieModel("x", dialogTag = "y")
    // gives path "y".
    val path: String = dialogTag ?: dialogType ?: path
    val param: JumpParam? = param ?: userInfo ?: data ?: dialogData
    // ok is the last parameter, so a trailing lambda lands there. Because ok is checked first, it
    // overrides every other positive argument, and the positional onPositiveAction is only the
    // fallback.
    val onPositiveAction: (String) -> Unit = ok ?: confirmAction ?: onConfirm ?: sureUsBieTask
        ?: sureCallBie ?: doPositiveBie ?: payAction ?: actionLeft ?: cancel ?: onPositiveAction
    // Falls back to an empty function, so callers can always invoke it without a null check.
    val onNegativeAction: () -> Unit = cancelAction ?: cancelCallBie ?: onCancel ?: doNegativeBie
        ?: onNegativeAction ?: {}
}

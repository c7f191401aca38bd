// Stand-in for the soft-input helpers (com.drake.softinput, not served): show, hide and query the soft
// keyboard through InputMethodManager and the window insets, and follow it with a view.
package com.drake.softinput

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object SoftInput {
    /** On: the window resizes for the keyboard; off: it stays, and setWindowSoftInput moves the views. */
    var compatMode = false
        private set

    fun setSoftInputCompatMode(compat: Boolean) {
        compatMode = compat
    }
}

/** True while the window's insets show the keyboard. */
fun Activity.hasSoftInput(): Boolean =
    ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true

fun Activity.hideSoftInput() {
    val token = (currentFocus ?: window.decorView).windowToken
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}

fun EditText.showSoftInput() {
    isFocusableInTouchMode = true
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Follows the keyboard: when it opens (for [editText], or any focus when null), [transition] is moved up
 * (or padded at the bottom when [setPadding]) just enough that [float] stays above it, plus [margin];
 * when it closes, the move is undone. [onChanged] runs each time the keyboard shows or hides.
 */
fun Activity.setWindowSoftInput(
    float: View? = null,
    transition: View? = float,
    editText: EditText? = null,
    setPadding: Boolean = false,
    margin: Int = 0,
    onChanged: (() -> Unit)? = null,
) {
    window.setSoftInputMode(
        if (SoftInput.compatMode) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    )
    val paddingBottom = transition?.paddingBottom ?: 0
    var shown = hasSoftInput()
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { decor, insets ->
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        var offset = 0
        if (!SoftInput.compatMode && visible && (editText == null || editText.hasFocus()) && float != null) {
            val location = IntArray(2)
            float.getLocationInWindow(location)
            val below = decor.height - (location[1] - float.translationY.toInt() + float.height)
            offset = maxOf(0, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - below + margin)
        }
        if (setPadding) {
            transition?.setPadding(transition.paddingLeft, transition.paddingTop, transition.paddingRight, paddingBottom + offset)
        } else {
            transition?.translationY = -offset.toFloat()
        }
        if (visible != shown) {
            shown = visible
            onChanged?.invoke()
        }
        ViewCompat.onApplyWindowInsets(decor, insets)
    }
}

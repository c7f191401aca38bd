/*
 * A bottom dialog that always wraps its content height, since no heightPercentage is passed.
 */
package com.norlanix.hat.game.bon

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * As ViewBindingDialogBie, with the status bar hidden while it shows.
 */
class ViewBindingDialogHideStatusBarBie<DB : ViewDataBinding>(
    activity: Activity,
    @LayoutRes layoutRes: Int
) : ViewBindingDialogBie<DB>(activity, layoutRes) {

    init {
        // The parent's init has already set the content and size when this flag is added.
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

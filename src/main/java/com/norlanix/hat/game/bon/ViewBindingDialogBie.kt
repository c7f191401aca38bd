/*
 * Builds a bottom dialog around a data binding. The binding is inflated in its property
 * initializer, which runs before init, so init can use it as the content view and then size the
 * window.
 */
package com.norlanix.hat.game.bon

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.norlanix.hat.game.R

/**
 * A sheet at the bottom of the window that shows the binding of layoutRes. With heightPercentage
 * above 0 it takes that part of the screen height, otherwise the height of its content.
 */
open class ViewBindingDialogBie<DB : ViewDataBinding>(
    activity: Activity,
    @LayoutRes layoutRes: Int,
    heightPercentage: Float = 0f
) : Dialog(activity, R.style.bie_bottom_dialog) {

    val binding: DB = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutRes, null, false)

    init {
        // Only an activity that is a LifecycleOwner lets LiveData in the layout update the views.
        if (activity is LifecycleOwner) binding.lifecycleOwner = activity
        setContentView(binding.root)
        window?.run {
            setGravity(Gravity.BOTTOM)
            // The width always fills the screen; with 0.5 on a 2000-pixel-high display, the height
            // is 1000 pixels.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                if (heightPercentage > 0f) (activity.resources.displayMetrics.heightPixels * heightPercentage).toInt()
                else WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}

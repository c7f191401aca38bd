/*
 * Data Binding adapters that turn custom layout attributes into visibility, enabled and selected
 * state, bold text, system-bar margins and click listeners. Data Binding picks among the click
 * overloads by the type of the bound expression. All of them store the time of the last accepted
 * click in the view tag keyed by bie_view_click_tag, so a view keeps its throttle state across
 * rebinds. Binding a null handler removes the listener that an earlier bind set.
 */
@file:JvmName("VBAdapterKt")

package com.norlanix.hat.game.aadw

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.marginBieStatusBar
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.game.R

/** Shows or hides the view, optionally with alpha animations */
@BindingAdapter(
    requireAll = false,
    value = [
        "android:bind_anim_isVisible",
        "android:bind_anim_visibility_show",
        "android:bind_anim_visibility_dismiss",
        "android:bind_anim_visibility_gone"
    ]
)
fun setAnimViewBieVisibility(
    v: View, show: Boolean, showAnim: Boolean = false, dismissAnim: Boolean = false, gone: Boolean = true
) {
    // Cancels any animation still running from an earlier bind, so the new visibility change does
    // not overlap it.
    v.clearAnimation()

    // Passes 0 instead of an animation resource id when the matching flag is false.
    v.setVisibleWithAnimBie(
        show,
        gone,
        if (showAnim) R.anim.bie_anim_450_alpha_in else 0,
        if (dismissAnim) R.anim.bie_anim_450_alpha_out else 0
    )
}

@BindingAdapter("android:bind_enable")
fun setViewBieEnable(v: View, enable: Boolean?) {
    v.isEnabled = getCondition(enable)
}

/** 设置控件点击事件 */
@BindingAdapter(requireAll = false, value = ["android:bind_onClick", "android:bind_onClick_throttle"])
fun setViewBieOnClick(v: View, click: (() -> Unit)?, throttle: Long?) {
    // A null handler clears the listener, so a reused view does not keep firing a handler from a
    // previous binding.
    if (click == null) {
        v.setOnClickListener(null)
        return
    }
    v.isClickable = true
    // A missing throttle falls back to DEFAULT_CLICK_THROTTLE_MS_BIE. Zero or a negative value
    // turns throttling off, and every click is delivered.
    val delay: Long = throttle ?: DEFAULT_CLICK_THROTTLE_MS_BIE

    v.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            if (delay > 0) {
                val tag = v.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag)
                // A missing tag, or a tag that is not a Long, counts as time 0, so the first click
                // passes.
                val lastClickTime: Long = if (tag is Long) tag else 0
                val now = System.currentTimeMillis()
                // Ignored clicks do not update the tag, so the window runs from the last accepted
                // click. With delay 500 and a click accepted at 1000, a click at 1300 is dropped
                // and one at 1501 goes through.
                if (now - lastClickTime > delay) {
                    click.invoke()
                    // The time is stored only after the handler returns, so if the handler throws,
                    // the next click is not throttled.
                    v.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
                }
            } else {
                click.invoke()
            }
        }
    })
}

/** 设置控件点击事件 */
@BindingAdapter(requireAll = false, value = ["android:bind_onClick", "android:bind_onClick_throttle"])
fun setViewBieOnClick(v: View, click: ((View) -> Unit)?, throttle: Long?) {
    // Same scheme as the no-argument overload, with the view passed to the handler.
    if (click == null) {
        v.setOnClickListener(null)
        return
    }
    v.isClickable = true
    val delay: Long = throttle ?: DEFAULT_CLICK_THROTTLE_MS_BIE

    v.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            if (delay > 0) {
                val tag = v.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag)
                val lastClickTime: Long = if (tag is Long) tag else 0
                val now = System.currentTimeMillis()
                if (now - lastClickTime > delay) {
                    click.invoke(v)
                    v.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
                }
            } else {
                click.invoke(v)
            }
        }
    })
}

/** 设置控件点击事件 */
@BindingAdapter(requireAll = false, value = ["android:bind_onClick", "android:bind_onClick_throttle"])
fun setViewBieOnClick(v: View, listener: ViewBieClickListener?, throttle: Long?) {
    // Same scheme, delivered through ViewBieClickListener.onClickBie.
    if (listener == null) {
        v.setOnClickListener(null)
        return
    }
    v.isClickable = true
    val delay: Long = throttle ?: DEFAULT_CLICK_THROTTLE_MS_BIE
    v.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {

            if (delay > 0) {
                val tag = v.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag)
                val lastClickTime: Long = if (tag is Long) tag else 0
                val now = System.currentTimeMillis()
                if (now - lastClickTime > delay) {
                    listener.onClickBie(v)
                    v.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
                }
            } else {
                listener.onClickBie(v)
            }
        }
    })
}

/** 设置item的点击事件 */
@BindingAdapter(
    requireAll = false,
    value = ["android:bind_onClick", "android:bind_onClick_item", "android:bind_onClick_throttle"]
)
fun <T> setViewBieOnClick(v: View, click: ((T) -> Unit)?, item: T, throttle: Long?) {
    // The item is captured when the binding runs, so a later bind with a new item replaces the
    // listener instead of updating it.
    if (click == null) {
        v.setOnClickListener(null)
        return
    }
    v.isClickable = true
    val delay: Long = throttle ?: DEFAULT_CLICK_THROTTLE_MS_BIE

    v.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            if (delay > 0) {
                val tag = v.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag)
                val lastClickTime: Long = if (tag is Long) tag else 0
                val now = System.currentTimeMillis()
                if (now - lastClickTime > delay) {
                    click.invoke(item)
                    v.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
                }
            } else {
                click.invoke(item)
            }
        }
    })
}

/** 设置item的点击事件 */
@BindingAdapter(
    requireAll = false,
    value = ["android:bind_onClick", "android:bind_onClick_item", "android:bind_onClick_throttle"]
)
fun <T> setViewBieOnClick(v: View, click: ((View, T) -> Unit)?, item: T, throttle: Long?) {
    // Like the item overload above, but the handler also gets the view.
    if (click == null) {
        v.setOnClickListener(null)
        return
    }
    v.isClickable = true
    val delay: Long = throttle ?: DEFAULT_CLICK_THROTTLE_MS_BIE

    v.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            if (delay > 0) {
                val tag = v.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag)
                val lastClickTime: Long = if (tag is Long) tag else 0
                val now = System.currentTimeMillis()
                if (now - lastClickTime > delay) {
                    click.invoke(v, item)
                    v.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
                }
            } else {
                click.invoke(v, item)
            }
        }
    })
}

/** 设置item的点击事件 */
@BindingAdapter(
    requireAll = false,
    value = ["android:bind_onClick", "android:bind_onClick_item", "android:bind_onClick_throttle"]
)
fun <T> setViewBieOnClick(v: View, listener: ViewItemBieClickListener<T>?, item: T, throttle: Long?) {
    // Item click routed to ViewItemBieClickListener.onItemClickBie, sharing the same throttle tag
    // as every other click overload.
    if (listener == null) {
        v.setOnClickListener(null)
        return
    }
    v.isClickable = true
    val delay: Long = throttle ?: DEFAULT_CLICK_THROTTLE_MS_BIE

    v.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            if (delay > 0) {
                val tag = v.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag)
                val lastClickTime: Long = if (tag is Long) tag else 0
                val now = System.currentTimeMillis()
                if (now - lastClickTime > delay) {
                    listener.onItemClickBie(v, item)
                    v.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
                }
            } else {
                listener.onItemClickBie(v, item)
            }
        }
    })
}

/** 设置item的长点击事件 */
@BindingAdapter(value = ["android:bind_onLongClick", "android:bind_onLongClick_item"])
fun <T> setViewOnBieLongClick(v: View, click: ((T) -> Boolean)?, item: T) {
    // Both attributes are required here. Long clicks are not throttled, and the handler's Boolean
    // is returned as the listener's consumed flag.
    if (click == null) {
        v.setOnLongClickListener(null)
        return
    }
    v.setOnLongClickListener {
        click.invoke(item)
    }
}

/** 设置粗体 */
@BindingAdapter("android:bind_tv_style")
fun setBieStyle(tv: TextView, bold: Boolean?) {
    if (getCondition(bold)) {
        // defaultFromStyle returns the default font in that style, so any custom typeface set on
        // the view is replaced.
        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    } else {
        tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}

/** 设置控件被选中 */
@BindingAdapter("android:bind_selected")
fun setViewBieSelected(v: View, selected: Boolean?) {
    // Skips the setter when nothing changes. A null never equals a Boolean, so a null always goes
    // on to getCondition.
    if (v.isSelected == selected) return
    v.isSelected = getCondition(selected)
}

/** 设置控件margin适配虚拟按间 */
@BindingAdapter(
    requireAll = false, value = [
        "android:bind_margin_navigation_bar",
        "android:bind_margin_navigation_bar_margin"
    ]
)
fun marginBieNavigationBar(v: View, fits: Boolean?, margin: Int) {
    if (!getCondition(fits)) return
    // With requireAll false, a missing margin attribute arrives as 0, which becomes 10. A value of
    // -1 asks for no margin, and any other value, such as 24, is used as is. Each case goes
    // through the two-argument marginBieNavigationBar from base.ext.
    when (margin) {
        0 -> marginBieNavigationBar(v, 10)
        -1 -> marginBieNavigationBar(v, 0)
        else -> marginBieNavigationBar(v, margin)
    }
}

/** 设置控件margin适配状态栏 */
@BindingAdapter("android:bind_margin_status_bar")
fun marginBieStatusBar(v: View, fits: Boolean?) {
    // Unless getCondition reports true for fits, the view's margins are left untouched; otherwise
    // the base.ext marginBieStatusBar extension is applied.
    if (!getCondition(fits)) return
    v.marginBieStatusBar()
}

/*
 * Extension helpers for views: add status or navigation bar height to margins, compare views
 * shallowly, scroll a RecyclerView on a later frame, change visibility with a one-shot animation,
 * throttle clicks, detach a view and attach a fragment adapter to a ViewPager2. The margin helpers
 * add to the existing margin, so calling one twice adds the bar height twice. Both throttle
 * helpers read and write the same view tag, so a click accepted by either one starts the wait for
 * the other.
 */
package com.norlanix.hat.base.ext

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ktx.hasNavigationBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.gyf.immersionbar.ktx.statusBarHeight
import com.norlanix.hat.base.R
import com.norlanix.hat.base.isSupportBieNavigationBar

/**
 * 设置顶部距离
 */
fun View.marginBieStatusBar() {
    //当前layoutParams不能为空
    if (this.layoutParams != null) {
        //获取父容器LayoutParams
        val lp: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        //获取顶部距离
        val topMargin = lp.topMargin
        //设置顶部距离 = 顶部距离 + 顶部状态栏高度
        lp.topMargin = topMargin + context.statusBarHeight
        // Assigning the params back makes the view lay out again, so the new margin takes effect.
        this.layoutParams = lp
    }
}

/**
 * Each extension compiles to a static method taking a View, which would clash with these wrappers
 * on the JVM, so they get a separate JVM name; the two still differ in their parameters.
 */
@JvmName("marginBieNavigationBarOf") fun marginBieNavigationBar(v: View) = v.marginBieNavigationBar()
@JvmName("marginBieNavigationBarOf") fun marginBieNavigationBar(v: View, margin: Int) = v.marginBieNavigationBar(margin)

/**
 * 设置底部距离
 */
fun View.marginBieNavigationBar() {
    //当前layoutParams不能为空
    if (this.layoutParams != null) {
        //获取父容器LayoutParams
        val lp: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        //是否拥有导航栏
        if (context.hasNavigationBar && isSupportBieNavigationBar()) {
            //获取底部距离
            val bottomMargin = lp.bottomMargin
            //设置底部距离 = 底部距离 + 底部导航栏高度
            lp.bottomMargin = bottomMargin + context.navigationBarHeight
        }
        this.layoutParams = lp
    }
}

/**
 * 设置底部距离
 */
fun View.marginBieNavigationBar(margin: Int) {
    // Posted, so the change runs later on the view's message queue, unlike the no-argument
    // overload, which applies at once.
    this.post {
        //当前layoutParams不能为空
        if (this.layoutParams != null) {
            //获取父容器LayoutParams
            val lp: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            //获取底部距离
            val bottomMargin = lp.bottomMargin
            // With a bar, `margin` is ignored; without one, for example with `margin` 16, the
            // bottom margin grows by dp2px(16).
            if (context.hasNavigationBar && isSupportBieNavigationBar()) {
                //设置底部距离 = 底部距离 + 底部导航栏高度
                lp.bottomMargin = bottomMargin + context.navigationBarHeight
            } else {
                //取固定值
                lp.bottomMargin = bottomMargin + dp2px(margin)
            }
            this.layoutParams = lp
        }
    }
}

/**
 * 是否相似
 */
fun View.likeBie(v: View): Boolean {
    // Shallow check: only the class, the id and, for groups, the direct child count; the children
    // themselves are never compared.
    if (this.javaClass != v.javaClass) return false
    if (id != v.id) return false
    if (this is ViewGroup && v is ViewGroup) {
        return childCount == v.childCount
    }
    return true
}

fun RecyclerView.scrollBieToBottom(smooth: Boolean = false) {
    post {
        // A null or empty adapter ends the block, so it never scrolls to position -1.
        val itemCount = adapter?.itemCount?.takeIf { it > 0 } ?: return@post
        if (smooth) {
            smoothScrollToPosition(itemCount - 1)
        } else {
            scrollToPosition(itemCount - 1)
        }
    }
}

fun RecyclerView.scrollToTopBie(smooth: Boolean = false) {
    post {
        // Only a null adapter is skipped; an empty adapter still scrolls to position 0.
        adapter ?: return@post
        if (smooth) {
            smoothScrollToPosition(0)
        } else {
            scrollToPosition(0)
        }
    }
}

fun View.setVisibleWithAnimBie(
    isVisible: Boolean,
    isGone: Boolean = true,
    @AnimRes showAnim: Int = R.anim.bie_anim_450_alpha_in,
    @AnimRes hideAnim: Int = R.anim.bie_anim_450_alpha_out
) {
    val isCurrentVisible = visibility == View.VISIBLE
    // GONE and INVISIBLE both count as hidden, so hiding a view that is already GONE or INVISIBLE
    // changes nothing.
    if (isCurrentVisible != isVisible) {
        visibility = when {
            !isVisible -> {
                if (isGone) {
                    View.GONE
                } else {
                    View.INVISIBLE
                }
            }
            else -> View.VISIBLE
        }
        // An animation id of 0 means no animation; the visibility has already been set.
        if (isVisible && showAnim == 0) {
            return
        }
        if (!isVisible && hideAnim == 0) {
            return
        }
        //开启动画
        val anim = AnimationUtils.loadAnimation(context, if (isVisible) showAnim else hideAnim)
        anim.interpolator = LinearInterpolator()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            // The listener removes itself and clears the animation, so the view keeps no finished
            // animation.
            override fun onAnimationEnd(animation: Animation?) {
                anim.setAnimationListener(null)
                clearAnimation()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        startAnimation(anim)
    }
}

fun View.setOnThrottleClickListenerBie(
    interval: Long = DEFAULT_CLICK_THROTTLE_MS_BIE,
    onClick: (View) -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (interval > 0) {
                // A missing or non-Long tag reads as 0, so the first click passes. With interval
                // 500 and a last click at 1000, a click at 1400 is dropped and one at 1600 runs.
                val lastClickTime = getTag(R.id.bie_view_click_tag) as? Long ?: 0
                val thisTime = System.currentTimeMillis()
                if (thisTime - lastClickTime > interval) {
                    onClick.invoke(this@setOnThrottleClickListenerBie)
                    // The time is stored only for accepted clicks, so dropped clicks don't extend
                    // the wait.
                    setTag(R.id.bie_view_click_tag, thisTime)
                }
            } else {
                onClick.invoke(this@setOnThrottleClickListenerBie)
            }
        }
    })
}

/**
 * Same tag as the listener above, but with a fixed default of 1000 ms.
 */
fun View.disposeBieThrottleClick(
    onClick: () -> Unit,
    interval: Long = 1000L
) {
    if (interval > 0) {
        val lastClickTime = getTag(R.id.bie_view_click_tag) as? Long ?: 0
        val thisTime = System.currentTimeMillis()
        if (thisTime - lastClickTime > interval) {
            onClick()
            //刷新时间
            setTag(R.id.bie_view_click_tag, thisTime)
        }
    } else {
        onClick()
    }
}

/**
 * 从父容器中移除
 */
fun View?.removeBieParent() {
    this ?: return
    ((parent as? ViewGroup))?.removeView(this)
}

/**
 * 设置ViewPager2适配器
 */
fun ViewPager2.setFragmentBieAdapter(
    appCompatActivity: AppCompatActivity,
    init: SimpleFragmentStateAdapter.() -> Unit
) {
    // The fragments are tied to the activity's fragment manager and lifecycle.
    val adapter = SimpleFragmentStateAdapter(
        appCompatActivity.supportFragmentManager,
        appCompatActivity.lifecycle
    )
    // The DSL block runs before the adapter is attached, so the pager sees it fully set up.
    init(adapter)
    setAdapter(adapter)
}

/**
 * DSL所需
 */
fun FragVpAdapterBie.Builder.creator(init: SimpleCreatorBie.() -> Unit): FragVpAdapterBie.Builder {
    // Builds a SimpleCreatorBie, applies the block and hands it to the builder's own creator
    // overload, returning the builder for chaining.
    return creator(SimpleCreatorBie().apply(init))
}

/*
 * Turns AppBarLayout offsets into three coarse states, and tells subclasses about a state only
 * when it differs from the last one seen. Each offset callback first forwards to the one-argument
 * onOffsetChanged, then sorts the offset: 0 means expanded, an absolute value at or beyond
 * totalScrollRange means collapsed, and anything between means idle.
 */
package com.norlanix.hat.base.custom

import com.google.android.material.appbar.AppBarLayout

/**
 * @ClassName: AppBarStateChangeBieListener
 * @Description: 根据 AppBarLayout 的偏移量回调展开、折叠、中间状态
 */
abstract class AppBarStateChangeBieListener : AppBarLayout.OnOffsetChangedListener {

    enum class StateBie {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in the middle range triggers no onStateChanged call.
     */
    private var mCurrentState = StateBie.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        onOffsetChanged(appBarLayout)
        if (verticalOffset == 0) {
            if (mCurrentState != StateBie.EXPANDED) {
                onStateChanged(appBarLayout, StateBie.EXPANDED)
            }
            mCurrentState = StateBie.EXPANDED
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (mCurrentState != StateBie.COLLAPSED) {
                onStateChanged(appBarLayout, StateBie.COLLAPSED)
            }
            mCurrentState = StateBie.COLLAPSED
        } else {
            if (mCurrentState != StateBie.IDLE) {
                onStateChanged(appBarLayout, StateBie.IDLE)
            }
            mCurrentState = StateBie.IDLE
        }
    }

    abstract fun onOffsetChanged(appBarLayout: AppBarLayout)

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: StateBie?)

}

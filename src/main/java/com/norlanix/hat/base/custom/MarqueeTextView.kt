/*
 * Sets up a single-line marquee once, then turns the scrolling on or off through selection and the
 * focus the view reports.
 */
package com.norlanix.hat.base.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls when it is too long, once its marquee is enabled: a marquee runs only
 * on a focused view, so an enabled one reports focus.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Starts as true, so the view reports focus before setMarqueeEnable is ever called.
     */
    private var marqueeEnable = true

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
    }

    fun setMarqueeEnable(enable: Boolean) {
        marqueeEnable = enable
        // Selection starts or stops the marquee together with the flag.
        isSelected = enable
    }

    override fun isFocused(): Boolean = marqueeEnable
}

package com.norlanix.hat.base.custom

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Colours a name inside a live-room message.
 */
class CustomBieSpan(@ColorInt color: Int) : ForegroundColorSpan(color)

/*
 * Draws the span's drawable with its vertical centre at the middle of the line's top and bottom,
 * instead of resting on the baseline.
 */
package com.norlanix.hat.base.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An icon (level badge, lucky-gift box) inside a message, centred on the line of text.
 */
class ImageBieSpan(context: Context, @DrawableRes resourceId: Int) : ImageSpan(context, resourceId) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        // For example, top 0, bottom 60 and an icon 40 high give an offset of 10, leaving 10 px
        // above and below the icon.
        canvas.translate(x, (top + bottom - d.bounds.height()) / 2f)
        d.draw(canvas)
        canvas.restore()
    }
}

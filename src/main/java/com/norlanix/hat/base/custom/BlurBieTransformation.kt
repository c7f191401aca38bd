/*
 * Scales a decoded bitmap down by the sampling factor and blurs it with RenderScript's intrinsic
 * blur, as a coil3 image transformation. transform draws the input into a smaller bitmap, runs the
 * blur through a pair of allocations built from that bitmap, and copies the result back into it.
 * Equality and hashing compare context, radius and sampling, while the cache key uses only radius
 * and sampling.
 */
package com.norlanix.hat.base.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import coil3.size.Size
import coil3.transform.Transformation

class BlurBieTransformation @JvmOverloads constructor(
    val context: Context,
    val radius: Float = 10.0f,
    val sampling: Float = 1.0f
) : Transformation() {
    /**
     * The key leaves out the context, so transformations that differ only by context share cached
     * results.
     */
    override val cacheKey: String = "${BlurBieTransformation::class.java.name}-$radius-$sampling"

    init {
        // Checked at construction so that setRadius in transform only ever receives a radius
        // between 0 and 25.
        require(radius in 0.0..25.0) { "radius must be in [0, 25]." }
        require(sampling > 0) { "sampling must be > 0." }
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // Division and then truncation: a 1000x601 input with sampling 2 gives a 500x300 output,
        // and a sampling below 1 enlarges the output instead.
        val scaledWidth = (input.width / sampling).toInt()
        val scaledHeight = (input.height / sampling).toInt()
        val output = Bitmap.createBitmap(scaledWidth, scaledHeight, input.config ?: Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        // Scaling by 1/sampling lets the full-size input, drawn at the origin, fill the smaller
        // output exactly.
        canvas.scale(1.0f / sampling, 1.0f / sampling)
        canvas.drawBitmap(input, 0f, 0f, paint)

        var rs: RenderScript? = null
        var inAlloc: Allocation? = null
        var outAlloc: Allocation? = null
        var blur: ScriptIntrinsicBlur? = null
        try {
            rs = RenderScript.create(context)
            inAlloc = Allocation.createFromBitmap(
                rs,
                output,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            outAlloc = Allocation.createTyped(rs, inAlloc.type)
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blur.setRadius(radius)
            blur.setInput(inAlloc)
            blur.forEach(outAlloc)
            // The blurred pixels overwrite output, which is the bitmap returned below, so the
            // allocations serve only as scratch space.
            outAlloc.copyTo(output)
        } finally {
            // Each resource is destroyed only if its creation was reached, so a failure part way
            // through still releases what had been created.
            rs?.destroy()
            inAlloc?.destroy()
            outAlloc?.destroy()
            blur?.destroy()
        }

        return output
    }

    override fun toString(): String =
        "BlurTransformation(context=$context, radius=$radius, sampling=$sampling)"

    override fun hashCode(): Int =
        31 * (31 * context.hashCode() + radius.hashCode()) + sampling.hashCode()

    override fun equals(other: Any?): Boolean =
        (this === other) || (other is BlurBieTransformation
                && context == other.context
                && radius == other.radius
                && sampling == other.sampling)

    companion object {
        const val DEFAULT_RADIUS = 10f
        const val DEFAULT_SAMPLING = 1f
    }
}

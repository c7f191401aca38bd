/*
 * Loads images into an ImageView through two libraries: Coil for URL images and Glide for animated
 * WebP resources. Both URL loaders build a Coil request that shows imageRes while loading and on
 * failure, enable memory, disk and network caching, and allow hardware bitmaps. They enqueue it on
 * the app-wide Coil loader, so the call returns before the image arrives. The blurred variant
 * differs only by adding a blur transformation. The two top-level functions expose the extensions
 * to Java under one JVM name, loadImgBieOf, overloaded by parameter type.
 */
package com.norlanix.hat.game.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norlanix.hat.base.custom.BlurBieTransformation
import com.norlanix.hat.game.R

@JvmName("loadImgBieOf") fun loadImgBie(view: ImageView, url: String?) = view.loadImgBie(url)
@JvmName("loadImgBieOf") fun loadImgBie(view: ImageView, @DrawableRes webpRes: Int) = view.loadImgBie(webpRes)

/**
 * 加载静态图标
 * @param crossFadeMillis Int
 */
fun ImageView.loadImgBie(
    url: String?, @DrawableRes imageRes: Int = R.mipmap.bie_anchor_empty, crossFadeMillis: Int = 200
) {
    val context = this.context
    val imageLoader = SingletonImageLoader.get(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            error(imageRes) // 失败显示
            placeholder(imageRes) // 加载中显示
            crossfade(crossFadeMillis)
            memoryCachePolicy(CachePolicy.ENABLED)
            diskCachePolicy(CachePolicy.ENABLED)
            // Hardware bitmaps use less heap but cannot have their pixels read or drawn on a
            // software canvas.
            allowHardware(true)
            networkCachePolicy(CachePolicy.ENABLED)
        }.build()
    imageLoader.enqueue(request)
}

/**
 * 加载动态图标
 * @param loopCount Int -1 表示循环播放，其他值只播放一次
 */
fun ImageView.loadImgBie(@DrawableRes webpRes: Int, loopCount: Int = -1) {
    val centerInside = CenterInside()
    // Only -1 takes the looping path; any other value, such as 0 or 5, plays once, because
    // onResourceReady always sets the loop count to 1 rather than using loopCount.
    if (loopCount == -1) {
        // CenterInside applies to static bitmaps, and WebpDrawableTransformation applies it to
        // each frame of an animated WebP.
        Glide.with(context).load(webpRes)
            .optionalTransform(centerInside)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(centerInside))
            .into(this)
    } else {
        // Both callbacks return false, so Glide still puts the result into the view itself. The
        // memory cache is bypassed, while DiskCacheStrategy.ALL keeps both source and transformed
        // data on disk.
        Glide.with(context).load(webpRes).addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean = false

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // A resource that is not a WebpDrawable is shown unchanged, with no loop limit.
                val drawable = resource as? WebpDrawable
                drawable?.setLoopCount(1) //设置播放次数
                return false
            }
        }).skipMemoryCache(true)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(centerInside))
            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(this)
    }
}

/**
 * 加载静态图标，模糊处理
 * @param crossFadeMillis Int
 */
fun ImageView.loadImgByLayerBlurBie(
    url: String?, @DrawableRes imageRes: Int = R.mipmap.bie_anchor_empty, crossFadeMillis: Int = 200
) {
    val context = this.context
    val imageLoader = SingletonImageLoader.get(context)
    val request = ImageRequest.Builder(context).data(url).target(this).apply {
        error(imageRes) // 失败显示
        placeholder(imageRes) // 加载中显示
        crossfade(crossFadeMillis)
        memoryCachePolicy(CachePolicy.ENABLED)
        diskCachePolicy(CachePolicy.ENABLED)
        allowHardware(true)
        networkCachePolicy(CachePolicy.ENABLED)
        // Coil includes transformations in the memory cache key, so blurred and plain loads of the
        // same url are cached separately.
        transformations(BlurBieTransformation(context, 10f, 3f))
    }.build()
    imageLoader.enqueue(request)
}

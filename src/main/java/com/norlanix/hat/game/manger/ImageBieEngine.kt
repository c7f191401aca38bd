/*
 * Implements the EasyPhotos image engine with Glide, loading photos and GIFs into views with a
 * cross-fade and supplying sized bitmaps on demand.
 */
package com.norlanix.hat.game.manger

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine
import com.norlanix.hat.base.manger.Singleton

class ImageBieEngine private constructor() : ImageEngine {

    /**
     * Blocks the calling thread until Glide decodes the bitmap at width by height; Glide's get
     * rejects the main thread, and a failed load surfaces as an exception.
     */
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        // Loading a GIF as a bitmap shows a single still frame instead of animating.
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    companion object : Singleton<ImageBieEngine>(::ImageBieEngine)
}

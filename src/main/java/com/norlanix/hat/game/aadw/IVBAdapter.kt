/*
 * Data binding adapters for ImageView: one sets a drawable resource, and two load an image URL
 * through the loadImgBie and loadImgByLayerBlurBie extensions, plain and blurred.
 */
package com.norlanix.hat.game.aadw

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.ext.loadImgByLayerBlurBie

@BindingAdapter("android:bind_src")
fun srcBie(iv: ImageView, @DrawableRes resId: Int) {
    iv.setImageResource(resId)
}

/**
 * With requireAll = false, the adapter also runs when only one of the two attributes is set in the
 * layout.
 */
@BindingAdapter(
    value = ["android:bind_iv_img_url", "android:bind_iv_img_cross"],
    requireAll = false
)
fun setBieImageViewUrl(iv: ImageView, imgUrl: String?, crossFade: Int = -1) {
    iv.loadImgBie(imgUrl)
}

@BindingAdapter(
    value = ["android:bind_iv_blur_img_url", "android:bind_iv_img_cross"],
    requireAll = false
)
fun setBlurBieImageViewUrl(iv: ImageView, imgUrl: String?, crossFade: Int = -1) {
    iv.loadImgByLayerBlurBie(imgUrl)
}

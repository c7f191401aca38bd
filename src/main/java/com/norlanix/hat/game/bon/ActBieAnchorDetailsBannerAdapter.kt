/*
 * Binds each banner string to its image view by loading it as an image and attaching a throttled
 * listener that opens the photo dialog at that tapped position.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import com.norlanix.hat.game.entity.StringEntityBie
import com.norlanix.hat.game.ext.loadImgBie
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ActBieAnchorDetailsBannerAdapter(
    list: MutableList<String>, private val activity: ActBieAnchorDetails, val imgs: MutableList<StringEntityBie>
) : BannerImageAdapter<String>(list) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        holder.imageView.apply {
            loadImgBie(data)
            // A new listener is set on every bind, so the stored position matches the latest bind,
            // while the throttle tag stays on the image view across rebinds.
            setOnClickListener(ActBieAnchorDetailsBannerClickListener(this@apply, DEFAULT_CLICK_THROTTLE_MS_BIE, activity, position,imgs))
        }
    }
}

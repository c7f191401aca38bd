/*
 * Bundles user, product, gift, banner, country, basic and call-card data into one serializable
 * value, and every field has an empty default, so a key absent from the input still decodes.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CommonBieEntity(
    @Contextual
    val userInfo: UserInfoBieEntity = UserInfoBieEntity(),
    @Contextual
    val productInfo: ProductInfoBieEntity = ProductInfoBieEntity(),
    @Contextual
    val gifts: MutableList<GiftBieEntity> = mutableListOf(),
    @Contextual
    val banners: MutableList<BannerBieEntity> = mutableListOf(),
    @Contextual
    val countryInfo: CountryNetBieEntity = CountryNetBieEntity(),
    @Contextual
    val basicData: BasicBieEntity = BasicBieEntity(),
    @Contextual
    val callCardVo: CallCardBieEntity = CallCardBieEntity()
)

/*
 * Holds the product catalogue of diamond packs and VIP memberships as a LiveData singleton backed
 * by a JSON string stored under data_cache_key_product_bie. The first active observer loads the
 * stored value once, and getValue re-decodes the stored string on each call, returning null when
 * it is absent or blank. postValue derives display titles and discounts in place on the given
 * object, stores the result as JSON and then posts it; posting null stores an empty string.
 */
package com.norlanix.hat.game.manger.live

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.R
import com.norlanix.hat.game.entity.ProductInfoBieEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object ProductBieLive : MutableLiveData<ProductInfoBieEntity>() {
    private var firstLoad = true
    override fun onActive() {
        if (!firstLoad) return
        val userData = decodeStringBie("data_cache_key_product_bie")?.takeIf { it.isNotBlank() }?.let {
            jsonDefault.decodeFromString<ProductInfoBieEntity?>(it)
        }
        setValue(userData)
        firstLoad = false
    }
    override fun getValue(): ProductInfoBieEntity? {
        return decodeStringBie("data_cache_key_product_bie")?.takeIf { it.isNotBlank() }?.let {
            jsonDefault.decodeFromString<ProductInfoBieEntity?>(it)
        }
    }
    override fun postValue(value: ProductInfoBieEntity?) {
        if (value==null)encodeBie("data_cache_key_product_bie","")
        else{
            fillBieProductTitles(value)
            encodeBie("data_cache_key_product_bie", jsonDefault.encodeToString(value))
        }
        // Handed to the main thread only once filled and stored
        super.postValue(value)
    }

    // Fills in the display titles and discounts of the diamond and VIP products
    private fun fillBieProductTitles(value: ProductInfoBieEntity) {
        val bieStrOff =getStringArr(R.array.bie_str_off)
        // Each pack takes the discount at its own index in bie_str_off, or the last entry once the
        // array runs out: with three entries, pack 5 uses entry 2. The array must be non-empty and
        // hold integer text, or the lookup or toInt throws.
        value.diamonds.forEachIndexed { i,v->
            v.title = v.diamond
            v.titleWeb = "${v.diamond} ${getString(R.string.bie_diamonds)}"
            v.off = bieStrOff[if (bieStrOff.size>i) i else bieStrOff.size -1].toInt()
        }
        for(v in value.vipMembers) {
            // 7 days shows "7", 30 shows "1" and 90 shows "3"; any other length is shown as "12".
            v.shortTitle = when(v.vipDays){
                7 ->{v.vipDays.toString()}
                30 ->{ "1"}
                90 ->{ "3"}
                else  ->{ "12"}
            }
            v.subTitle = when (v.vipDays) {
                7-> getString(R.string.bie_days)
                30 ->getString(R.string.bie_vip_shop_item_month)
                90 ->getString(R.string.bie_vip_shop_item_months)
                else ->  getString(R.string.bie_vip_shop_item_months)
            }
            val title = when (v.vipDays) {
                7-> "${v.vipDays.toString()} ${getString(R.string.bie_days)}"
                30 ->"1 ${getString(R.string.bie_vip_shop_item_month)}"
                90 ->"3 ${getString(R.string.bie_vip_shop_item_months)}"
                else ->  "12 ${getString(R.string.bie_vip_shop_item_months)}"
            }
            // For vipDays 30 the text "1" plus the month string is put into the bie_vip_title
            // pattern; title and titleWeb get the same result.
            v.titleWeb = String.format(getString(R.string.bie_vip_title),title)
            v.title = String.format(getString(R.string.bie_vip_title),title)

        }
        Logger.e(jsonDefault.encodeToString(value))
    }
}

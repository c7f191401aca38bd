/*
 * Holds the login token as a LiveData singleton stored as JSON under data_cache_key_token_bie,
 * loaded once on first activation and re-decoded on every getValue. setValue, which LiveData
 * requires on the main thread, notifies observers first and then stores the token and its
 * accessToken, or on null clears all of bieMmKv on a new thread. setBieData spreads one combined
 * response across the other live objects.
 */
package com.norlanix.hat.game.manger.live

import androidx.lifecycle.MutableLiveData
import com.norlanix.hat.base.ext.bieMmKv
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.entity.CommonBieEntity
import com.norlanix.hat.game.entity.TokenBieEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object TokenBieLive : MutableLiveData<TokenBieEntity>() {
    private var firstLoad = true
    override fun onActive() {
        if (!firstLoad) return
        val userData = decodeStringBie("data_cache_key_token_bie")?.takeIf { it.isNotBlank() }?.let {
            jsonDefault.decodeFromString<TokenBieEntity?>(it)
        }
        setValue(userData)
        firstLoad = false
    }
    override fun getValue(): TokenBieEntity? {
        return decodeStringBie("data_cache_key_token_bie")?.takeIf { it.isNotBlank() }?.let {
            jsonDefault.decodeFromString<TokenBieEntity?>(it)
        }
    }
    override fun setValue(value: TokenBieEntity?) {
        super.setValue(value)
        // A null token means logout: wipe the whole cache
        if (value==null) Thread { bieMmKv.clearAll() }.start()
        else {
            encodeBie("data_cache_oss_key_token_bie",value.accessToken)
            encodeBie("data_cache_key_token_bie", jsonDefault.encodeToString(value)) }
    }
    fun setBieData(data: CommonBieEntity){
        // Runs on a new thread, so the resource lookups and JSON encoding inside the overridden
        // postValue methods happen there; the seven posts are issued in this order.
        Thread {
            UserInfoBieLive.postValue(data.userInfo)
            BannerBieLive.postValue(data.banners)
            CountryBieLive.postValue(data.countryInfo)
            BasicBieLive.postValue(data.basicData)
            ProductBieLive.postValue(data.productInfo)
            GiftsBieLive.postValue(data.gifts)
            CardBieLive.postValue(data.callCardVo)
        }.start()
    }
}

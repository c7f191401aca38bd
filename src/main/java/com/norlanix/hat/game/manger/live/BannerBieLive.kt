/*
 * Keeps the banner list as a process-wide LiveData mirrored in a string cache under one key. The
 * first active observer loads that cache into the LiveData. postValue both dispatches the list and
 * stores it as JSON. getValue ignores the in-memory value and re-reads the cache on every call.
 */
package com.norlanix.hat.game.manger.live

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.entity.BannerBieEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * 轮播图
 */
object BannerBieLive : MutableLiveData<List<BannerBieEntity>>() {

    /**
     * Cleared after the first onActive, so later observer activations do not reload the cache over
     * a value already set.
     */
    private var firstLoad: Boolean = true

    override fun onActive() {
        if (!firstLoad) return
        val cacheJson = decodeStringBie("data_cache_key_banner_bie")
        setValue(
            (if (cacheJson.isNullOrBlank()) null
            else jsonDefault.decodeFromString<List<BannerBieEntity>?>(cacheJson)) ?: emptyList()
        )
        firstLoad = false
    }

    /**
     * Decodes a fresh list from the cache on each call rather than returning the dispatched value,
     * so observers may still receive an empty list where this returns one default banner.
     */
    override fun getValue(): MutableList<BannerBieEntity> {
        val cacheJson = decodeStringBie("data_cache_key_banner_bie")
        val dataBieList = ((if (cacheJson.isNullOrBlank()) null
        else jsonDefault.decodeFromString<List<BannerBieEntity>?>(cacheJson)) ?: emptyList()
                ).toMutableList()
        // Never hand out an empty list; fall back to one default banner
        if (dataBieList.isEmpty()) {
            dataBieList.add(BannerBieEntity())
        }

        return dataBieList
    }

    override fun postValue(value: List<BannerBieEntity>?) {
        // Only postValue persists; a direct setValue changes what observers see but not what
        // getValue reads.
        super.postValue(value)
        // Null stores an empty string, which getValue then reads as an empty list and replaces
        // with one default banner.
        if (null == value) {
            encodeBie("data_cache_key_banner_bie", "")
        } else {
            Logger.e(
                jsonDefault.encodeToString(value)
            )
            encodeBie(
                "data_cache_key_banner_bie",
                jsonDefault.encodeToString(value)
            )
        }
    }
}

/*
 * Exposes the card data as a process-wide LiveData whose value is persisted as JSON under one
 * cache key. onActive seeds the LiveData from the cache the first time an observer becomes active.
 * postValue both schedules the main-thread update and overwrites the cache. getValue always
 * decodes the cache instead of returning the dispatched value.
 */
package com.norlanix.hat.game.manger.live

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.entity.CallCardBieEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * 卡牌等
 */
object CardBieLive : MutableLiveData<CallCardBieEntity?>() {
    private var firstLoad: Boolean = true

    override fun onActive() {
        if (!firstLoad) return
        val cacheJson = decodeStringBie(
            "data_cache_key_card_bie"
        )
        // setValue only updates observers; it leaves the cache as it was.
        setValue(
            if (cacheJson.isNullOrBlank()) null
            else jsonDefault.decodeFromString<CallCardBieEntity?>(cacheJson)
        )

        firstLoad = false
    }


    override fun getValue(): CallCardBieEntity? {
        val cacheJson = decodeStringBie(
            "data_cache_key_card_bie"
        )
        return if (cacheJson.isNullOrBlank()) null
        else jsonDefault.decodeFromString<CallCardBieEntity?>(cacheJson)
    }

    override fun postValue(value: CallCardBieEntity?) {
        super.postValue(value)
        // Null is stored as an empty string, which getValue and the next first load read back as
        // null.
        if (null == value) {
            encodeBie("data_cache_key_card_bie", "")
        } else {
            Logger.e(
                jsonDefault.encodeToString(value)
            )
            encodeBie(
                "data_cache_key_card_bie",
                jsonDefault.encodeToString(value)
            )
        }

    }
}

/*
 * Holds the user profile as a MediatorLiveData singleton stored as JSON under
 * data_cache_key_user_info_bie, loaded once on first activation and re-decoded from storage on
 * every getValue. postValue queues the value for observers and then, on the calling thread, stores
 * it, or an empty string for null so later reads return null.
 */
package com.norlanix.hat.game.manger.live

import androidx.lifecycle.MediatorLiveData
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.entity.UserInfoBieEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object UserInfoBieLive : MediatorLiveData<UserInfoBieEntity>() {
    private var firstLoad = true
    override fun onActive() {
        // MediatorLiveData.onActive starts observing any added sources, so it runs before the
        // early return.
        super.onActive()
        if (!firstLoad) return
        val userData = decodeStringBie("data_cache_key_user_info_bie")?.takeIf { it.isNotBlank() }?.let {
            jsonDefault.decodeFromString<UserInfoBieEntity?>(it)
        }
        setValue(userData)
        firstLoad = false
    }
    override fun getValue(): UserInfoBieEntity? {
        return decodeStringBie("data_cache_key_user_info_bie")?.takeIf { it.isNotBlank() }?.let {
            jsonDefault.decodeFromString<UserInfoBieEntity?>(it)
        }
    }
    override fun postValue(value: UserInfoBieEntity?) {
        super.postValue(value)
        if (value==null)encodeBie("data_cache_key_user_info_bie","") else
            encodeBie("data_cache_key_user_info_bie", jsonDefault.encodeToString(value))
    }
}

/*
 * Holds the gift list as a LiveData singleton backed by a JSON string stored under
 * data_cache_key_gift_bie. The first active observer triggers a one-time load from that store,
 * while getValue decodes the stored string afresh on every call instead of using the in-memory
 * value. postValue sets each gift's localName from string resources, writes the list back as JSON
 * and only then queues it for observers; posting null stores an empty string, which later reads
 * turn into an empty list.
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
import com.norlanix.hat.game.entity.GiftBieEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object GiftsBieLive : MutableLiveData<List<GiftBieEntity>>() {
    /**
     * Cleared after the first onActive so later activations skip the reload; it is read and
     * written only in onActive, which LiveData runs on the main thread.
     */
    private var firstLoad = true
    override fun onActive() {
        if (!firstLoad) return
        // Absent or blank text gives null, which becomes an empty list; malformed JSON makes
        // decodeFromString throw.
        val userData = decodeStringBie("data_cache_key_gift_bie")?.takeIf { it.isNotBlank() }?.let {
            jsonDefault.decodeFromString<List<GiftBieEntity>?>(it)
        }
        setValue(userData?: listOf())
        firstLoad = false
    }
    override fun getValue(): List<GiftBieEntity> {
        return decodeStringBie("data_cache_key_gift_bie")?.takeIf { it.isNotBlank() }?.let {
            jsonDefault.decodeFromString<List<GiftBieEntity>?>(it)
        }?: listOf()
    }
    override fun postValue(value: List<GiftBieEntity>?) {
        if (value==null)encodeBie("data_cache_key_gift_bie","") else{
            applyBieLocalGiftNames(value)
            Logger.e(jsonDefault.encodeToString(value))
            encodeBie("data_cache_key_gift_bie", jsonDefault.encodeToString(value))
        }
        // Handed to the main thread only once named and stored
        super.postValue(value)
    }

    // Sets the localized display name of each gift from its id
    private fun applyBieLocalGiftNames(value: List<GiftBieEntity>) {
        val str = getStringArr(R.array.bie_gift_name)
        for (v in value){
            // Ids 30001 to 30019 map to positions 0 to 18 of bie_gift_name, e.g. "30005" gets
            // str[4]; 30020 to 30023 use single strings, and any other id falls back to str[0].
            v.localName = when(v.giftId){
                "30001" -> str[0]
                "30002" -> str[1]
                "30003" -> str[2]
                "30004" -> str[3]
                "30005" -> str[4]
                "30006" -> str[5]
                "30007" -> str[6]
                "30008" -> str[7]
                "30009" -> str[8]
                "30010" -> str[9]
                "30011" -> str[10]
                "30012" -> str[11]
                "30013" -> str[12]
                "30014" -> str[13]
                "30015" -> str[14]
                "30016" -> str[15]
                "30017" -> str[16]
                "30018" -> str[17]
                "30019" -> str[18]
                "30020" -> getString(R.string.bie_gift_name_lip)
                "30021" -> getString(R.string.bie_gift_name_heels)
                "30022" -> getString(R.string.bie_gift_name_crystal)
                "30023" -> getString(R.string.bie_gift_name_perfume)
                else -> str[0]
            }
        }

    }
}

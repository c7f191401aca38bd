/*
 * Keeps an in-memory cache of AnchorBieEntity records keyed by uid, sized by
 * USER_CACHE_MAX_COUNT_BIE; every read and write locks the cache object, so calls from different
 * threads don't interleave.
 */
package com.norlanix.hat.game.manger

import com.norlanix.hat.base.constants.USER_CACHE_MAX_COUNT_BIE
import com.norlanix.hat.base.cache.CacheBie
import com.norlanix.hat.game.entity.AnchorBieEntity

class CacheDataBieSource {
    private val mUserCache = CacheBie<String, AnchorBieEntity>(USER_CACHE_MAX_COUNT_BIE)
    fun refreshBieUserInfo(user: AnchorBieEntity) {
        synchronized(mUserCache) {
            mUserCache.put(user.uid, user)
        }
    }

    fun getBieUserInfo(userId: String): AnchorBieEntity? {
        return synchronized(mUserCache) {
            mUserCache.get(userId)
        }
    }

}

/*
 * Forwards user-info lookups to a replaceable UserInfoBieProvider. With no provider set, or after
 * removal, every lookup returns null.
 */
package com.norlanix.hat.game.manger

import com.norlanix.hat.game.entity.AnchorBieEntity

/**
 * Holds the provider that supplies user info.
 * */
class UserDataBieDelegate {

    private var mUserInfoProvider: UserInfoBieProvider? = null

    fun getBieUserInfo(userId: String): AnchorBieEntity? {
        return mUserInfoProvider?.getBieUserInfo(userId)
    }

    fun setBieUserInfoProvider(provider: UserInfoBieProvider) {
        mUserInfoProvider = provider
    }

    fun removeBieUserInfoProvider() {
        mUserInfoProvider = null
    }

}

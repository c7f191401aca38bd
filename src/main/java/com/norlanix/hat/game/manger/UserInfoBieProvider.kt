/*
 * Contract for looking up an AnchorBieEntity by user id, which may come back null.
 */
package com.norlanix.hat.game.manger

import com.norlanix.hat.game.entity.AnchorBieEntity

interface UserInfoBieProvider {

    fun getBieUserInfo(userId: String): AnchorBieEntity?
}

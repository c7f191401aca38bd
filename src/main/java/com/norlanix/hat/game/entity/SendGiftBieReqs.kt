/*
 * Same request as SendGiftBieReq plus a channelId, which the sign's hash leaves out, so two
 * requests differing only by channel share a sign.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.constants.SIGN_MD5_OBFUSCATE_BIE
import com.norlanix.hat.base.ext.getMd5
import kotlinx.serialization.Serializable

@Serializable
data class SendGiftBieReqs(
    val type: Int = 0,
    val giftId: String = "",
    val recvId: Long = 0,
    val channelId: Long = 0,
) {
    val sign =
        (recvId.toString() + SIGN_MD5_OBFUSCATE_BIE + giftId).getMd5()
}

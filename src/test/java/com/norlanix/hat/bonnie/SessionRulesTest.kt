/*
 * Tests the session rules through the app's services rather than its screens. Registering and mail
 * login return their refusals as error codes. The token stored in TokenBieLive decides whether
 * calls are accepted. The basic data arrives encoded and decodes into the user, the gifts and the
 * IM app key.
 */
package com.norlanix.hat.bonnie

import com.norlanix.hat.base.ext.md5
import com.norlanix.hat.game.entity.CommonBieEntity
import com.norlanix.hat.game.entity.LoginBieReq
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.manger.live.TokenBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules J1-J4 rest on, through the app's own services: the login reply codes, the token header, the basic data. */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {
    @get:Rule
    val host = AppHost()

    /**
     * The password is sent as the lowercase hex of its MD5, with the other login fields fixed.
     */
    private fun mailLogin(mail: String, password: String) = host.service<UserBieService>().loginBie(
        LoginBieReq(mail = mail, loginType = 5, password = password.md5.lowercase(), app = "bonnie", appLanguage = "en", accountType = 1)
    ).blockingFirst()

    private fun basic() = host.service<CommonBieService>().getBieCommonBasic("en").blockingFirst()

    @Test
    fun loginRefusalsComeAsCodesInsideASucceededReplyWithoutAToken() {
        val first = host.register("r1@bie.test", "secret5")
        // A first registration succeeds with error code 0 and a non-empty token.
        assertEquals(0 to true, first.data!!.errorCode to first.data!!.accessToken.isNotEmpty())
        // Each reply is paired with its expected code: the same mail again gives 5202, a new mail
        // from this device 5201, a wrong password 5203 and an unknown mail 5204.
        val refusals = listOf(
            host.register("r1@bie.test", "secret5") to 5202,
            host.register("r2@bie.test", "secret5") to 5201,
            mailLogin("r1@bie.test", "secret6") to 5203,
            mailLogin("r3@bie.test", "secret5") to 5204,
        )
        for ((reply, code) in refusals) {
            // A refused reply still counts as succeeded, so only errorCode and the empty token
            // show the refusal.
            assertTrue(reply.isSucceed)
            assertEquals(code to "", reply.data!!.errorCode to reply.data!!.accessToken)
        }
    }

    @Test
    fun theStoredTokenGoesWithEveryCallUntilLogout() {
        // With no token stored, the call is refused as token invalid; storing the register reply's
        // data then makes it succeed.
        assertTrue(basic().tokenInvalid())
        TokenBieLive.value = host.register("r4@bie.test", "secret5").data
        assertTrue(basic().isSucceed)
        TokenBieLive.value = null
        // The wait makes sure the value reads null before the last call, so the refusal comes from
        // the token's absence.
        host.await { TokenBieLive.value == null }
        assertTrue(basic().tokenInvalid())
    }

    @Test
    fun theBasicDataComesEncryptedAndDecryptsWithTheKeyFromTheAppName() {
        TokenBieLive.value = host.register("r6@bie.test", "secret5").data
        val reply = basic()
        // Data that does not start with a brace is not plain JSON, so getRealDataBie must decode
        // it before it maps to CommonBieEntity.
        assertFalse(reply.data!!.trimStart().startsWith("{"))
        val data = reply.getRealDataBie<CommonBieEntity>()!!
        assertEquals("r6", data.userInfo.nickName)
        assertTrue(data.gifts.isNotEmpty() && data.basicData.rongAppKey.isNotEmpty())
    }
}

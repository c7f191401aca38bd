/*
 * Decodes server replies with the app's shared Json instance. The cases are strong replies whose
 * data is AES-encrypted Base64, the same decryption called directly, and plain replies with typed
 * data. Success and token-invalid checks are tried on zero, failing and missing codes.
 */
package com.norlanix.hat.base

import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.net.NetBieResult
import com.norlanix.hat.base.net.StrongBieNetResult
import com.norlanix.hat.base.net.doAESBieDecrypt
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Both fields have defaults, so a reply that leaves one out still decodes.
 */
@Serializable
data class Basic(val uid: String = "", val balance: Long = 0)

/** How the app reads the server's replies: codes, plain data, and AES-encrypted data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetReplyTest {

    @Before
    fun setUp() {
        registeredApp()
    }

    @Test
    fun strongReplyIsDecryptedWithTheKeyFromAppName() {
        val reply = jsonDefault.decodeFromString<StrongBieNetResult>(
            """{"code":0,"msg":"","data":"${serverEncrypt("""{"uid":"1001","balance":250,"extra":1}""")}"}"""
        )
        assertTrue(reply.isSucceed())
        assertEquals(Basic("1001", 250), reply.getRealDataBie<Basic>())
    }

    @Test
    fun strongReplyWithoutDataGivesNull() {
        // Code 5001 is not a success and counts as an invalid token; with no data field, the real
        // data is null.
        val reply = jsonDefault.decodeFromString<StrongBieNetResult>("""{"code":5001,"msg":"token"}""")
        assertFalse(reply.isSucceed())
        assertTrue(reply.tokenInvalid())
        assertNull(reply.getRealDataBie<Basic>())
    }

    @Test
    fun roomReplyIsDecryptedLikeAStrongOne() {
        assertEquals(Basic("7", 3), doAESBieDecrypt<Basic>(serverEncrypt("""{"uid":"7","balance":3}""")))
        // An empty cipher text gives null instead of a decoded object.
        assertNull(doAESBieDecrypt<Basic>(""))
    }

    @Test
    fun plainReplyCodes() {
        val ok = jsonDefault.decodeFromString<NetBieResult<Basic>>("""{"code":0,"data":{"uid":"9"}}""")
        assertTrue(ok.isSucceed())
        assertEquals("9", ok.data?.uid)
        // A reply without a code is neither a success nor an invalid token.
        val missingCode = jsonDefault.decodeFromString<NetBieResult<Basic>>("""{"msg":"x"}""")
        assertFalse(missingCode.isSucceed())
        assertFalse(missingCode.tokenInvalid())
        assertTrue(jsonDefault.decodeFromString<NetBieResult<Basic>>("""{"code":5001}""").tokenInvalid())
    }
}

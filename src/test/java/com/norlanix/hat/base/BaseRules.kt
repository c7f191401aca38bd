/*
 * Provides two helpers shared by the base and bonnie tests. One registers the Robolectric
 * application with the app's manager; the other builds a strong reply's encrypted data field the
 * way the server does.
 */
package com.norlanix.hat.base

import android.app.Application
import android.util.Base64
import com.norlanix.hat.base.manger.AppBieManger
import org.robolectric.RuntimeEnvironment
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Registers the test's Application with the app's manager, as the app's own Application does. */
fun registeredApp(): Application =
    RuntimeEnvironment.getApplication().also { AppBieManger.getInstance().registerBie(it) }

/** What the server does to a strong reply: AES/ECB/PKCS5 with the key derived from app_name, then Base64. */
fun serverEncrypt(json: String): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("000000bonnie1216".toByteArray(), "AES"))
    // NO_WRAP keeps the Base64 text on one line, so the tests can splice it into a JSON string
    // literal.
    return Base64.encodeToString(cipher.doFinal(json.toByteArray()), Base64.NO_WRAP)
}

/*
 * Tests the register screen through its own views: register opens it, fills in the mail and
 * password and taps tv to submit, and tip waits for the refusal text the screen shows.
 */
package com.norlanix.hat.bonnie

import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.bon.ActBieRegister
import com.norlanix.hat.game.manger.live.TokenBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4, the register screen: a new account, a registered e-mail, and a second account of one phone. */
@RunWith(RobolectricTestRunner::class)
class RegisterJobTest {
    @get:Rule
    val host = AppHost()

    /**
     * iv is clicked before the fields are filled and tv is tapped to submit.
     */
    private fun register(mail: String, password: String) = host.open(ActBieRegister::class.java).apply {
        mBinding.iv.performClick()
        mBinding.etUsername.setText(mail)
        mBinding.etPassword.setText(password)
        host.tap(mBinding.tv)
    }

    /**
     * ifEmpty turns an empty tip into null, so the wait lasts until a refusal is shown.
     */
    private fun ActBieRegister.tip() = host.await { mBinding.tvTip.text.toString().ifEmpty { null } }

    @Test
    fun aNewAccountOpensTheMainScreenAndLogsInAgainByEmail() {
        register("j4@bie.test", "secret4")
        assertEquals(ActBieMain::class.java, host.next())
        assertEquals("j4", host.await { UserInfoBieLive.value?.nickName })
        val first = TokenBieLive.value!!.accessToken
        host.logIn("j4@bie.test", "secret4")
        assertEquals(ActBieMain::class.java, host.next())
        // Logging in again must issue a new access token, not reuse the one from registering.
        assertNotEquals(first, TokenBieLive.value!!.accessToken)
    }

    @Test
    fun aRegisteredEmailAndASecondAccountFromThePhoneAreRefused() {
        // The first account comes from host.register, so the form's next try meets a known mail
        // and the one after it meets a device that already has an account.
        host.register("j4b@bie.test", "secret4")
        assertEquals(host.app.getString(R.string.bie_the_email_address_you_entered_has_been_registered), register("j4b@bie.test", "secret4").tip())
        assertEquals(host.app.getString(R.string.bie_each_mobile_device_can_only_register), register("j4c@bie.test", "secret4").tip())
    }
}

/*
 * Tests the e-mail login screen through AppHost's register, logIn and open helpers, reading
 * results from the screen's binding, the live user data and the screens the app starts. Refusals
 * and input errors are read from the tip view, and the uid login is reached by timing taps on the
 * looper clock.
 */
package com.norlanix.hat.bonnie

import androidx.core.view.isVisible
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.bonnie.bon.ActBieAccLogin
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.game.entity.JumpBieToRegister
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3, the e-mail login: accounts, the server's refusals, the input checks, the drop-down and the uid login. */
@RunWith(RobolectricTestRunner::class)
class MailLoginJobTest {
    @get:Rule
    val host = AppHost()

    /**
     * An empty tip reads as null, so await goes on waiting until a message is set.
     */
    private fun ActBieAccLogin.tip() = host.await { mBinding.tvTip.text.toString().ifEmpty { null } }

    @Test
    fun aRegisteredAccountLogsInAndIsOfferedInTheDropDownLater() {
        host.register("j3@bie.test", "secret3")
        host.logIn("j3@bie.test", "secret3")
        assertEquals(ActBieMain::class.java, host.next())
        assertEquals("j3", host.await { UserInfoBieLive.value?.nickName })
        val again = host.open(ActBieAccLogin::class.java)
        // Typing j3, the start of the saved address, is enough to show the drop-down.
        again.mBinding.etUsername.setText("j3")
        assertTrue(again.mBinding.rv.isVisible)
        @Suppress("UNCHECKED_CAST")
        val offered = (again.mBinding.rv.adapter as SimpleRvBieAdapter<JumpBieToRegister>).data
        // The offered entry carries the stored password as well as the address.
        assertEquals(listOf("j3@bie.test" to "secret3"), offered.map { it.username to it.password })
    }

    @Test
    fun aWrongPasswordAndAnUnknownEmailShowTheirMessages() {
        host.register("j3b@bie.test", "secret3")
        assertEquals(host.app.getString(R.string.bie_account_password_error), host.logIn("j3b@bie.test", "secret4").tip())
        assertEquals(host.app.getString(R.string.bie_account_does_not_exist), host.logIn("nobody@bie.test", "secret3").tip())
    }

    @Test
    fun theEmailAndThePasswordAreCheckedBeforeAnyCall() {
        val email = host.app.getString(R.string.bie_please_enter_the_correct_email)
        // a@b. has nothing after its last dot and nobody.bie.test has no @; both get the e-mail
        // message.
        assertEquals(email, host.logIn("a@b.", "secret3").tip())
        assertEquals(email, host.logIn("nobody.bie.test", "secret3").tip())
        // A five-character password gets the password message.
        assertEquals(host.app.getString(R.string.bie_your_password_must), host.logIn("j3c@bie.test", "12345").tip())
        // None of the three attempts started a screen.
        assertNull(host.started())
    }

    @Test
    fun tenTapsOnTheTitleWithinThreeSecondsShowTheUidLogin() {
        val screen = host.open(ActBieAccLogin::class.java)
        host.run(3_000)
        // Nine taps 300 ms apart put the tenth at 2 700 ms after the first, inside the three
        // seconds; after the ninth the uid field must still be hidden.
        repeat(9) {
            screen.mBinding.tvTitle.performClick()
            host.run(300)
        }
        assertFalse(screen.mBinding.etUid.isVisible)
        screen.mBinding.tvTitle.performClick()
        assertTrue(screen.mBinding.etUid.isVisible)
        assertFalse(screen.mBinding.etUsername.isVisible || screen.mBinding.etPassword.isVisible)
    }
}

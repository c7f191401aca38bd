/*
 * Robolectric tests of the terms-consent dialog, which each login screen adds under the tag
 * LogBieAcc. The first test taps the Google, mail and register entries while the agreement is
 * unticked. It expects each screen to add the dialog instead of starting sign-in. The second test
 * follows both links in the dialog to the web screen's parcelled URL. Tapping Agree must then tick
 * the box and start the Google sign-in intent, and the dialog must be gone half a second later.
 */
package com.norlanix.hat.bonnie

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.bonnie.bon.ActBieAccLogin
import com.norlanix.hat.bonnie.bon.ActBieLogin
import com.norlanix.hat.bonnie.bon.ActBieRegister
import com.norlanix.hat.game.entity.JumpBieToWeb
import com.norlanix.hat.game.log2.LogBieAcc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5, the terms consent: shown by J2-J4 while the agreement is unticked; its links, and Agree. */
@RunWith(RobolectricTestRunner::class)
class ConsentJobTest {
    @get:Rule
    val host = AppHost()

    /**
     * Looks the dialog up by tag; null means it was never added or has been dismissed.
     */
    private fun FragmentActivity.consent() = supportFragmentManager.findFragmentByTag("LogBieAcc") as LogBieAcc?

    @Test
    fun eachLoginScreenAsksFirstWhileTheAgreementIsUnticked() {
        val login = host.open(ActBieLogin::class.java).apply { host.tap(mBinding.clGoogle) }
        val mail = host.open(ActBieAccLogin::class.java).apply { host.tap(mBinding.tv) }
        val register = host.open(ActBieRegister::class.java).apply { host.tap(mBinding.tv) }
        for (screen in listOf(login, mail, register)) assertNotNull(screen.consent())
        // No activity was started for a result, so Google sign-in waited on the consent.
        assertNull(shadowOf(login).nextStartedActivityForResult)
    }

    @Test
    fun itsLinksOpenTheWebPageAndAgreeTicksTheBoxAndGoesOn() {
        val login = host.open(ActBieLogin::class.java)
        host.tap(login.mBinding.clGoogle)
        val consent = login.consent()!!
        // Each pair is a link view and the URL its web screen must carry.
        for ((link, url) in listOf(consent.mBinding.tv1 to UrlBieApi.URL_TERM_SERVICE, consent.mBinding.tv2 to UrlBieApi.URL_PRIVACY_POLICY)) {
            host.tap(link)
            assertEquals(url, host.started()!!.getParcelableExtra<JumpBieToWeb>("action_event_bie_param")!!.url)
        }
        host.tap(consent.mBinding.tvPositive)
        assertTrue(login.mBinding.iv.isSelected)
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, shadowOf(login).nextStartedActivityForResult.intent.action)
        // The dialog is checked as gone only after 500 ms of the app's clock have run.
        host.run(500)
        assertNull(login.consent())
    }
}

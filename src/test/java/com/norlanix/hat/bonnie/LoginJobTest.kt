/*
 * Drives the login chooser through AppHost: each test opens ActBieLogin, acts on its binding's
 * views and checks what the app starts next. The Google path answers the sign-in request by hand,
 * as the Google screen would, and then waits for the main screen and the user's live data. The
 * link path clicks the agreement text's clickable spans in place and reads the intents they start.
 */
package com.norlanix.hat.bonnie

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.bonnie.bon.ActBieAccLogin
import com.norlanix.hat.bonnie.bon.ActBieLogin
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.game.entity.JumpBieToWeb
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2, the login chooser: Google sign-in with the agreement ticked, and the links to the web page and to J3. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun googleSignInLogsInWithItsIdTokenAndOpensTheMainScreen() {
        val login = host.open(ActBieLogin::class.java)
        login.mBinding.iv.performClick()
        host.tap(login.mBinding.clGoogle)
        // The app starts the Google sign-in for a result; Robolectric records that intent instead
        // of running it, so the test can check its action and answer it.
        val request = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, request.action)
        // Answers with only an e-mail extra; the expected nickname j2 is that e-mail's part before
        // the @.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "j2@bie.test"))
        assertEquals(ActBieMain::class.java, host.next())
        assertEquals("j2", host.await { UserInfoBieLive.value?.nickName })
    }

    @Test
    fun termsAndPrivacyOpenTheWebPageAndMailOpensTheEmailLogin() {
        val login = host.open(ActBieLogin::class.java)
        val text = login.mBinding.tvPrivacyAgreement.text as Spanned
        // Sorted by where each span starts in the text, so the first is paired with the terms URL
        // and the second with the privacy URL.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        for ((link, url) in links.zip(listOf(UrlBieApi.URL_TERM_SERVICE, UrlBieApi.URL_PRIVACY_POLICY))) {
            link.onClick(login.mBinding.tvPrivacyAgreement)
            val web = host.started()!!
            assertEquals(ActBieWeb::class.java.name, web.component!!.className)
            // The web screen gets its target through a JumpBieToWeb extra under
            // action_event_bie_param.
            assertEquals(url, web.getParcelableExtra<JumpBieToWeb>("action_event_bie_param")!!.url)
        }
        host.tap(login.mBinding.clMail)
        assertEquals(ActBieAccLogin::class.java, host.next())
    }
}

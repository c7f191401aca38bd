/*
 * Tests the profile edit screen and its name and intro screens, reached from the Me tab, and adds
 * helpers the other job tests share. Each change is checked where it lands: hitAfter finds the
 * user-info/edit request made after an action, edited reads one field of its JSON body, and the
 * screens are then checked for the new value. The avatar test answers the image picker with a file
 * fetched from BieServer, checks the upload in its store and waits for Coil to draw it; the name
 * and intro tests cover empty input, a refused name, the 50-character limit and the save prompt on
 * leaving.
 */
package com.norlanix.hat.bonnie

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import coil3.transition.CrossfadeDrawable
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.fm.FmBieMe
import com.norlanix.hat.game.bon.ActBieEdit
import com.norlanix.hat.game.bon.ActBieEditIntro
import com.norlanix.hat.game.bon.ActBieEditName
import com.norlanix.hat.game.log.LogBieNormal
import com.norlanix.hat.server.BieServer
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.Calendar

/** The Me tab, as a tap on its button in the main screen's bar shows it. */
internal fun AppHost.meTab(main: ActBieMain): FmBieMe {
    // Taps the Me button, then waits until an FmBieMe is among the main screen's fragments and
    // resumed.
    tap(main.mBinding.cl4)
    return await { main.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? FmBieMe }?.takeIf { it.isResumed } }
}

/** Brings the activity the app asked to start to the front. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Activity> AppHost.opened(): T = open(await { started() }) as T

/** The call of [path] that reaches the server after [action]. */
internal fun AppHost.hitAfter(path: String, action: () -> Unit): BieServer.Hit {
    // Hits recorded before the action are skipped, so an earlier call of the same path cannot
    // match; the latest later one wins.
    val before = BieServer.hits.size
    action()
    return await { BieServer.hits.drop(before).lastOrNull { it.path == path } }
}

/** The toast that the app shows after [action]. */
internal fun AppHost.toastAfter(action: () -> Unit): String {
    // The count taken first keeps a toast shown before the action from being returned.
    val before = ShadowToast.shownToastCount()
    action()
    return await { ShadowToast.getTextOfLatestToast().takeIf { ShadowToast.shownToastCount() > before } }
}

/** The normal dialog that the screen shows. */
internal fun AppHost.normalDialog(screen: FragmentActivity) =
    await { screen.supportFragmentManager.findFragmentByTag("LogBieNormal") as? LogBieNormal }

/** J56-J58: the profile, its avatar and birthday, the name and the intro, from the Me tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ImageFileDecoder::class])
class ProfileEditJobTest {
    @get:Rule
    val host = AppHost()

    private fun openEdit(): ActBieEdit {
        host.tap(host.meTab(host.signIn()).mBinding.ivAvatar)
        return host.opened()
    }

    /**
     * Gives the field's content as text; the !! fails when the edit body lacks key.
     */
    private fun edited(key: String, action: () -> Unit) = host.hitAfter("user-info/edit", action).body[key]!!.jsonPrimitive.content

    @Test
    fun aPickedAvatarGoesToTheStoreAndTheProfileAndTheBirthdayThroughTheDatePicker() {
        lateinit var edit: ActBieEdit
        // Opening the edit screen waits for its strong/user-extra request, so the screen has
        // loaded before the avatar tap.
        host.hitAfter("strong/user-extra") { edit = openEdit() }
        host.tap(edit.mBinding.iv)
        val pick = shadowOf(edit).nextStartedActivityForResult.intent
        // The avatar tap opens the system photo picker for a result.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.action)
        // The picked image is a PNG served by BieServer, saved to the cache dir so the picker can
        // return a file Uri.
        val png = URL(BieServer.url + "img/picked.png").readBytes()
        val file = File(host.app.cacheDir, "picked.png").apply { writeBytes(png) }
        val avatar = edited("avatar") { shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        // The edit request carries the uploaded file's store URL, and the store holds the same
        // bytes.
        assertTrue(avatar, avatar.startsWith(BieServer.url + "bie-bucket/user_avatar/"))
        assertTrue(URL(avatar).readBytes().contentEquals(png))
        // The screen's avatar value follows the URL sent to the server.
        assertTrue(host.await { edit.avatar.value == avatar })
        // the new avatar shows: the picked 32x32 image, which Coil fetched from the store, crossfaded in over the smaller placeholder
        val shown = host.await { edit.mBinding.iv.drawable.let { ((it as? CrossfadeDrawable)?.end ?: it) as? BitmapDrawable }?.bitmap?.takeIf { it.width == 32 } }
        assertEquals(32, shown.height)

        host.tap(edit.mBinding.tvBirthday)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val eighteen = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.timeInMillis
        // The latest date allowed lies within the 20 days up to eighteen years ago.
        assertTrue(picker.datePicker.maxDate in eighteen - 86_400_000L * 20..eighteen)
        picker.updateDate(1990, Calendar.MAY, 17)
        val birthday = edited("birthday") { picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // The birthday is sent as milliseconds; read back, they fall in 1990.
        assertEquals(1990, Calendar.getInstance().apply { timeInMillis = birthday.toLong() }.get(Calendar.YEAR))
        // The screen shows the picked date as dd/MM/yyyy.
        assertEquals("17/05/1990", host.await { edit.mBinding.tvBirthday.text.toString().takeIf { it.endsWith("1990") } })
    }

    /** The edit screen, and the screen that a tap on one of its rows opens. */
    private fun <T : Activity> fromEdit(row: (ActBieEdit) -> View): Pair<ActBieEdit, T> {
        val edit = openEdit()
        host.tap(row(edit))
        return edit to host.opened()
    }

    /** [tap] sends [key] as [value] to the server and closes [screen]. */
    private fun savesAndCloses(screen: Activity, key: String, value: String, tap: () -> Unit) {
        // Checks the sent value, waits for the screen to finish, then settles the looper.
        assertEquals(value, edited(key, tap))
        assertTrue(host.await { screen.isFinishing })
        host.settle()
    }

    /** Leaving [screen] with a change asks first; Save sends [key] as [value]. */
    private fun leavingAsksToSave(screen: FragmentActivity, back: View, key: String, value: String) {
        // Back with unsaved changes shows LogBieNormal asking to save, instead of leaving.
        host.tap(back)
        val ask = host.normalDialog(screen)
        assertEquals(host.app.getString(R.string.bie_content_is_dif_title), ask.mBinding.tvTitle.text.toString())
        savesAndCloses(screen, key, value) { host.tap(ask.mBinding.tvPositive) }
    }

    @Test
    fun aNewNameIsSavedAndShown() {
        val (edit, name) = fromEdit<ActBieEditName> { it.mBinding.tvName }
        // The name screen opens holding the current name.
        assertEquals(edit.mBinding.tvName.text.toString(), name.mBinding.et.text.toString())
        name.mBinding.et.setText("Lena57")
        savesAndCloses(name, "nickName", "Lena57") { host.tap(name.mBinding.tv) }
        assertEquals("Lena57", host.await { edit.mBinding.tvName.text.toString().takeIf { it == "Lena57" } })
    }

    @Test
    fun aNewIntroIsSavedAndShown() {
        val (edit, intro) = fromEdit<ActBieEditIntro> { it.mBinding.clIntro }
        intro.mBinding.et.setText("I like long walks.")
        savesAndCloses(intro, "intro", "I like long walks.") { host.tap(intro.mBinding.tv) }
        assertEquals("I like long walks.", host.await { edit.mBinding.tvIntro.text.toString().ifEmpty { null } })
    }

    @Test
    fun theNameMustNotBeEmptyNorTakenAndLeavingWithAChangeAsksToSave() {
        val name = fromEdit<ActBieEditName> { it.mBinding.tvName }.second
        name.mBinding.et.setText("")
        assertEquals(host.app.getString(R.string.bie_nickname_cannot_empty), host.toastAfter { host.tap(name.mBinding.tv) })
        // an anchor's name: the server refuses it with 5103
        name.mBinding.et.setText("ana")
        // The refused name keeps the screen open, with the message shown as a toast.
        assertEquals(host.app.getString(R.string.bie_personal_edit_nickname), host.toastAfter { host.tap(name.mBinding.tv) })
        assertFalse(name.isFinishing)
        name.mBinding.et.setText("Neo57")
        leavingAsksToSave(name, name.mBinding.ivBack, "nickName", "Neo57")
    }

    @Test
    fun theIntroTakesFiftyCharactersMustNotBeEmptyAndLeavingWithAChangeAsksToSave() {
        val intro = fromEdit<ActBieEditIntro> { it.mBinding.clIntro }.second
        intro.mBinding.et.setText("")
        // An empty intro gets the same message as an empty name.
        assertEquals(host.app.getString(R.string.bie_nickname_cannot_empty), host.toastAfter { host.tap(intro.mBinding.tv) })
        intro.mBinding.et.setText("a".repeat(60))
        // Typing 60 characters keeps 50, and the counter reads 50/50.
        assertEquals("a".repeat(50), intro.mBinding.et.text.toString())
        assertEquals("50/50", intro.mBinding.tvNum.text.toString())
        leavingAsksToSave(intro, intro.mBinding.ivBack, "intro", "a".repeat(50))
    }
}

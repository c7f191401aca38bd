/*
 * Drives the whole app under Robolectric and watches it. Each pass of the loop runs the app's
 * clock one step, opens any activity the app asked to start, and settles the main looper before it
 * reads which activity is in front. Once a front has stayed for one second of app time, show
 * reports it a single time: it prints the class and the visible texts of the activity and of its
 * showing dialogs, then saves a PNG of the decor view. A front that is replaced sooner is reported
 * as it leaves. The loop stops when nothing is in front or when the same front has stayed for REST
 * milliseconds.
 */
package com.norlanix.hat.bonnie

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README):  mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * Robolectric is the host: the server replacement runs, the manifest's Application is created and the
 * launcher activity starts; from there the app goes by itself. Each activity that comes to the front is
 * printed (its class and the texts it shows, and those of its dialogs) and drawn into a PNG under
 * target/app-start (or -Dbie.shots=dir); a secure window gets no picture, as on a phone. It ends when
 * nothing new has come to the front for 10 s of the app's clock, or when the app closes.
 * Not a test: surefire's default includes don't take this name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class AppStart {
    @get:Rule
    val host = AppHost()

    /**
     * Created at construction, so the directory is there before the first picture; if a write
     * fails later, the catch in show reports it.
     */
    private val out = File(System.getProperty("bie.shots", "target/app-start")).apply { mkdirs() }
    /**
     * Numbers the reports. show increments it before use, so the first report and its file are 01.
     */
    private var count = 0

    @Test
    fun start() {
        host.launch()
        var shown: Activity? = null
        var since = 0L
        var printed = false
        while (true) {
            host.run(AppHost.STEP)
            host.started()?.let { host.open(it) }
            host.settle()
            val front = host.front
            val now = SystemClock.uptimeMillis()
            // Compares by identity: a new instance of the same class counts as a new front and
            // restarts both timers.
            if (front !== shown) {
                // A front that leaves before its second is still reported. For example, if A is in
                // front from 0 to 400 ms and B then comes, A is printed at 400.
                if (shown != null && !printed) show(shown)
                shown = front
                since = now
                printed = false
            }
            // A null front means the app closed. Otherwise, a front that arrived at 5000 ends the
            // loop at the first pass at or after 15000.
            if (front == null || now - since >= REST) break
            // At most one report per front, made after one second of app time in front.
            if (!printed && now - since >= 1_000) {
                show(front)
                printed = true
            }
        }
        println(if (host.front == null) "The app closed." else "The app rests at ${host.front!!.javaClass.simpleName}.")
    }

    private fun show(a: Activity) {
        println("[${++count}] ${a.javaClass.name}")
        texts(a.window.decorView).forEach { println("    $it") }
        (a as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.mapNotNull { it.dialog?.takeIf { d -> d.isShowing } }?.forEach { d ->
                println("  dialog ${d.javaClass.simpleName}:")
                texts(d.window!!.decorView).forEach { println("    $it") }
            }
        // FLAG_SECURE is tested as a bit of the window flags; such a window is listed but never
        // drawn.
        if (a.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0) {
            println("  (a secure window: no picture)")
        } else try {
            val root = a.window.decorView
            // createBitmap throws when the width or height is 0, as for a view that was never laid
            // out; the catch turns that into a line of output.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(out, "%02d-%s.png".format(count, a.javaClass.simpleName))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  picture: $file")
        } catch (e: Throwable) {
            println("  no picture: native graphics can't draw it here ($e)")
        }
    }

    /** The texts a view shows: those of its TextViews on screen (an empty field shows its hint). */
    private fun texts(v: View): List<String> = when {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        !v.isShown -> emptyList()
        // An empty text falls back to the hint, and a result that is blank after trimming is
        // dropped, so each TextView gives at most one entry.
        v is TextView -> listOf(v.text.ifEmpty { v.hint ?: "" }.toString().trim()).filter { it.isNotEmpty() }
        // Depth-first, in child order, so the texts come out in layout order.
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /**
         * Ten seconds of app time with an unchanged front ends the run.
         */
        const val REST = 10_000L
    }
}

/*
 * AppHost is a JUnit rule that runs the app for one test as a phone would. Before each test it
 * starts the clock and the server, gives the device a new id, resets WorkManager and empties the
 * app's stores. After each test it closes every activity, stops Koin and re-runs the app's static
 * initializers. In between, tests move activities with open, settle, background and foreground,
 * let time pass with run and await, and act as a user with tap, signIn, buy and logIn. The main
 * looper's clock moves only through run, which holds it while the server is busy; await and tap
 * are built on run.
 */
package com.norlanix.hat.bonnie

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.graphics.ImageDecoder
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.norlanix.hat.bonnie.bon.ActBieAccLogin
import com.norlanix.hat.bonnie.bon.ActBieMain
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingStandIn
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.game.manger.live.ProductBieLive
import com.norlanix.hat.game.manger.live.TokenBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.base.ext.defaultMMKV
import com.norlanix.hat.base.ext.md5
import com.norlanix.hat.base.ext.safeMMKV
import com.norlanix.hat.base.net.NetBieResult
import com.norlanix.hat.game.entity.LoginBieReq
import com.norlanix.hat.game.entity.TokenBieEntity
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.server.BieServer
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.internal.bytecode.RobolectricInternals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.time.Duration
import java.time.Instant

/**
 * The host's part, as the system does it on a phone: the server replacement runs on 127.0.0.1, Robolectric
 * has created the manifest's Application, and activities are created, resumed, stopped and destroyed as
 * the app starts and finishes them. Each test runs on a phone of its own (its own ANDROID_ID).
 */
class AppHost : ExternalResource() {
    /**
     * Robolectric's Application for this test, set in before; reading it earlier throws.
     */
    lateinit var app: Application
    /**
     * Controllers of the live activities, oldest first; the last one is the front.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** The activity in front. */
    val front: Activity? get() = stack.lastOrNull()?.get()

    override fun before() {
        LooperClock.install(Instant.now().toEpochMilli())
        BieServer.start()
        // Fails at once if the base URL does not match the server started here, since the app
        // would then call another host.
        check(UrlBieApi.BASE_URL == BieServer.url) { "UrlBieApi was read before the server replacement ran" }
        app = RuntimeEnvironment.getApplication()
        // The counter gives each test in the JVM its own id: phone-1, phone-2 and so on.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "phone-${++phones}")
        // on a phone the merged manifest's startup provider sets WorkManager up, once per process, with its
        // database beside the app's; this manifest isn't merged, and the last test's WorkManager stays in the JVM
        for (field in listOf("sDelegatedInstance", "sDefaultInstance")) WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, Configuration.Builder().build())
        // the app's store is opened once per JVM: a new phone starts with it empty
        defaultMMKV.clearAll()
        safeMMKV.clearAll()
    }

    override fun after() {
        // Closes activities from the top down, the reverse of the order they were opened in.
        while (stack.isNotEmpty()) close(stack.removeAt(stack.size - 1))
        stopKoin()
        endProcess()
    }

    /**
     * The app's process ends with the test, as a phone's would: the app's classes (instrumented, see
     * robolectric.properties) run their static initializers again, so that the next test's app starts without
     * this one's singletons and objects. The server and the stand-ins keep their own state, as other machines do.
     */
    private fun endProcess() {
        // findLoadedClass only reports classes that are already loaded, so walking the class files
        // loads nothing new.
        val findLoadedClass = ClassLoader::class.java.getDeclaredMethod("findLoadedClass", String::class.java).apply { isAccessible = true }
        val main = "com/norlanix/hat/bonnie/bon/ActBieMain.class"
        // The classes directory is the resource path of ActBieMain with its relative path cut off.
        val classes = File(File(javaClass.classLoader.getResource(main)!!.toURI()).path.removeSuffix(main))
        for (pkg in listOf("base", "game", "bonnie", "match")) {
            File(classes, "com/norlanix/hat/$pkg").walk().filter { it.name.endsWith(".class") }.forEach { file ->
                val name = file.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.')
                // R and BR classes are left alone, and nested ones too, since the name is cut at $
                // before the check: R$layout is skipped as well.
                if (name.substringAfterLast('.').substringBefore('$') in setOf("R", "BR")) return@forEach
                val loaded = findLoadedClass.invoke(javaClass.classLoader, name) as Class<*>? ?: return@forEach
                // Only classes that carry this method are re-initialised.
                if (loaded.declaredMethods.any { it.name == "__staticInitializer__" }) RobolectricInternals.performStaticInitialization(loaded)
            }
        }
    }

    /** Starts the activity that the launcher intent of the manifest names. */
    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(cls: Class<T>): T = open(Intent(app, cls)) as T

    /** Brings the activity that the intent names to the front; the one that was there stops. */
    fun open(intent: Intent): Activity {
        // Only a resumed front is paused and stopped; one that is already stopped stays as it is.
        stack.lastOrNull()?.let { if (state(it) == Lifecycle.State.RESUMED) it.pause().stop() }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup takes the new activity through create, start and resume before it joins the stack.
        return Robolectric.buildActivity(cls, intent).setup().also { stack += it }.get()
    }

    /** Destroys the activities that finished, and resumes the one that comes back to the front. */
    fun settle() {
        // Finished activities leave the stack wherever they are in it, and are closed.
        stack.filter { it.get().isFinishing }.forEach { stack.remove(it); close(it) }
        // A stopped front is restarted and resumed; a resumed one is left alone.
        stack.lastOrNull()?.let { if (state(it) == Lifecycle.State.CREATED) it.restart().resume() }
    }

    /** The user leaves the app for the home screen: the activity in front stops, the process leaves the foreground. */
    fun background() {
        stack.lastOrNull()?.let { if (state(it) == Lifecycle.State.RESUMED) it.pause().stop() }
        // The reported importance switches to cached, so the app sees itself in the background.
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
    }

    /** The user comes back to the app: the process is in the foreground again and the activity in front resumes. */
    fun foreground() {
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        stack.lastOrNull()?.let { if (state(it) == Lifecycle.State.CREATED) it.restart().resume() }
    }

    /**
     * The process list is replaced by a single entry for this app with the given importance.
     */
    private fun importance(level: Int) = shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
        ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), arrayOf(app.packageName)).apply { importance = level }
    ))

    /**
     * Lets the clock of the main looper run for ms, in steps (longer ones for long waits), while the app's threads
     * and the server work. While the server serves a request, and a moment after, the clock waits (the looper
     * still runs what is due), as a phone's and a server's time pass alike; so a slow machine doesn't let the
     * app's timers overtake its replies.
     */
    fun run(ms: Long, step: Long = STEP) {
        // The deadline is on the app's uptime clock, whatever real time it takes.
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() < end) {
            // A short real sleep gives the app's threads and the server room to work between
            // steps.
            Thread.sleep(2)
            // While the server works, only what is already due runs and the clock stands still;
            // otherwise it moves by a step or by what is left, so run(120) on a quiet server moves
            // it by 50, 50 and 20 ms.
            if (serverWorks()) shadowOf(Looper.getMainLooper()).idle()
            else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(step, end - SystemClock.uptimeMillis())))
        }
    }

    /**
     * The server's served count at the last check; a change means a reply went out since then.
     */
    private var served = 0L
    private var serverQuiet = Instant.now()
    private var holding = false
    private var heldSince = Instant.now()

    private fun serverWorks(): Boolean {
        val now = Instant.now()
        // A request in flight, or one served since the last check, counts as activity and restarts
        // the quiet period.
        if (BieServer.serving.get() > 0 || BieServer.served.get() != served) {
            served = BieServer.served.get()
            serverQuiet = now
        }
        // until 20 ms after the server's last reply (its way to the main looper); held 5 s at most at a time
        val works = Duration.between(serverQuiet, now) < Duration.ofMillis(20)
        // Marks the moment a hold begins.
        if (works && !holding) heldSince = now
        holding = works
        // Once a hold has lasted 5 s it stops holding the clock, and stays off until the server
        // has been quiet for 20 ms and a new hold starts.
        return works && Duration.between(heldSince, now) < Duration.ofSeconds(5)
    }

    /** Runs the app (at most 20 s of its clock, and 30 s of real time) until [what] gives a value (not false). */
    fun <T : Any> await(what: () -> T?): T {
        // Two budgets: 20 s on the app's clock and 30 s of real time.
        val clock = SystemClock.uptimeMillis() + 20_000
        val real = Instant.now().plusSeconds(30)
        while (true) {
            // A Boolean true is returned, while false, like null, keeps the wait going.
            what()?.let { if (it != false) return it }
            // Throws only once both budgets have run out.
            check(SystemClock.uptimeMillis() < clock || Instant.now() < real) { "the app did not get there" }
            run(STEP)
        }
    }

    /** The next activity that the app asked to start by its class (intents without one are passed over). */
    fun started(): Intent? = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }

    /** Waits until the app asks to start an activity and gives its class. */
    fun next(): Class<*> = await { started() }.let { Class.forName(it.component!!.className) }

    /** A tap as a user makes it, a moment after what came before (the app's buttons take one tap a second). */
    fun tap(view: android.view.View) {
        // The pause before the tap lets a throttled button accept it: 1.1 s is past the one-second
        // limit since the last tap.
        run(1_100)
        view.performClick()
        // Runs what the click posted to the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A single of the app's Koin modules (its Retrofit services). */
    inline fun <reified T : Any> service(): T = GlobalContext.get().get()

    /** Registers an account by e-mail through the app's own service, from this test's phone. */
    fun register(mail: String, password: String): NetBieResult<TokenBieEntity> =
        service<UserBieService>().loginBie(LoginBieReq(mail, 5, "bonnie", "en", password.md5.lowercase(), 0)).blockingFirst()

    /**
     * Starts the app as a user who logged in before: an account registered from this phone, its token kept as
     * the app keeps it, then the launcher; gives the main screen once the user's data is in.
     */
    fun signIn(mail: String = "user$phones@bie.test", password: String = "secret1"): ActBieMain = signIn(register(mail, password).data)

    /** Starts the app as [signIn] does, with the token of an account registered before. */
    fun signIn(token: TokenBieEntity?): ActBieMain {
        // The token is set before the launcher starts, so the splash finds the user logged in.
        TokenBieLive.value = token
        launch()
        // The screen the splash asks for is taken from the queue here and opened by hand below.
        val intent = await { started() }
        // the splash stores the basic data from a thread of its own (CardBieLive last): let it finish first
        await { CardBieLive.value }
        val main = open(intent) as ActBieMain
        // Destroys activities that finished before the main screen took the front.
        settle()
        await { UserInfoBieLive.value?.uid }
        return main
    }

    /**
     * Buys a product of the basic data (a diamond pack or a VIP plan) as the checkout does it: the app's pay
     * dialog on the screen in front, its Google channel, and the billing stand-in set to pay by this test; gives
     * once the server has credited it and the app has the user's new data.
     */
    fun buy(productId: String) {
        val products = ProductBieLive.value!!
        // The product must be among the diamond packs or VIP plans of the basic data; first throws
        // otherwise.
        val product = (products.diamonds + products.vipMembers).first { it.productId == productId }
        val before = UserInfoBieLive.value
        // Purchases pay only while this is set, and it is cleared again at the end.
        BillingStandIn.setPurchasesPaid(true)
        (front as BaseActBie<*, *>).vm.showDialogLive.value = DialogBieModel("dialog_pay_bie", product)
        val pay = await { (front as FragmentActivity).supportFragmentManager.findFragmentByTag("LogBiePay") as? LogBiePay }
        // The row index of the google channel; -1 becomes null, which keeps await waiting.
        val google = await { pay.payAdapter.mData.indexOfFirst { it.channelId == "google" }.takeIf { it >= 0 } }
        tap(await { pay.mBinding.rv.findViewHolderForAdapterPosition(google)?.itemView })
        // Done when either the balance or the VIP state differs from the snapshot taken before
        // paying.
        await { UserInfoBieLive.value.let { it?.balance != before?.balance || it?.vipMember != before?.vipMember } }
        BillingStandIn.setPurchasesPaid(false)
    }

    /** Fills the form on a new e-mail login screen, ticks the agreement and taps Login. */
    fun logIn(mail: String, password: String) = open(ActBieAccLogin::class.java).apply {
        mBinding.iv.performClick()
        mBinding.etUsername.setText(mail)
        mBinding.etPassword.setText(password)
        tap(mBinding.tv)
    }

    /**
     * The cast requires the activity to be a LifecycleOwner, as AndroidX activities are.
     */
    private fun state(c: ActivityController<*>) = (c.get() as LifecycleOwner).lifecycle.currentState

    private fun close(c: ActivityController<out Activity>) {
        // Steps down through pause, stop and destroy, each only from a state it applies to, so an
        // activity is never taken through a step it has already passed.
        if (state(c) == Lifecycle.State.RESUMED) c.pause()
        if (state(c).isAtLeast(Lifecycle.State.STARTED)) c.stop()
        if (state(c) != Lifecycle.State.DESTROYED) c.destroy()
    }

    companion object {
        /**
         * The clock step of run and await, in ms.
         */
        const val STEP = 50L
        /**
         * Counts phones across the JVM's tests, so each test gets a new id and default mail
         * address.
         */
        private var phones = 0
    }
}

/**
 * The host's part for a test that looks at a loaded image: from API 33 a phone's ImageDecoder opens an image file
 * (as Coil decodes the files it fetched) by its descriptor and length, which Robolectric's legacy graphics leave
 * undone; here the file is read as a stream.
 */
@Implements(ImageDecoder::class, isInAndroidSdk = false)
class ImageFileDecoder : ShadowImageDecoder() {
    companion object {
        /**
         * Replaces the descriptor-and-length entry point from API 33: the image is decoded from a
         * stream over the same descriptor, with an empty initial buffer.
         */
        @JvmStatic
        @Implementation(minSdk = 33)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            ImageDecoder_nCreateInputStream(FileInputStream(fd), ByteArray(0), source)
    }
}

/*
 * Keeps track of the app's activities and its foreground state by listening to the Application's
 * activity lifecycle once registerBie is called, or lazily when the Application is first
 * requested. Each created activity that is a BaseBindingLibActivity and not on the ignore list is
 * pushed onto a stack as a weak reference and removed again on destroy. The top of that stack
 * serves as the current context. A started/stopped counter drives the foreground listener,
 * resume/pause are forwarded to Adjust, and one shared instance is reached through the companion
 * Singleton.
 */
package com.norlanix.hat.base.manger

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.adjust.sdk.Adjust
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.custom.BaseBindingLibActivity
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * 管理App中所有的Activity,进行压入栈、出栈、销毁等操作
 */
class AppBieManger {
    /**
     * Called with true when foregroundCount goes from 0 to 1 and with false when it drops back to
     * 0; only one listener is held, so setting a new one replaces the old.
     */
    private var mAppForegroundStatusChangeCallback: ((foreground: Boolean) -> Unit)? = null

    private var mApplication: Application? = null

    /**
     * onCreate compares against the activity's exact runtime class, so a subclass of a listed
     * class is still tracked.
     */
    private val ignoreActivities = ArrayList<Class<out Activity>>()

    // 当前在栈中的个数，=0说明app处于后台
    private var foregroundCount: Int = 0

    /**
     * Entries are in creation order, so the last element is the most recently created tracked
     * activity; weak references keep the stack from holding activities alive.
     */
    private val activityStack = Stack<WeakReference<Activity>>()

    var dialog:String = ""
    var showFirstRecharge:Boolean = false

    private val mActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            onCreate(activity)
            Log.i(TAG, "Activity: ${activity.javaClass.simpleName} ----> onActivityCreated")
        }

        override fun onActivityStarted(activity: Activity) {
            // The check runs before the increment, so only the first start fires. Example: A
            // starts (0→1, true), B starts (1→2), A stops (2→1), B stops (1→0, false).
            if (foregroundCount == 0) {
                mAppForegroundStatusChangeCallback?.invoke(true)
            }
            foregroundCount++

            Log.i(TAG, "Activity: ${activity.javaClass.simpleName} ----> onActivityStarted")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Log.i(TAG, "Activity: ${activity.javaClass.simpleName} ----> onActivitySaveInstanceState")
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
            Log.i(TAG, "Activity: ${activity.javaClass.simpleName} ----> onActivityResumed")
        }

        override fun onActivityStopped(activity: Activity) {
            foregroundCount--
            if (foregroundCount == 0) {
                mAppForegroundStatusChangeCallback?.invoke(false)
            }
            Log.i(TAG, "Activity: ${activity.javaClass.simpleName} ----> onActivityStopped")
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
            Log.i(TAG, "Activity: ${activity.javaClass.simpleName} ----> onActivityPaused")
        }

        override fun onActivityDestroyed(activity: Activity) {
            onBieDestroy(activity)
            Log.i(TAG, "Activity: ${activity.javaClass.simpleName} ----> onActivityDestroyed")
        }
    }

    /**
     * Property form for Java callers; the JvmName keeps its getter from clashing with the function
     * of the same JVM name.
     */
    val isForegroundBie: Boolean
        @JvmName("isForegroundBieValue") get() = isForegroundBie()

    /**
     * Asks the system instead of using foregroundCount: true only if a running process whose name
     * equals the package name has foreground importance, so processes of the app with other names
     * are ignored; a null or empty list gives false.
     */
    fun isForegroundBie(): Boolean {
        val am = getBieApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // get the currently running app processes
        val taskList = am.runningAppProcesses
        val context = getBieApplication()
        val currentPackageName = context.packageName
        if (!taskList.isNullOrEmpty()) {
            taskList.forEach {
                if (it.processName == currentPackageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                    return true
                }
            }
        }
        return false
    }

    val bieApplication: Application
        @JvmName("bieApplication") get() = getBieApplication()

    /** 获取当前应用的Application   */
    fun getBieApplication(): Application {
        // Fallback when registerBie was never called: the reflected Application is registered,
        // which also installs the lifecycle callbacks, so activities created before this point are
        // not on the stack.
        if (mApplication == null) {
            registerBie(getApplicationByReflectBie())
            if (mApplication == null)
                throw NullPointerException("Application must not be null! Please register AppManager in your Application start！")
        }
        return mApplication!!
    }

    /**
     * 设置app前后台切换监听
     */
    fun setBieOnAppForegroundStatusChangeListener(onChange: (foreground: Boolean) -> Unit) {
        mAppForegroundStatusChangeCallback = onChange
    }

    fun removeBieOnAppForegroundStatusChangeListener() {
        mAppForegroundStatusChangeCallback = null
    }

    val bieContext: Context
        @JvmName("bieContext") get() = getBieContext()

    /***获取当前Context  */
    fun getBieContext(): Context {
        // Falls back to the Application when no tracked activity is on the stack.
        val currentActivity = peekBieActivity()
        return currentActivity ?: getBieApplication()
    }

    fun registerBie(application: Application) {
        this.mApplication = application
        // Unregistering first means repeated calls with the same Application leave one
        // registration, instead of doubling counter changes and stack entries.
        mApplication?.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
        mApplication?.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
    }

    /**
     * 获取Application
     *
     * @return Application by reflect.
     */
    private fun getApplicationByReflectBie(): Application {
        // Reads the Application through the hidden
        // ActivityThread.currentActivityThread().getApplication(); any failure is logged and
        // surfaces as NullPointerException.
        try {
            @SuppressLint("PrivateApi")
            val activityThread = Class.forName("android.app.ActivityThread")
            val thread = activityThread.getMethod("currentActivityThread").invoke(null)
            val app = activityThread.getMethod("getApplication").invoke(thread)
                ?: throw NullPointerException("u should init first")
            return app as Application
        } catch (e: Exception) {
            Logger.t(TAG).e("getApplicationByReflect${e}")
        }
        throw NullPointerException("u should init first")
    }

    /**
     * 移除Activity
     *
     * @param activity
     */
    private fun removeBie(activity: Activity?) {
        activity ?: return

        // indexOfFirst gives -1 when no entry refers to this activity, and the range check turns
        // that into a no-op.
        val i = activityStack.indexOfFirst { it.get() == activity }
        if (i in 0 until activityStack.size) {
            activityStack.removeElementAt(i)
        }
    }

    /**
     * 添加Activity
     *
     * @param activity
     */
    private fun addBie(activity: Activity?) {
        // Activities of other types still count toward the foreground state but never reach the
        // stack, so peekBieActivity and getBieContext do not see them.
        if (activity != null && activity is BaseBindingLibActivity<*, *>) {
            activityStack.add(WeakReference(activity))
        }
    }

    private fun onCreate(activity: Activity?) {
        if (activity != null && ignoreActivities.contains(activity.javaClass)) {
            return
        }
        addBie(activity)
    }

    /**
     * finish all activities without specific activity
     */
    fun finishBieAllActivityWithout(clazz: Class<out Activity>) {
        // Collecting first keeps the loop off the stack, since finish() leads through
        // onActivityDestroyed to removals from it. Matching is by simple name, so every instance
        // of the class, and of any same-named class in another package, is kept.
        val needRemove = ArrayList<Activity>()
        activityStack.map { it.get() }.forEach {
            if (it != null && it::class.java.simpleName != clazz.simpleName) {
                needRemove.add(it)
            }
        }
        needRemove.forEach { it.finish() }
        needRemove.clear()
    }

    /**
     * @return 返回栈顶的activity
     */
    fun peekBieActivity(): FragmentActivity? {
        // The top is the last entry added by addBie.
        return if (activityStack.isEmpty()) null else activityStack.peek().get() as FragmentActivity
    }

    fun onBieDestroy(activity: Activity?) {
        removeBie(activity)
    }

    /**
     * The shared instance is built on the first getInstance call; TAG labels the log lines.
     */
    companion object : Singleton<AppBieManger>(::AppBieManger) {
        val TAG = AppBieManger::class.java.simpleName
    }
}

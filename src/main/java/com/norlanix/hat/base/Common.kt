/*
 * Top-level helpers that mostly default their Context to the application held by AppBieManger, so
 * callers can skip passing one. They read the app version name and compare dotted version strings,
 * check connectivity and look up resources. They also open URLs in a browser, resolve cache paths,
 * convert dp to pixels and detect a navigation bar. The functions share no state of their own, so
 * they can be called in any order.
 */
package com.norlanix.hat.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.view.WindowManager
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.norlanix.hat.base.manger.AppBieManger
import java.io.File

/**
 * 职责：统一的函数、方法
 */

val bieVersionName: String
    /**
     * A property with no backing field, so every read calls getBieVersionName again and queries
     * the package manager.
     */
    @JvmName("bieVersionName") get() = getBieVersionName()

/**
 * 职责：返回应用版本名
 */
fun getBieVersionName(): String {
    val application = AppBieManger.getInstance().getBieApplication()
    val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
    // versionName can be null on PackageInfo, so the Elvis operator turns that case into an empty
    // string.
    val versionName = packageInfo.versionName
    return versionName ?: ""
}

/**
 * 职责：比较服务器版本号serverVersion与应用版本号appVersion
 * 正数:服务器版本较新  0:相同或无效  负数:应用版本较新
 */
fun compareBieNewVersion(serverVersion: String, appVersion: String): Int {
    //判断两个版本号是否有效的
    return if (!TextUtils.isEmpty(serverVersion) && !TextUtils.isEmpty(appVersion)) {
        //得到服务器端版本号的数组
        val serverVersionArr = serverVersion.split("\\.".toRegex()).toTypedArray()
        //得到当前版本号的数组
        val appVersionArr = appVersion.split("\\.".toRegex()).toTypedArray()
        //得到服务器端与当前版本号最小的length
        val minLength = Math.min(serverVersionArr.size, appVersionArr.size)
        // The first minLength parts are compared, and when they are all equal the longer version
        // is the newer one. A part that is not a number makes toInt throw.
        for (index in 0 until minLength) {
            val serverV = serverVersionArr[index].toInt()
            val appV = appVersionArr[index].toInt()
            if (serverV != appV) {
                // A difference is scaled by where it occurs: "2.3.0" against "1.9.9" gives
                // 100*(2-1)=100, and "1.2" against "1.5" gives 10*(2-5)=-30. Only the sign and
                // zero carry a firm meaning.
                val multiNum = when (index) {
                    0 -> 100
                    1 -> 10
                    else -> 1
                }
                return multiNum * (serverV - appV)
            }
        }
        // This is reached only when all shared parts match, so "1.2.1" against "1.2" gives 3-2=1
        // and equal lengths give 0.
        serverVersionArr.size - appVersionArr.size
    } else {
        0
    }
}

/**
 * 通过获取网络通信管理器，判断当前的网络状态
 */
fun isNetworkBieConnected(context: Context? = AppBieManger.getInstance().getBieApplication()): Boolean {
    // A null context or a missing service leaves the manager null, and the function then returns
    // false.
    val mConnectivityManager =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val mNetworkInfo = mConnectivityManager?.activeNetworkInfo
    if (mNetworkInfo != null) {
        return mNetworkInfo.isConnected
    }
    return false
}

/**
 * 获取color
 */
@ColorInt
fun getBieColorById(
    @ColorRes colorResId: Int,
    context: Context = AppBieManger.getInstance().getBieApplication()
): Int {
    return ContextCompat.getColor(context, colorResId)
}

/**
 * 获取string
 */
fun getBieStringById(
    @StringRes resId: Int,
    context: Context = AppBieManger.getInstance().getBieApplication()
): String {
    return context.getString(resId)
}

/**
 * 获取string array
 */
fun getBieStringArrById(
    @ArrayRes resId: Int,
    context: Context = AppBieManger.getInstance().getBieApplication()
): Array<String> {
    return context.resources.getStringArray(resId)
}

/**
 * 获取图片
 */
fun getBieDrawableById(
    @DrawableRes resId: Int,
    context: Context = AppBieManger.getInstance().getBieApplication()
): Drawable? {
    return ContextCompat.getDrawable(context, resId)
}


/**
 * 职责：跳转浏览器
 */
fun jumpBieToBrowser(
    url: String,
    context: Context = AppBieManger.getInstance().getBieContext()
) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Starting an activity from a non-Activity context such as the Application needs
    // FLAG_ACTIVITY_NEW_TASK, because there is no task to join.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

fun getBieDir(context: Context = AppBieManger.getInstance().getBieApplication()): String {
    return context.cacheDir.absolutePath
}

/**
 * A String extension that forwards to isExistBie. JvmName gives it a separate JVM name so it does
 * not clash with the top-level function of the same name.
 */
@JvmName("isExistBieOf") fun String.isExistBie() = isExistBie(this)
/**
 * 判断礼物是否存在
 */
fun isExistBie(giftName: String): String {
    // Looks in cache/download under the context from getBieContext, not the application.
    val dir = File(AppBieManger.getInstance().getBieContext().cacheDir, "download")
    // When the folder is missing it is created, and "" is returned without checking for the file.
    if (!dir.exists()) {
        dir.mkdirs()
    } else {
        // For example, with an existing folder and giftName "a.svga", the full path is returned if
        // cache/download/a.svga exists; otherwise the result is "".
        val path = dir.absolutePath + File.separator + giftName
        if (File(path).exists()) {
            return path
        }
    }
    return ""
}

fun dp2px(
    context: Context = AppBieManger.getInstance().getBieApplication(),
    dp: Float
): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values to the nearest pixel, so 10dp at density
    // 2.75 gives 27.5+0.5=28.0, which becomes 28.
    return (dp * density + 0.5f).toInt()
}

/**
 * 职责：判断有无底部导航按键
 */
fun isSupportBieNavigationBar(context: Context = AppBieManger.getInstance().getBieContext()): Boolean {
    //通过比较屏幕真实尺寸与可用尺寸来确定是否有navigation bar
    val realPoint = Point()
    val screenPoint = Point()
    // getRealSize gives the full display size, while getSize leaves out the area taken by system
    // decorations. Any difference on either axis is treated as a navigation bar.
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    display.getRealSize(realPoint)
    display.getSize(screenPoint)
    if (realPoint.y != screenPoint.y || realPoint.x != screenPoint.x) { //底部存在navigation bar
        return true
    }
    return false
}

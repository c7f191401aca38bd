/*
 * Converts resource ids, numbers and numeric strings into display values. Resource lookups and
 * dp2px delegate to the base package, and dp conversion uses the application held by AppBieManger.
 */
package com.norlanix.hat.base.ext

import android.graphics.drawable.Drawable
import com.norlanix.hat.base.dp2px
import com.norlanix.hat.base.manger.AppBieManger
import java.text.DecimalFormat
import java.util.Locale

val Int.string get() =  com.norlanix.hat.base.getBieStringById(this)
val Int.color get() =  com.norlanix.hat.base.getBieColorById(this)
val Int.drawable: Drawable? get() =  com.norlanix.hat.base.getBieDrawableById(this)
val Int.stringArr: Array<String> get() =  com.norlanix.hat.base.getBieStringArrById(this)
@JvmName("getStringBie") fun Int.getString() = string
@JvmName("getStringOf") fun getString(resId: Int) = resId.string
@JvmName("getStringArrBie") fun Int.getStringArr() = stringArr
@JvmName("getStringArrOf") fun getStringArr(resId: Int) = resId.stringArr

fun <N : Number> N?.toDoubleOrZero() = this?.toDouble() ?: 0.0

fun Number.dp2px(): Int = dp2px(AppBieManger.instance.getBieApplication(), this.toFloat())
@JvmName("dp2pxOf") fun dp2px(value: Number) = value.dp2px()
fun String?.toDoubleOrZero() = this?.toDoubleOrNull() ?: 0.0
/**
 * Parsing goes through Double, so "3.9" gives 3, while null or "abc" gives 0.
 */
fun String?.toIntOrZero() = toDoubleOrZero().toInt()
fun String?.toLongOrZero() = toDoubleOrZero().toLong()
@JvmName("toLongOrZeroOf") fun toLongOrZero(value: String?) = value.toLongOrZero()
fun <N: Number> N?.decimalBieFormat(format: String = "0.00"): String {
    val userLocale = Locale.getDefault()
    // The default locale is switched to US while formatting so DecimalFormat uses a dot separator,
    // then restored. For example, 1234.5 with "0.00" gives "1234.50".
    Locale.setDefault(Locale.US)
    val str = DecimalFormat(format).format(this?.toDouble() ?: 0.0)
    Locale.setDefault(userLocale) //重设回去
    return str
}
fun Long.decimalBieFormat(format: String = "%.2fk"): String = run {
	// Scales by one thousand, so 1500 with the default pattern gives "1.50k".
	String.format(Locale.US, format, this / 1000.0)
}

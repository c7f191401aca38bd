/*
 * Converts between epoch-millisecond numbers, Date objects and text with SimpleDateFormat in the
 * US locale, defaulting to day/month/year. Parsing returns the current time instead of failing,
 * and formatting returns an empty string on ParseException. The top-level functions at the end
 * forward to the extension versions.
 */
package com.norlanix.hat.base.ext

import com.orhanobut.logger.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Patterns are SimpleDateFormat syntax, with the day first and HH as the 24-hour clock.
 */
const val DATE_FORMAT_D_M_Y_H_M_S: String = "dd/MM/yyyy HH:mm:ss"
const val DATE_FORMAT_D_M_Y: String = "dd/MM/yyyy"
const val DATE_FORMAT_D_M_Y_H_M: String = "dd/MM/yyyy HH:mm"
const val DATE_FORMAT_D_M: String = "dd/MM"
const val DATE_FORMAT_H_M_S: String = "HH:mm:ss"
const val DATE_FORMAT_M_S: String = "mm:ss"
const val DATE_FORMAT_H_M: String = "HH:mm"

// Falls back to the current time when the string is null, empty or unparseable.
inline fun String?.toLongTimeBie(format: String = DATE_FORMAT_D_M_Y) = try {
    (SimpleDateFormat(format, Locale.US).parse(this.orEmpty())?.time).orElseBie(Date().time)
} catch (e: ParseException) {
    Date().time
}

inline fun <reified N : Number> N.dateFormatBie(format: String = DATE_FORMAT_D_M_Y): String{
    return try {
        // DateFormat.format treats the Number as milliseconds since the epoch and renders it in
        // the JVM default time zone.
        SimpleDateFormat(format, Locale.US).format(this)
    } catch (e: ParseException) {
        ""
    }
}

inline fun String.parseDateBie(format: String = DATE_FORMAT_D_M_Y): Date{
    return try {
        // SimpleDateFormat is lenient by default, so "32/01/2024" rolls over to 1 February rather
        // than throwing.
        SimpleDateFormat(format, Locale.US).parse(this).orElseBie(Date())
    } catch (e: ParseException) {
        Date()
    }
}

inline fun Date.dateFormatBie(format: String = DATE_FORMAT_D_M_Y): String{
    return try {
        SimpleDateFormat(format, Locale.US).format(this)
    } catch (e: ParseException) {
        Logger.e("""$e""")
        ""
    }
}

/**
 * JvmName keeps these from clashing with the extensions, which compile to the same static
 * signatures.
 */
@JvmName("dateFormatBieOf") fun dateFormatBie(time: Number, format: String = DATE_FORMAT_D_M_Y) = time.dateFormatBie(format)
@JvmName("dateFormatBieOf") fun dateFormatBie(time: Date, format: String = DATE_FORMAT_D_M_Y) = time.dateFormatBie(format)

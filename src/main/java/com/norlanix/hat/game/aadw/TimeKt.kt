/*
 * Checks a millisecond timestamp against the current clock and looks up weekday names. The year
 * and week checks compare fields from two Calendar instances, while the today and yesterday checks
 * compare dateFormatBie strings. Each check has a Long extension twin, and its JvmName keeps it
 * apart on the JVM from the plain function with the same parameter type.
 */
@file:JvmName("TimeKt")

package com.norlanix.hat.game.aadw

import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.parseDateBie
import com.norlanix.hat.game.R

import java.text.ParseException
import java.util.Calendar
import java.util.Locale

@JvmName("isInYearBieOf") fun Long.isInYearBie() = isInYearBie(this)
fun isInYearBie(time: Long): Boolean {
    val calendar = Calendar.getInstance(Locale.US)
    val timeCalendar = Calendar.getInstance(Locale.US)
    calendar.timeInMillis = System.currentTimeMillis()
    timeCalendar.timeInMillis = time
    return calendar.get(Calendar.YEAR) == timeCalendar.get(Calendar.YEAR)
}

@JvmName("getWeekDayBieOf") fun Int.getWeekDayBie() = getWeekDayBie(this)
/**
 * Maps Calendar.DAY_OF_WEEK values, 1 for Sunday through 7 for Saturday, to localized strings, and
 * any other number gives an empty string.
 */
fun getWeekDayBie(week: Int) = when (week) {
    1 -> getString(R.string.bie_time_sunday)
    2 -> getString(R.string.bie_time_monday)
    3 -> getString(R.string.bie_time_tuesday)
    4 -> getString(R.string.bie_time_wednesday)
    5 -> getString(R.string.bie_time_thursday)
    6 -> getString(R.string.bie_time_friday)
    7 -> getString(R.string.bie_time_saturday)
    else -> ""
}

@JvmName("isTodayBieOf") fun Long.isTodayBie() = isTodayBie(this)
fun isTodayBie(time: Long): Boolean {
    val todayStr = dateFormatBie(System.currentTimeMillis())
    val timeStr = dateFormatBie(time)
    return todayStr == timeStr
}

@JvmName("isInWeekBieOf") fun Long.isInWeekBie() = isInWeekBie(this)
fun isInWeekBie(time: Long): Boolean {
    val timeCalendar = Calendar.getInstance(Locale.US)
    val calendar = Calendar.getInstance(Locale.US)
    timeCalendar.timeInMillis = time
    calendar.timeInMillis = System.currentTimeMillis()
    // Week numbers repeat every year, so the 7-day distance check rules out, say, week 10 of last
    // year. Locale.US makes weeks start on Sunday.
    return calendar.get(Calendar.WEEK_OF_YEAR) == timeCalendar.get(Calendar.WEEK_OF_YEAR) &&
        Math.abs(calendar.timeInMillis - timeCalendar.timeInMillis) < 7L * 24 * 60 * 60 * 1000
}

@JvmName("getWeekDayBieOf") fun Long.getWeekDayBie() = getWeekDayBie(this)
/**
 * Returns 1..7 in the form the Int overload expects, so time.getWeekDayBie().getWeekDayBie()
 * yields the day name.
 */
fun getWeekDayBie(time: Long): Int {
    val calendar = Calendar.getInstance(Locale.US)
    calendar.timeInMillis = time
    return calendar.get(Calendar.DAY_OF_WEEK)
}

@JvmName("isYesterdayBieOf") fun Long.isYesterdayBie() = isYesterdayBie(this)
fun isYesterdayBie(time: Long): Boolean {
    val todayStr = dateFormatBie(System.currentTimeMillis())
    val timeStr = dateFormatBie(time)
    try {
        val todayDate = todayStr.parseDateBie()
        val timeDate = timeStr.parseDateBie()
        // difference in milliseconds between the two day-formatted dates
        val diffMs = todayDate.time - timeDate.time
        // Equal day strings give 0 and later days give a negative value, so only a past date at
        // most 86,400,000 ms back counts as yesterday.
        return diffMs in 1..86400000
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return false
}

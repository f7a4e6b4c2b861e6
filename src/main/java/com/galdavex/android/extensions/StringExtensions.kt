/*
 * Turns a count of seconds into words using TimeNaming's unit names, and matches option text
 * against a search query. formatDuration splits the seconds into day, hour, minute and second
 * parts. It then appends each unit in that order when its flags allow it, and prevExist records
 * whether an earlier unit was written.
 */
package com.galdavex.android.extensions

import java.time.Duration
import app.navigation.TimeNaming

/**
 * Example: 90061 gives "1 day 1 hour 1 minute 1 second" in TimeNaming's words. With
 * exclusiveDayHour, only the first unit written appears, here "1 day"; with putHoursInSum, days
 * are skipped and the hours read 25.
 */
internal fun Int.formatDuration(
    timeNaming: TimeNaming,
    exclusiveDayHour: Boolean = false,
    showZeroDays: Boolean = false,
    showZeroUnits: Boolean = false,
    putHoursInSum: Boolean = false,
    stringify2Chars: Boolean = false,
    includeSeconds: Boolean = true,
): String {
    val hoursName: String = timeNaming.hours
    val hourName: String = timeNaming.hour
    val duration = Duration.ofSeconds(this.toLong())
    val dayMin: Int = duration.toDaysPart().toInt()
    // With putHoursInSum, whole days are folded into the hour count, so the day unit below is
    // never written.
    val hourMin: Int = duration.toHoursPart() + if (putHoursInSum) dayMin * 24 else 0
    val minuteMin = duration.toMinutesPart()
    val secondMin = duration.toSecondsPart()

    val day: String = (if (stringify2Chars && dayMin < 10) "0" else "") + dayMin
    val hour: String = (if (stringify2Chars && hourMin < 10) "0" else "") + hourMin
    val minute: String = (if (stringify2Chars && minuteMin < 10) "0" else "") + minuteMin
    val second: String = (if (stringify2Chars && secondMin < 10) "0" else "") + secondMin

    var prevExist = false
    val str = StringBuilder()

    if (!putHoursInSum && (dayMin > 0 || showZeroDays && dayMin == 0)) {
        str.append(" $day ${if (dayMin == 1) timeNaming.day else timeNaming.days}")
        prevExist = true
    }

    // A zero hour shows only after an earlier unit with showZeroUnits, or whenever showZeroDays is
    // set.
    if ((hourMin > 0 || prevExist && showZeroUnits && hourMin == 0 || showZeroDays && hourMin == 0) && !(exclusiveDayHour && prevExist)) {
        str.append(" $hour ${if (hourMin == 1) hourName else hoursName}")
        prevExist = true
    }

    if ((minuteMin > 0 || prevExist && showZeroUnits && minuteMin == 0 || showZeroDays && minuteMin == 0) && !(exclusiveDayHour && prevExist)) {
        str.append(" $minute ${if (minuteMin == 1) timeNaming.minute else timeNaming.minutes}")
        prevExist = true
    }

    // Seconds are written even when zero, unless an earlier unit blocks them: 120 gives "2 minutes
    // 0 seconds".
    if (includeSeconds && secondMin >= 0 && !(exclusiveDayHour && prevExist)) {
        str.append(" $second ${if (secondMin == 1) timeNaming.second else timeNaming.seconds}")
    }

    return str.toString().trim()
}

/**
 * Whether an option's [text] matches a search [query] (the profiling questions' search field): a
 * blank query matches every option, otherwise the text holds the trimmed query, in any case.
 */
fun matchesSearchQuery(text: String, query: String): Boolean = query.isBlank() || text.contains(query.trim(), ignoreCase = true)

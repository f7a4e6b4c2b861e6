/*
 * Holds localized labels for days, hours, minutes and seconds in singular and plural form. The
 * secondary constructor resolves them all from string resources through a Context, once, at
 * construction.
 */
package app.navigation

import android.content.Context
import com.galdavex.android.R

/**
 * isShort records which mode filled the labels, but the primary constructor does not check that
 * the strings match it.
 */
internal data class TimeNaming(
    val isShort: Boolean,
    val day: String,
    val days: String,
    val hour: String,
    val hours: String,
    val minute: String,
    val minutes: String,
    val second: String,
    val seconds: String
) {
    /**
     * When isShort is true, each plural field loads the same short resource as its singular, so
     * day equals days. Otherwise separate singular and plural resources are used: isShort = false
     * gives hour from common_time_hour and hours from common_time_hour_plural.
     */
    constructor(
        context: Context,
        isShort: Boolean = false
    ) : this(
        isShort,
        context.getString(
            if (isShort)
                R.string.common_time_day_short
            else
                R.string.common_time_day
        ),
        context.getString(
            if (!isShort)
                R.string.common_time_day_plural
            else
                R.string.common_time_day_short
        ),
        context.getString(
            if (isShort)
                R.string.common_time_hour_short
            else
                R.string.common_time_hour
        ),
        context.getString(
            if (!isShort)
                R.string.common_time_hour_plural
            else
                R.string.common_time_hour_short
        ),
        context.getString(
            if (isShort)
                R.string.common_time_minute_short
            else
                R.string.common_time_minute
        ),
        context.getString(
            if (!isShort)
                R.string.common_time_minute_plural
            else
                R.string.common_time_minute_short
        ),
        context.getString(
            if (isShort)
                R.string.common_time_second_short
            else
                R.string.common_time_second
        ),
        context.getString(
            if (!isShort)
                R.string.common_time_second_plural
            else
                R.string.common_time_second_short
        )
    )

    companion object
}

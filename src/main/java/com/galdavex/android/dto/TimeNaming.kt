/*
 * Carries singular and plural labels for days, hours, minutes and seconds. The secondary
 * constructor reads any label the caller leaves out from string resources through a Context. The
 * colonsNaming factory replaces the unit labels with separator strings.
 */
package com.galdavex.android.dto

import android.content.Context

data class TimeNaming(
    val day: String,
    val days: String,
    val hour: String,
    val hours: String,
    val minute: String,
    val minutes: String,
    val second: String,
    val seconds: String,
) {
    /**
     * Each default runs context.getString only when that argument is omitted, so a passed value
     * skips the lookup. All eight strings then go to the primary constructor unchanged. The
     * leading Context parameter keeps this signature distinct from the primary one.
     */
    constructor(
        context: Context,
        day: String = context.getString(com.galdavex.android.feature.common_ui.R.string.daysv2_empty_state_intro_mobile_details_price_perday),
        days: String = context.getString(com.galdavex.android.feature.common_ui.R.string.daysv2_empty_state_intro_mobile_details_price_perdays),
        hour: String = context.getString(com.galdavex.android.feature.common_ui.R.string.daysv2_empty_state_intro_mobile_slider_description_perhour),
        hours: String = context.getString(com.galdavex.android.feature.common_ui.R.string.daysv2_empty_state_intro_mobile_slider_description_perhours),
        minute: String = context.getString(com.galdavex.android.feature.common_ui.R.string.daysv2_empty_state_intro_mobile_slider_description_perminute),
        minutes: String = context.getString(com.galdavex.android.feature.common_ui.R.string.daysv2_empty_state_intro_mobile_slider_description_perminutes),
        second: String = context.getString(com.galdavex.android.feature.common_ui.R.string.daysv2_empty_state_intro_mobile_slider_description_persecond),
        seconds: String = context.getString(com.galdavex.android.feature.common_ui.R.string.daysv2_empty_state_intro_mobile_slider_description_perseconds),
    ) : this(
        day = day,
        days = days,
        hour = hour,
        hours = hours,
        minute = minute,
        minutes = minutes,
        second = second,
        seconds = seconds,
    )

    companion object {
        // Day, hour and minute labels all become ":", while both second labels are empty strings,
        // so nothing follows the seconds.
        fun colonsNaming() = TimeNaming(":", ":", ":", ":", ":", ":", "", "")
    }
}

/*
 * Derives deadline display values for a notification: a day and abbreviated month label from its
 * timestamp, and a remaining-hours figure.
 */
package com.fentavio.appsprize.data.entity.ui

import app.notifications.model.NotificationItem
import support.splitDuration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DeadlineState {

    class DeadlineLabelProvider(private val data: NotificationItem) : Function0<String> {

        override fun invoke(): String {
            val date = Date(data.timestamp)
            // The formatter is created on each call with the default locale, so month
            // abbreviations follow the device language.
            val formatter = SimpleDateFormat("dd MMM", Locale.getDefault())
            return formatter.format(date)
        }
    }

    class RemainingTimeProvider(private val data: NotificationItem) : Function0<Long?> {

        override fun invoke(): Long? {
            val elapsed = System.currentTimeMillis() - data.timestamp
            val (days, hours) = elapsed.splitDuration()
            // Gives the hours part only when splitDuration of the time since the timestamp reports
            // zero days; otherwise it gives null.
            return if (days == 0L) hours else null
        }
    }
}

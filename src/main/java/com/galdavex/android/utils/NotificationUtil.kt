/*
 * Reports whether the app can show notifications. Notifications must be enabled app-wide, and the
 * app's channel, if it exists, must not be set to no importance.
 */
package com.galdavex.android.utils

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtil {
    fun isNotificationEnabled(context: Context): Boolean {
        val manager: NotificationManager

        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A missing channel is not treated as disabled, so in that case only the app-wide
            // check decides.
            val notificationChannel =
                manager.getNotificationChannel("com.galdavex.android")
            // A channel muted by the user counts as disabled
            if (notificationChannel != null && notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        } else {
            return false
        }
        return true
    }
}

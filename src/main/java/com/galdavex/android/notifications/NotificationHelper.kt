/*
 * Sets up a single high-importance notification channel when constructed and posts notifications
 * to it. Construction also tries to delete an older channel id. showNotification then builds a tap
 * action from the optional link and posts under one fixed id, so each call replaces whatever this
 * helper showed before.
 */
package com.galdavex.android.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import androidx.core.app.NotificationCompat

class NotificationHelper(private val context: Context) {

    companion object {
        /**
         * Every notification is posted with this one id, so only the most recent notification from
         * this helper stays visible.
         */
        private const val DEFAULT_NOTIFICATION_ID = 100
        private const val DEFAULT_REQUEST_CODE = 1000
        private const val DEFAULT_NOTIFICATION_CHANNEL_ID = "com.galdavex.android"
        private const val GENERAL_NOTIFICATION_CHANNEL_ID = "com.galdavex.android.sharing"
    }

    /**
     * Resolved once at construction; the non-null assertion throws if the system returns no
     * NotificationManager.
     */
    private val notificationManager: NotificationManager =
        context.getSystemService(NotificationManager::class.java)!!

    /**
     * Runs on every construction; any exception from deleting the old channel is swallowed by
     * runCatching, and creating a channel whose id already exists does not fail.
     */
    init {
        // Removes the old sharing channel
        runCatching { notificationManager.deleteNotificationChannel(GENERAL_NOTIFICATION_CHANNEL_ID) }

        val name = context.getString(R.string.general_notification_channel_name)
        val notificationChannel = NotificationChannel(DEFAULT_NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.enableLights(true)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * A null or blank link opens MainActivity; any other value is parsed as a URI and sent as
     * ACTION_VIEW. For example, "" opens MainActivity, while a web URL opens a handler for that
     * address.
     */
    fun showNotification(title: String?, message: String?, link: String?) {
        // The fixed request code is reused on every call, and FLAG_IMMUTABLE stops the receiving
        // app from changing the wrapped intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            DEFAULT_REQUEST_CODE,
            if (link.isNullOrBlank()) {
                Intent(context, MainActivity::class.java)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(link))
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val build: Notification = NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL_ID).apply {
            setContentTitle(title)
            setContentText(message)
            setSmallIcon(R.drawable.ic_notification)
            setPriority(0)
            setContentIntent(pendingIntent)
            // Auto-cancel dismisses the notification once the user taps it.
            setAutoCancel(true)
        }.build()
        notificationManager.notify(DEFAULT_NOTIFICATION_ID, build)
    }
}

/*
 * Suspends the caller until it knows whether notifications were turned on. It resolves false
 * without showing anything when notifications are already on, the prompt was dismissed, or it was
 * shown recently. Otherwise it shows a bottom sheet and resumes with that sheet's result. The
 * outer suspension is resumed from a coroutine in viewModelScope. The sheet's callback must run at
 * most once, because a continuation resumed twice throws.
 */
package com.galdavex.android.ui.main

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import com.galdavex.android.dialog.notifications.EnableNotificationsBottomSheet
import com.galdavex.android.dialog.notifications.PushNotificationsType
import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

@SuppressLint("NewApi")
internal suspend fun PermissionViewModel.askForNotifications(): Boolean =
    suspendCoroutine { continuation ->
        viewModelScope.launch {
            // Check if we already have permission before showing the dialog
            val settings = preferenceStore.getSettings()
            // A null anywhere in the session-user chain counts as not enabled.
            val alreadyEnabledInServer = settings.session?.user?.inAppNotifications?.enabled == true

            // Check system-level notifications
            val context = dialogShower.context
            val notificationManager = NotificationManagerCompat.from(context)
            val areEnabledBySystem = notificationManager.areNotificationsEnabled()
            // False when the app's notifications are off system-wide. Otherwise true unless the
            // app's channel exists with importance NONE. A missing channel counts as enabled.
            val areEnabledByCategory = if (areEnabledBySystem) {
                val sdkNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = sdkNotificationManager.getNotificationChannel("com.galdavex.android")
                channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
            } else false

            val notificationDialogSettings = preferenceStore.getSettings().notificationDialogSettings
            val isUserDismissedReAsk = notificationDialogSettings.dismissed

            // && binds tighter than ||, so this reads (server and channel enabled) or dismissed or
            // shown within two days. With lastShownMillis 0 the deadline is 172,800,000 ms, long
            // past, so the dialog shows.
            if (alreadyEnabledInServer && areEnabledByCategory || isUserDismissedReAsk ||
                Duration.ofMillis(notificationDialogSettings.lastShownMillis)
                    .plus(2, ChronoUnit.DAYS)
                    .toMillis() >= System.currentTimeMillis()
            ) {
                // Already enabled, dismissed, or asked less than two days ago: skip the dialog
                continuation.resume(false)
            } else {
                // Whatever boolean the sheet reports becomes this function's return value.
                val dialog = EnableNotificationsBottomSheet.newInstance(PushNotificationsType.GENERAL, true) {
                    continuation.resume(it)
                }
                dialogShower.show(dialog)
            }
        }
    }

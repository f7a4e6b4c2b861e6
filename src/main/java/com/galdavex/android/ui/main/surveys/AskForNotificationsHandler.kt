/*
 * Suspending click handler that calls the permissions view model's notification request, so
 * callers must invoke it from a coroutine.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.ui.main.permissions.PermissionsViewModel

class AskForNotificationsHandler(private val receiver: PermissionsViewModel) {
    suspend fun onAskForNotificationsClicked() {
        receiver.askForNotifications()
    }
}

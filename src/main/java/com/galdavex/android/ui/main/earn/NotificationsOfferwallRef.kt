/*
 * Wraps LoggedInViewModel.askForNotifications as a suspend function that takes the bottom-sheet
 * type; launchOfferwallClick hands it to onOfferwallClick.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.notifications.NotificationsBottomSheetType
import com.galdavex.android.ui.main.LoggedInViewModel

internal class NotificationsOfferwallRef(private val receiver: LoggedInViewModel) : suspend (NotificationsBottomSheetType) -> Any? {
    override suspend fun invoke(p1: NotificationsBottomSheetType): Any? {
        return receiver.askForNotifications(p1)
    }
}

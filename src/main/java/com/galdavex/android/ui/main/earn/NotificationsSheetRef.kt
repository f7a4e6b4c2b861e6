/*
 * Forwards the given bottom-sheet type to LoggedInViewModel.askForNotifications and returns its
 * result, with the same body as NotificationsOfferwallRef.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.notifications.NotificationsBottomSheetType
import com.galdavex.android.ui.main.LoggedInViewModel

internal class NotificationsSheetRef(private val receiver: LoggedInViewModel) : suspend (NotificationsBottomSheetType) -> Any? {
    override suspend fun invoke(p1: NotificationsBottomSheetType): Any? {
        return receiver.askForNotifications(p1)
    }
}

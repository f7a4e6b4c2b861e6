/*
 * Asks the main view model for notifications using the given bottom-sheet type and hands its
 * Boolean result back to the caller.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.notifications.NotificationsBottomSheetType
import com.galdavex.android.ui.main.MainViewModel

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentAskNotificationsFunction(
	private val mainViewModel: MainViewModel
) {
	suspend operator fun invoke(type: NotificationsBottomSheetType): Boolean {
		return mainViewModel.askForNotifications(type)
	}
}

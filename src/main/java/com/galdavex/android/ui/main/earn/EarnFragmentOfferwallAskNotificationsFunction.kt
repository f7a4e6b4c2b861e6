/*
 * The offerwall click flow uses this to ask the main view model for notifications of a given
 * bottom-sheet type and to return its Boolean result.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.notifications.NotificationsBottomSheetType
import com.galdavex.android.ui.main.MainViewModel

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentOfferwallAskNotificationsFunction(
	private val mainViewModel: MainViewModel
) {
	suspend operator fun invoke(type: NotificationsBottomSheetType): Boolean {
		return mainViewModel.askForNotifications(type)
	}
}

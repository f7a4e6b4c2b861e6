/*
 * The offerwall click flow uses this to ask the main view model for internet sharing.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.ui.main.MainViewModel

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentOfferwallAskInternetSharingFunction(
	private val mainViewModel: MainViewModel
) {
	suspend operator fun invoke() {
		mainViewModel.askForInternetSharing()
	}
}

/*
 * Forwards a request to ask for internet sharing to the main view model and suspends until it
 * returns.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.ui.main.MainViewModel

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentAskInternetSharingFunction(
	private val mainViewModel: MainViewModel
) {
	suspend operator fun invoke() {
		mainViewModel.askForInternetSharing()
	}
}

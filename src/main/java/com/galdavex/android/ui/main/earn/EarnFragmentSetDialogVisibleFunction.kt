/*
 * Callback that forwards a dialog-visibility flag from the earn screen to the main view model.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.ui.main.MainViewModel

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentSetDialogVisibleFunction(
	private val mainViewModel: MainViewModel
) : (Boolean) -> Unit {
	override fun invoke(isVisible: Boolean) {
		mainViewModel.setDialogVisible(isVisible)
	}
}

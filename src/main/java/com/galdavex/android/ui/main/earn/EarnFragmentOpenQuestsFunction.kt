/*
 * Navigates to the quests screen on its Available tab inside the home graph with a fade animation.
 * Because it is a () -> Unit, it can be passed directly as a callback.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnimation
import com.galdavex.android.dto.quests.QuestsTab

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentOpenQuestsFunction(
	private val viewModel: EarnViewModel
) : () -> Unit {
	override fun invoke() {
		viewModel.navigator.navigate(
			Screen.Quests(QuestsTab.AVAILABLE),
			route = Screen.GraphHome.route,
			animation = ScreenAnimation.fade
		)
	}
}

/*
 * Keeps the support screen's state and turns its two navigation taps into AppNavigator calls. Both
 * taps push their screen with the same right-side animation.
 */
package com.galdavex.android.ui.main.settings.support

import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnimation
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SupportViewModel @Inject constructor(
	private val navigator: AppNavigator,
	dialogManager: DialogManager
) : BaseViewModel<SupportViewModel.State>(State()) {
	fun onHowItWorksClick() {
		navigator.navigate(Screen.HowItWorks, ScreenAnimation.pushFromRight)
	}

	fun onSocialsClick() {
		navigator.navigate(Screen.Socials, ScreenAnimation.pushFromRight)
	}

	data class State(
		val unused: Boolean = false
	)
}

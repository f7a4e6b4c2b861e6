/*
 * Composes the onboarding profiling screen by resolving the view model, collecting its public
 * state and passing it to ProfilingContent with two callbacks. The first callback opens the quit
 * confirmation dialog. The second logs that profiling started, sends the user to the qualification
 * screen with the current profiling info, and then leaves this screen.
 */
package com.galdavex.android.ui.onboarding.profiling

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.webview.BaseDialogFragment2
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.analytics.ProfileQuestionnaireStartedEvent
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.AppNavigator
import kotlinx.coroutines.launch
import androidx.navigation.NavBackStackEntry

class OnboardingProfilingDestination {

    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
        val owner = LocalViewModelStoreOwner.current
        if (owner == null) { throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner") }

        val viewModel = hiltViewModel<OnboardingProfilingViewModel>(owner)
        val state: OnboardingProfilingState by viewModel.publicState.collectAsState()
        ProfilingContent(state, {
            viewModel.dialogManager.showDialog(
                BaseDialogFragment2.Companion.create(ConfluenceScreenKeys.ModalOnboardingQuitConfirm, ExitDialogContent(
                    viewModel
                    ).content))
        }, {
            // These steps run in order inside one coroutine, so navigateBack happens only after
            // navigateForResult has returned.
            viewModel.viewModelScope.launch {
                viewModel.analyticsManager.trackEvent(ProfileQuestionnaireStartedEvent.instance)
                AnalyticsManager.dispatchEvent(viewModel.analyticsManager, PredefinedEvents.profilingInitiated)

                viewModel.appNavigator.navigateForResult(Screen.Qualification(storedProfilingInfo = viewModel.publicState.value.profilingInfo))
                AppNavigator.navigateBack(viewModel.appNavigator)
            }
            // Makes the callback's value Unit rather than the Job returned by launch.
            Unit
        })
    }
}

/*
 * Shows the language picker for a navigation destination. It registers a screen-view callback,
 * gets a Hilt view model from the current view model store owner, collects its state on the
 * immediate main dispatcher, and sends back and selection events to that view model.
 */
package com.galdavex.android.ui.main.profile.settings.preferences.language

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.Dispatchers
import app.language.LanguagePicker
import app.language.State as LanguageState
import app.language.LanguageViewModel
import app.language.ScreenViewAnalyticsAction
import com.galdavex.android.navigator.ScreenViewOnResume

object LanguageScreenContent {
    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        ScreenViewOnResume(backStackEntry, ::ScreenViewAnalyticsAction)
        // checkNotNull throws IllegalStateException with this message when no owner is present in
        // the composition.
        val viewModel: LanguageViewModel = hiltViewModel(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
        )
        val state: LanguageState by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        LanguagePicker(
            state = state,
            onBack = viewModel::navigateBack,
            onLanguageSelected = { lang -> viewModel.onLanguageSelected(lang, state) },
        )
    }
}

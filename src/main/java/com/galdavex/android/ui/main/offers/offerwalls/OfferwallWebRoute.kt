/*
 * Registers the offerwall web destination in the navigation graph. The destination gets its view
 * model from Hilt, collects the model's public state on the main dispatcher and passes that state,
 * plus the model's back and error handlers, to the screen.
 */
package com.galdavex.android.ui.main.offers.offerwalls

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.navComposable
import kotlinx.coroutines.Dispatchers

fun NavGraphBuilder.offerwallWebRoute(
) {
    navComposable<Screen.OfferwallWeb> { backStackEntry ->
        val viewModel: OfferwallWebViewModel = hiltViewModel()
        val state: State by viewModel.publicState.collectAsState(
            context = Dispatchers.Main,
        )

        OfferwallWebScreen(
            state = state,
            onBackClick = viewModel::onBackClick,
            onException = viewModel::onException,
        )
    }
}

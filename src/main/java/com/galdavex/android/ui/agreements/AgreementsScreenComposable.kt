/*
 * Hosts the agreements screen: it obtains the Hilt-scoped AgreementsViewModel, collects its state
 * and passes that state with the view model's handlers to AgreementsContent.
 */
package com.galdavex.android.ui.agreements

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry

@Composable
fun AnimatedContentScope.AgreementsScreenComposable(
    navBackStackEntry: NavBackStackEntry
) {
    val viewModel: AgreementsViewModel = hiltViewModel<AgreementsViewModel>()
    // Collecting on Dispatchers.Main.immediate lets state changes made on the main thread reach
    // composition without an extra dispatch.
    val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
    val activity = LocalActivity.current as Activity
    // Back closes the whole activity instead of popping this screen.
    BackHandler(enabled = true) { activity.finish() }
    AgreementsContent(
        state,
        viewModel::onConsentClick,
        viewModel::onAgreementChange,
        viewModel::onViewAgreementClick
    )
}

/*
 * Connects the nickname route to its screen. It hands the back-stack entry and a
 * ScreenViewTrackingAction constructor reference to ScreenViewOnResume, gets NicknameViewModel
 * from Hilt, collects its publicState, and forwards that state with the view model's handlers to
 * NicknameScreen.
 */
package com.galdavex.android.ui.main.profile.nickname

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galdavex.android.navigator.ScreenViewOnResume
import androidx.navigation.NavBackStackEntry

@Composable
fun NicknameScreenDestination(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    ScreenViewOnResume(backStackEntry, ::ScreenViewTrackingAction)
    // Throws rather than going on without an owner, because hiltViewModel needs one to scope the
    // view model to.
    val localOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: NicknameViewModel = hiltViewModel(localOwner)
    val state by viewModel.publicState.collectAsState()

    NicknameScreen(
        publicState = state,
        onBackClick = viewModel::onBackClick,
        onNicknameTyped = viewModel::onNicknameTyped,
        onSaveClick = viewModel::onSaveClick,
    )
}

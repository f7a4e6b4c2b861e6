/*
 * Hosts the avatar screen as a navigation entry. It registers the screen-view event for the entry,
 * gets the AvatarViewModel through Hilt and renders AvatarPickerSheet from the collected state.
 * Each sheet callback is a ViewModel method reference, so user actions go to the ViewModel and new
 * state comes back through publicState.
 */
package com.galdavex.android.ui.main.profile.avatar

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.navigator.ScreenViewOnResume

/** Navigation entry content of the avatar screen. */
object AvatarNavContent {

    @Composable
    fun AnimatedContentScope.Content(navBackStackEntry: NavBackStackEntry) {
        ScreenViewOnResume(navBackStackEntry, ::AvatarScreenViewEvent)
        val avatarViewModel = hiltViewModel<AvatarViewModel>()
        // collectAsState recomposes this content whenever publicState emits a new State.
        val avatarState by avatarViewModel.publicState.collectAsState()
        AvatarPickerSheet(
            state = avatarState,
            onDismiss = avatarViewModel::dismissAvatar,
            onSaveClick = avatarViewModel::saveIfValid,
            onTypeSelected = avatarViewModel::selectType,
            onPartClick = avatarViewModel::partClick,
            onRetryClick = avatarViewModel::onTryAgainClick
        )
    }
}

package com.galdavex.android.ui.main.streak

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.galdavex.android.widget.PawnsScreen

/**
 * onInfoClick goes to both the top bar and the actions, and onSecondaryAction to both the actions
 * and the card.
 */
@Composable
private fun StreakScreenContent(
    scrollState: ScrollState,
    onBackClick: () -> Unit,
    state: StreakState,
    onInfoClick: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    onCloseAction: () -> Unit,
    onDismissAction: () -> Unit,
    dialogVisible: MutableState<Boolean>,
) {
    // A transparent background lets whatever is drawn behind the screen show through.
    PawnsScreen(
        backgroundColor = Color.Transparent,
        scrollState = scrollState,
        topBar = { StreakTopBar(onBackClick, state, onInfoClick) },
        bottomBar = {
            StreakActions(
                onPrimaryAction,
                onSecondaryAction,
                onTertiaryAction,
                onCloseAction,
                onInfoClick,
                onDismissAction,
                state,
            )
        },
        content = { StreakCardContent(state, onSecondaryAction, dialogVisible) },
    )
}

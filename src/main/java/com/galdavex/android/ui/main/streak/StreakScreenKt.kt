package com.galdavex.android.ui.main.streak

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.extensions.shimmer
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.ScreenScaffold
import com.galdavex.android.widget.Skeleton
import com.galdavex.android.widget.SuccessPopup
import theme.AppShapes
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppPalette

@Composable
internal fun StreakScreen(
    state: StreakState,
    onShareClick: () -> Unit,
    onRefresh: () -> Unit,
    onEarnClick: () -> Unit,
    onCtaClick: () -> Unit,
    onClose: () -> Unit,
    onNavigate: () -> Unit,
    onAdvertResult: () -> Unit,
    onStreakAction: (StreakStatus?) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Seeded with the first status seen, so the first composition never counts as a status change.
    var previousStatus by remember { mutableStateOf(state.streak?.status) }
    val streak = state.streak
    val status = streak?.status

    // A null previous status means no status was known yet. The first status to arrive is adopted
    // silently instead of being celebrated.
    LaunchedEffect(status) {
        if (previousStatus == null) {
            previousStatus = state.streak?.status
        }
    }

    var isExtended by remember { mutableStateOf(false) }

    // A null streak falls back to green. Red applies only when a loaded streak asks for it.
    val accentColor = if (streak != null && streak.isInRedAccent) {
        LocalAppColors.current.red
    } else {
        LocalAppColors.current.green
    }

    // The accent sits at the top and blends into the background by a third of the height.
    // animateColorAsState cross-fades a switch between red and green.
    ScreenScaffold(
        listOf(
            0.0f to animateColorAsState(accentColor).value,
            0.33f to LocalAppPalette.current.primary.background,
        ),
        {
            // Shown for 2000 ms. Its dismiss callback clears isExtended so the popup can fire
            // again on the next change.
            SuccessPopup(
                isVisible = isExtended,
                title = stringResource(R.string.streak_extended),
                duration = 2000L,
            ) { isExtended = false }
        },
    ) {
        StreakContent(
            scrollState,
            onShareClick,
            state,
            onRefresh,
            onEarnClick,
            onCtaClick,
            onClose,
            onNavigate,
            onAdvertResult,
            previousStatus,
        )
    }

    var isConfettiVisible by remember { mutableStateOf(false) }

    // Fires on any move from a known status to a different one, including to null. That move shows
    // the popup and confetti and reports the new status. Recording the status afterwards keeps the
    // same status from firing twice.
    LaunchedEffect(status) {
        val currentStatus = state.streak?.status
        if (previousStatus != null && previousStatus != currentStatus) {
            isExtended = true
            isConfettiVisible = true
            onStreakAction(currentStatus)
        }
        previousStatus = currentStatus
    }

    // Drawn after the scaffold so the confetti overlays the whole screen. The callback given to
    // the Lottie source hides it again.
    if (isConfettiVisible) {
        PawnsImage(
            Modifier.fillMaxSize(),
            PawnsImageSource.Lottie(R.raw.lottie_confetti, 1, false, { isConfettiVisible = false }),
            null,
            false,
            androidx.compose.ui.layout.e_2.c,
        )
    }
}

/**
 * Placeholder layout for loading. Shimmer is applied once on the column, so all blocks shimmer in
 * step.
 */
@Composable
internal fun StreakSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Skeleton(
            Modifier
                .padding(top = LocalAppDimens.current.sectionSpacing, bottom = LocalAppDimens.current.blockSpacing)
                .size(80.dp),
            CircleShape
        )
        Skeleton(
            Modifier
                .padding(top = LocalAppDimens.current.itemSpacing)
                .width(30.dp)
                .height(45.dp)
        )
        Skeleton(
            Modifier
                .padding(top = LocalAppDimens.current.blockSpacing)
                .width(150.dp)
                .height(25.dp)
        )
        Skeleton(
            Modifier
                .padding(top = LocalAppDimens.current.itemSpacing)
                .fillMaxWidth()
                .height(40.dp)
        )
        Skeleton(
            Modifier
                .padding(top = LocalAppDimens.current.sectionSpacing)
                .fillMaxWidth()
                .height(170.dp),
            AppShapes.card
        )
    }
}

/**
 * Shown when there is no streak to display. The panel's single button routes to onEarnClick.
 */
@Composable
internal fun StreakUnavailableContent(
    onEarnClick: () -> Unit
) {
    AuthenticationPanel(
        modifier = Modifier.padding(
            top = LocalAppDimens.current.sectionSpacing
        ),
        imageSource = PawnsImageSource.Lottie(R.raw.lottie_empty_content),
        title = stringResource(R.string.streak_unavailable_title),
        description = stringResource(R.string.streak_unavailable_description),
        primaryButtonSource = PawnsButtonSource.Primary(
            DialogText.Resource(R.string.streak_unavailable_button),
            false,
            false,
            null,
            null,
            onEarnClick,
        ),
    )
}

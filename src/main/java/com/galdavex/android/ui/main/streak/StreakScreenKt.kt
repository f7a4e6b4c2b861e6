/*
 * Draws the streak screen: a full-size box whose vertical gradient fades from an animated accent
 * colour into the background, the scrolling StreakContent over it, a timed "extended" toast and a
 * confetti overlay that plays once. A LaunchedEffect keyed on the streak status calls
 * onStreakStatusChanged with the remembered toast, confetti and previous-status holders, then
 * updateStatusBefore. The same file provides a shimmering placeholder layout and a panel for an
 * unavailable streak whose only action is onEarnClick.
 */
package com.galdavex.android.ui.main.streak

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.manager.Sound
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.ShimmerBox as Skeleton
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.delay

/**
 * StreakContent receives every click callback, while onPlaySound goes only to the status-change
 * handler.
 */
@Composable
internal fun StreakScreen(
    state: StreakState,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onStartClick: () -> Unit,
    onEarnClick: () -> Unit,
    onExtendClick: () -> Unit,
    onClaimClick: () -> Unit,
    onResetClick: () -> Unit,
    onPlaySound: (Sound) -> Unit,
) {
    val scrollState = rememberScrollState()
    // The status before the latest change; updateStatusBefore records it a second after each change,
    // so the progress and reward animations still see the change meanwhile.
    val statusBefore = remember { mutableStateOf(state.streak?.status) }
    // Set by the status-change handler and cleared by the toast's own timer.
    val isExtendedToastVisible = remember { mutableStateOf(false) }
    // Set by the status-change handler and cleared when the Lottie animation finishes.
    val isConfetti = remember { mutableStateOf(false) }
    val streak = state.streak
    val status = streak?.status

    // Only a status change reruns the effect, and a new status cancels a still-running effect
    // before starting it again.
    LaunchedEffect(status) {
        // Runs before updateStatusBefore, so the handler can still compare against the previous
        // status.
        onStreakStatusChanged(state, statusBefore, isExtendedToastVisible, onPlaySound, isConfetti)
        updateStatusBefore(statusBefore, state)
    }

    // A null streak or one without the red flag gets the success colour.
    val accentColor = if (streak != null && streak.isInRedAccent) {
        LocalAppColors.current.danger
    } else {
        LocalAppColors.current.success
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.0f to animateColorAsState(accentColor).value,
                    0.33f to LocalAppColors.current.background,
                )
            )
    ) {
        StreakContent(
            scrollState,
            state,
            statusBefore,
            onBackClick,
            onShareClick,
            onStartClick,
            onEarnClick,
            onExtendClick,
            onClaimClick,
            onResetClick,
        )
        // Shown for 2000 ms after the streak was extended.
        if (isExtendedToastVisible.value) {
            // Keyed on Unit, the timer starts when the toast enters composition and restarts only
            // if the toast leaves and comes back.
            LaunchedEffect(Unit) {
                delay(2000L)
                isExtendedToastVisible.value = false
            }
            // Placed at the top centre of the box, above StreakContent.
            PawnsText(
                stringResource(R.string.streak_extended),
                Modifier.align(Alignment.TopCenter).padding(top = LocalAppDimens.current.sectionSpacing),
                style = LocalTextStyles.current.bodyBold,
                textAlign = TextAlign.Center,
            )
        }
    }

    // Drawn after the screen so the confetti overlays it. The Lottie source's finish hides it again.
    if (isConfetti.value) {
        PawnsImage(
            Modifier.fillMaxSize(),
            PawnsImageSource.Lottie(R.raw.lottie_confetti, iterations = 1, onFinish = { isConfetti.value = false }),
        )
    }
}

/**
 * A centred, shimmering column of placeholder shapes: a circle, a small block, a short bar, a
 * full-width bar and a card.
 */
@Composable
internal fun StreakSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 80 dp circle is the only placeholder with circular clipping.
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
        // The tallest placeholder, 170 dp high, uses the card shape.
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
 * A panel without a close button in which both the primary button and back call onEarnClick.
 */
@Composable
internal fun StreakUnavailableContent(
    onEarnClick: () -> Unit
) {
    AuthenticationPanel(
        // The button runs the panel's dismiss after its own click: the dismiss does nothing, back still earns.
        onDismiss = {},
        onBackPressed = onEarnClick,
        showCloseButton = false,
        image = PawnsImageSource.Lottie(R.raw.lottie_empty_content),
        title = stringResource(R.string.streak_unavailable_title),
        subtitle = stringResource(R.string.streak_unavailable_description),
        primaryButton = PawnsButtonSource.Primary(
            DialogText.Resource(R.string.streak_unavailable_button),
            onClick = onEarnClick,
        ),
    )
}

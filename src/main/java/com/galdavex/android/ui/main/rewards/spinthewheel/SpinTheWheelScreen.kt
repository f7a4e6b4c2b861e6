package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.wheel.PendingSpin
import com.galdavex.android.dto.wheel.WheelRewardOption
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.GeneralFullscreenDialogScreen
import com.galdavex.android.widget.PawnsButtonGems
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.SpinWheelState

// The wheel screen and its reward sheet, as their callers use them (SpinTheWheelNavContent,
// handleSpinTheWheelState, SpinEndUpdate) with the pieces SpinTheWheelScaffoldContent names: a top
// bar with close and the gems, the wheel, and the spin button below it.

/**
 * The wheel of [state]'s current wheel item. A spin is started by the button; the wheel follows
 * the state through [handleSpinTheWheelState] and ends in [onSpinEnd] with the claimed result.
 */
@Composable
internal fun SpinTheWheelScreen(
    state: SpinTheWheelState,
    onSpinStart: (Boolean) -> Unit,
    onSpinEnd: (WheelRewardOption, PendingSpin) -> Unit,
    onClose: () -> Unit,
    onError: () -> Unit,
    onGemsClick: () -> Unit,
) {
    val options = state.wheelItem?.rewardOptions.orEmpty()
    val wheelState = remember(options.size) { SpinWheelState(options.size) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(state) {
        handleSpinTheWheelState(state, scope, wheelState, onError) { option, spun ->
            spun.spinResult?.let { onSpinEnd(option, it) }
        }
    }
    Column(
        Modifier.fillMaxSize().background(PawnsTheme.colors.background).padding(PawnsTheme.dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            PawnsButtonText(stringResource(R.string.common_close), onClose)
            Box(Modifier.weight(1f))
            Row(Modifier.clickableThrottled(onClick = onGemsClick), verticalAlignment = Alignment.CenterVertically) {
                PawnsButtonGems(amount = state.gems, enabled = true)
            }
        }
        // The wheel's title and description above it (WheelScreenContent: the wheel item's info,
        // the built WheelItem.description), then the wheel sized to the free height left.
        state.wheelItem?.let { wheel ->
            PawnsText(
                wheel.description.title.orEmpty(),
                Modifier.padding(top = PawnsTheme.dimens.spacingLarge),
                textAlign = TextAlign.Center,
                style = PawnsTheme.typography.headline
            )
            PawnsText(
                wheel.description.description.orEmpty(),
                Modifier.padding(top = PawnsTheme.dimens.spacingMedium),
                textAlign = TextAlign.Center,
                style = PawnsTheme.typography.body
            )
        }
        BoxWithConstraints(Modifier.weight(1f).padding(top = PawnsTheme.dimens.spacingMedium), contentAlignment = Alignment.Center) {
            WheelSections(state, options, wheelState, minOf(maxWidth, maxHeight))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            PawnsButtonPrimary(
                text = stringResource(R.string.quests_rewards_wheel_spin),
                onClick = { onSpinStart(true) },
                modifier = Modifier.weight(1f),
                enabled = state.isSpinEnabled,
                isLoading = state.isLoadingSpinning,
            )
            // A gems wheel's price beside the button (SpinWheelLambda kind 0).
            if (state.wheelItem != null) SpinWheelLambda<RowScope, Boolean>(state, 0)(this, state.isSpinEnabled)
        }
    }
}

/**
 * The wheel: one section per option, each with its image or text, turned by [wheelState]; the
 * sections take the wheel's two gradients in turn (start to middle, middle to end).
 */
@Composable
private fun WheelSections(state: SpinTheWheelState, options: List<WheelRewardOption>, wheelState: SpinWheelState, size: Dp) {
    val segmentColors = listOf(listOf(WheelGradientStart, WheelGradientMiddle), listOf(WheelGradientMiddle, WheelGradientEnd))
    val sweep = 360f / options.size.coerceAtLeast(1)
    Box(Modifier.size(size).rotate(wheelState.rotation.value), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) {
            options.indices.forEach { i ->
                drawArc(Brush.radialGradient(segmentColors[i % segmentColors.size]), -90f - sweep / 2 + i * sweep, sweep, useCenter = true)
            }
        }
        options.indices.forEach { i ->
            Box(Modifier.fillMaxSize().rotate(i * sweep), contentAlignment = Alignment.TopCenter) {
                // The segment's image, else its text (SpinWheelLambda kind 1).
                Box(Modifier.padding(top = 24.dp).height(40.dp)) { SpinWheelLambda<BoxScope, Int>(state, 1)(this, i) }
            }
        }
    }
}

/** The wheel's segment gradient stops (WheelScreenContent's palette.WheelGradient*). */
private val WheelGradientStart = Color(0xFFFFD54F)
private val WheelGradientMiddle = Color(0xFFFF8A65)
private val WheelGradientEnd = Color(0xFFBA68C8)

/**
 * The won reward (the claim's texts and image), closed by its button. With gems enough for the
 * paid wheel it suggests a paid spin: Spin with the wheel's price (SpinWheelLambda kind 2) turns
 * the wheel to the paid one (WheelStateMapper 3) and spins it.
 */
@Composable
internal fun SpinTheWheelSheetContent(spinResult: PendingSpin, vm: SpinTheWheelViewModel, onDismiss: () -> Unit) {
    val paidSpin = vm.state.value.wheelItemNext?.takeIf { vm.state.value.gems >= it.gemsRequired }
    GeneralFullscreenDialogScreen(
        dismiss = onDismiss,
        upperTitle = spinResult.upperTitle,
        title = spinResult.title,
        message = spinResult.description,
        image = spinResult.image?.imageUrl()?.let { PawnsImageSource.Url(it) },
        // The claim's button text, else Close; a button without an action closes the sheet.
        positiveButton = PawnsButtonSource.Primary(
            spinResult.button?.text?.let { DialogText.Text(it) } ?: DialogText.Resource(R.string.common_close)
        ),
        content = paidSpin?.let {
            {
                Row(Modifier.padding(top = PawnsTheme.dimens.contentSpacing), verticalAlignment = Alignment.CenterVertically) {
                    PawnsButtonPrimary(stringResource(R.string.quests_rewards_wheel_spin), onClick = {
                        onDismiss()
                        vm.updateState { WheelStateMapper(3)(this) as SpinTheWheelState }
                        vm.onSpinStart(true)
                    })
                    SpinWheelLambda<RowScope, Boolean>(vm, 2)(this, true)
                }
            }
        },
    )
}

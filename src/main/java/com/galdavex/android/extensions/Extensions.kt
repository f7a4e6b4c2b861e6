/*
 * Gathers helpers used across the app: suspend functions that read and change the pending command
 * list in a preference store, and Compose utilities for sizes, keyboard visibility, clicks and
 * presses, text search, blur, padding, shadow and width. The command helpers first read a snapshot
 * with getData and then change the list through edit. The helpers marked composable read a
 * composition local or remembered state, so they can only be called during composition.
 */
package com.galdavex.android.extensions

import android.os.Build
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.Command
import com.galdavex.android.dto.CommandType
import com.galdavex.android.preference.PreferenceStore
import dev.chrisbanes.haze.hazeEffect
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.theme.LocalScreenPadding as LocalContentPadding

/**
 * Drops every pending command seen in one read. The edit subtracts that set from the list it
 * receives, so commands added between the read and the edit stay. Every duplicate of a command
 * that was read is removed.
 */
suspend fun PreferenceStore.cleanCommands() {
    val commands = getData().pendingCommands
    edit { it.copy(pendingCommands = it.pendingCommands - commands.toSet()) }
}

/** This size in whole pixels at the current density. */
@Composable
fun Dp.toPx(): Int = with(LocalDensity.current) { this@toPx.roundToPx() }

/** These pixels as a size at the current density. */
@Composable
fun Int.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }

/** Whether the soft keyboard is showing. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun isImeVisible(): Boolean = WindowInsets.isImeVisible

/** The image's address: the light variant, or the dark one when there is no light one. */
fun ApiImage.imageUrl(): String? = light ?: dark

/**
 * Wraps the click in composed, so the factory from ComposeContentLambda.forModifier runs for each
 * element. That factory remembers a fresh interaction source when none is passed.
 */
@Composable
fun Modifier.clickableThrottled(
    enabled: Boolean = true,
    indication: Indication? = LocalIndication.current,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
): Modifier = composed(
    factory = ComposeContentLambda.forModifier(interactionSource, onClick, indication, enabled)
)

// Removes the first pending command of [type] and then runs [action] with it.
suspend fun PreferenceStore.executeCommandIfExists(type: CommandType, action: (Command) -> Unit) {
    val command = getData().pendingCommands.firstOrNull { it.type == type } ?: return
    // Mode 0 makes CommandEditor remove the command. The edit finishes before action runs, so the
    // command is already gone if action throws.
    edit(CommandEditor(command, 0))
    action(command)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun holdGestureModifier(
    onStartHolding: () -> Unit,
    onStopHolding: () -> Unit,
    onClick: () -> Unit,
): Modifier {
    // Holds the time of the latest down event, which is compared on release to tell a tap from a
    // hold.
    val pressStartTime = remember { mutableLongStateOf(0L) }
    val pressPosition = remember { mutableStateOf(Pair(0f, 0f)) }
    return Modifier.pointerInteropFilter { event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressStartTime.longValue = event.eventTime
                pressPosition.value = Pair(event.x, event.y)
                onStartHolding()
                true
            }
            MotionEvent.ACTION_UP -> {
                // A release sooner than the long-press timeout counts as a tap. With a 400 ms
                // timeout, a down at 1000 and an up at 1300 give 300, so onClick fires before
                // onStopHolding; an up at 1500 runs only onStopHolding.
                if (event.eventTime - pressStartTime.longValue < ViewConfiguration.getLongPressTimeout()) {
                    onClick()
                }
                onStopHolding()
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture ends the hold without a click.
                onStopHolding()
                true
            }
            else -> false
        }
    }
}

@Composable
fun isKeyboardVisible(): Boolean {
    val ime = WindowInsets.ime
    val density = LocalDensity.current
    // derivedStateOf notifies readers only when the boolean flips, not on every change of the
    // inset while the keyboard animates. The remember has no keys, so the ime insets and density
    // from the first composition stay in use.
    val visible = remember { derivedStateOf { ime.getBottom(density) > 0 } }
    return visible.value
}

// True when the whole string or any of its space separated words starts with [searchValue].
fun String.matchesSearch(searchValue: String): Boolean {
    // An empty query matches every string.
    if (searchValue.isEmpty()) return true
    var wordMatches = false
    // Splitting on single spaces yields empty words where spaces repeat. These match only an empty
    // query, which has already returned.
    for (word in split(" ")) {
        if (word.startsWith(searchValue, ignoreCase = true)) {
            wordMatches = true
        }
    }
    // The whole-string check catches queries that span a space: in "red car", the query "red c"
    // matches no word but is a prefix of the string.
    if (!startsWith(searchValue, ignoreCase = true)) {
        return wordMatches
    }
    return true
}

// Native blur is only available from API 31; older versions fall back to Haze.
fun blurModifier(): Modifier {
    if (Build.VERSION.SDK_INT >= 31) {
        return Modifier.blur(6.dp)
    }
    return Modifier.hazeEffect { blurRadius = 6.dp }
}

/** The screen's horizontal margin on both sides. */
@Composable
fun Modifier.screenPadding(): Modifier = padding(horizontal = PawnsTheme.dimens.screenPadding)

@Composable
fun Modifier.withContentPadding(): Modifier {
    val paddingValues = LocalContentPadding.current
    // When the local provides no padding, the modifier is returned unchanged.
    if (paddingValues != null) {
        return padding(paddingValues)
    }
    return this
}

@Composable
fun Modifier.accessibilityPaneTitle(title: String): Modifier {
    val view = LocalView.current
    // The callback sets the pane title on the host view each time layout places the element. It is
    // keyed on the view and a constant, so it is rebuilt only when the view changes and keeps the
    // title it captured.
    val onPositioned = remember(view, false) {
        { _: LayoutCoordinates -> ViewCompat.setAccessibilityPaneTitle(view, title) }
    }
    return onGloballyPositioned(onPositioned)
}

fun Modifier.shadow(shape: Shape = PawnsShapes.card): Modifier {
    val size = ShadowSize.Default
    // The shadow is black at 10% opacity, with its radius taken from ShadowSize.Default.
    val color = Color.Black.copy(alpha = 0.1f)
    return then(Modifier.dropShadow(shape, Shadow(radius = size.radius, color = color)))
}

// Caps the width on wide screens, so content does not stretch across a tablet.
fun Modifier.responsiveWidth(): Modifier = widthIn(max = 600.dp)

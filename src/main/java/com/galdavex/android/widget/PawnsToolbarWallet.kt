/*
 * Draws a wallet chip that shows a text with optional leading and trailing images; when
 * highlighted, the chip grows, thickens its border and changes the border colour over 500 ms. A
 * Lottie stars image is drawn first in the same centred box, so the chip sits on top of it, and
 * the image is sized from the chip's measured size. When highlighted becomes true, the stars run
 * one iteration; at other times iterations is Int.MAX_VALUE with isPlaying false. The chip is
 * clickable only if onClick is given. While loading, its click is disabled and a shimmer is
 * applied.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.toDp
import com.valentinilk.shimmer.shimmer
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.PawnsShapes

@Composable
fun PawnsToolbarWallet(
    modifier: Modifier = Modifier,
    text: String,
    leadingImage: PawnsImageSource? = null,
    trailingImage: PawnsImageSource?,
    highlighted: Boolean = false,
    isLoading: Boolean = false,
    onClick: (() -> Unit)?,
) {
    // All three animations use the same 500 ms tween, so border width, colour and scale move
    // together in both directions.
    val borderWidth by animateDpAsState(
        targetValue = if (highlighted) 2.dp else 1.dp,
        animationSpec = tween(durationMillis = 500),
        label = "BorderWidthAnimation",
    )
    val borderColor by animateColorAsState(
        targetValue = if (highlighted) {
            LocalPawnsColors.current.highlight
        } else {
            LocalPawnsColors.current.outline
        },
        animationSpec = tween(durationMillis = 500),
        label = "BorderColorAnimation",
    )
    val scale by animateFloatAsState(
        targetValue = if (highlighted) 1.05f else 1f,
        animationSpec = tween(durationMillis = 500),
        label = "ScaleAnimation",
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The chip size in pixels is written by onSizeChanged below and read on the next
        // composition to size the stars. Both values start at 0, so the first frame has a
        // zero-width image that is 11 dp tall.
        val walletWidth = remember { mutableIntStateOf(0) }
        val walletHeight = remember { mutableIntStateOf(0) }
        var playStars by remember { mutableStateOf(false) }

        // This is keyed on highlighted, and only a change to true starts the stars. Turning
        // highlight off leaves playStars as it is; the Lottie onFinish sets it back to false.
        LaunchedEffect(highlighted) {
            if (highlighted) {
                playStars = true
            }
        }

        // Stars animation laid over the wallet chip, sized from its measured bounds
        PawnsImage(
            Modifier
                .height(walletHeight.intValue.toDp() + 11.dp)
                .width(walletWidth.intValue.toDp()),
            PawnsImageSource.Lottie(
                resource = R.raw.lottie_balance_stars,
                iterations = if (playStars) 1 else Int.MAX_VALUE,
                isPlaying = playStars,
                onFinish = { playStars = false },
            ),
        )

        // graphicsLayer scaling does not change layout size, so the size measured here stays
        // unscaled while the chip draws at 1.05. Background, border and clip come after the scale,
        // so they scale with it.
        var walletModifier = Modifier
            .testTag("Wallet")
            .onSizeChanged { size ->
                walletWidth.intValue = size.width
                walletHeight.intValue = size.height
            }
            .graphicsLayer(scaleX = scale, scaleY = scale)
            .background(PawnsTheme.colors.surfaceSecondary, PawnsShapes.rounded)
            .let {
                // The border is attached only while highlighted, so it disappears at once on
                // un-highlight instead of animating back to 1 dp.
                if (highlighted) {
                    it.then(Modifier.border(borderWidth, borderColor, PawnsShapes.rounded))
                } else {
                    it
                }
            }
            .clip(PawnsShapes.rounded)
        // Without onClick there is no click handling at all; while isLoading the click is attached
        // with enabled = false.
        if (onClick != null) {
            walletModifier = walletModifier.then(
                Modifier.clickableThrottled(enabled = !isLoading, onClick = { onClick() })
            )
        }
        if (isLoading) {
            walletModifier = walletModifier.then(Modifier.shimmer())
        }

        // Padding is added after clickable, so the padded area is part of the click target.
        Row(
            modifier = walletModifier.padding(
                horizontal = PawnsTheme.dimens.spacingSmall,
                vertical = PawnsTheme.dimens.spacingSmall,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The slot animates in and out, but its content is drawn only while leadingImage is
            // non-null, so nothing is shown during the exit.
            AnimatedVisibility(visible = leadingImage != null) {
                if (leadingImage != null) {
                    PawnsImage(Modifier.size(PawnsTheme.dimens.iconSize), leadingImage)
                }
            }

            // The text gets a start gap whenever any image is present and an end gap only when a
            // trailing image is present. With a leading image only, it gets start padding; with a
            // trailing image only, or with both, it gets start and end padding.
            var textModifier: Modifier = Modifier
            if (leadingImage != null) {
                textModifier = Modifier.padding(start = PawnsTheme.dimens.spacingExtraSmall)
            }
            if (leadingImage == null && trailingImage != null) {
                textModifier = textModifier.then(
                    Modifier.padding(start = PawnsTheme.dimens.spacingExtraSmall)
                )
            }
            if (trailingImage != null) {
                textModifier = textModifier.then(
                    Modifier.padding(end = PawnsTheme.dimens.spacingExtraSmall)
                )
            }
            PawnsText(
                modifier = textModifier,
                text = text,
                style = PawnsTheme.typography.bodyBold,
            )

            // Unlike the leading image, the trailing image appears and disappears without
            // animation.
            if (trailingImage != null) {
                PawnsImage(Modifier.size(PawnsTheme.dimens.iconSize), trailingImage)
            }
        }
    }
}

/*
 * Draws three kinds of Compose button: a compact mini button, a styled text button and an image
 * button with a border. Each "Res" variant only resolves a string resource and forwards its
 * arguments to the matching text-based composable, so any parameter it does not expose takes that
 * composable's own default. The text-based composables pick a color set from PawnsButtonStyle and
 * build a modifier chain of minimum height, optional full width, symmetric horizontal padding and
 * clip. They then attach a click handler through pawnsClickable and render a Surface whose inner
 * content is handed to a separate content composable.
 */
package com.galdavex.android.widget

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import appearance.pawnsColorScheme
import appearance.pawnsDimensions
import com.galdavex.android.dto.PawnsAnimatedBorder
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.animatedBorderBrush
import com.galdavex.android.extensions.pawnsClickable
import com.galdavex.android.extensions.rememberOnClick
import com.galdavex.android.extensions.shapeDecoration
import theme.ButtonShape
import theme.LocalButtonPadding
import theme.LocalPawnsColorScheme
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalDimensions as LocalPawnsDimensions
import theme.MiniButtonShape

/**
 * Resolves the label with stringResource and forwards everything to miniButton; the default
 * padding applies the theme's small padding on both horizontal sides.
 */
@Composable
fun miniButtonRes(
    @StringRes labelResId: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    padding: PaddingValues = PaddingValues(horizontal = LocalPawnsDimensions.current.paddingSmall),
) = miniButton(
    text = stringResource(labelResId),
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    selected = selected,
    padding = padding,
)

/**
 * Renders a Surface at least as tall as the theme's mini button height, shaped by MiniButtonShape,
 * with its click lambda wrapped by rememberOnClick and enabled passed straight to the Surface.
 */
@Composable
fun miniButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    padding: PaddingValues,
) {
    // Accent while enabled, the disabled color otherwise; animateColorAsState below fades between
    // the two instead of switching at once.
    val containerColor =
        if (enabled) LocalPawnsColors.current.accent else LocalPawnsColors.current.disabled
    val animatedContainerColor by
        animateColorAsState(containerColor, label = "MiniButton ContainerColor")

    Surface(
        modifier =
            modifier
                .heightIn(min = LocalPawnsDimensions.current.miniButtonHeight),
        onClick = rememberOnClick(onClick),
        enabled = enabled,
        shape = MiniButtonShape,
        color = animatedContainerColor,
    ) {
        // Selection does not change the Surface color; it only reaches the content, together with
        // enabled, padding and text.
        MiniButtonContent(
            padding = padding,
            selected = selected,
            text = text,
            enabled = enabled,
        )
    }
}

/**
 * Delegates to styledButton; selected, badgeCount, icon and border are not exposed here, so they
 * stay false or null.
 */
@Composable
fun styledButtonRes(
    @StringRes labelResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    count: Int? = null,
    outlined: Boolean = true,
    containerColor: Color = LocalPawnsColors.current.buttonPrimary,
    elevated: Boolean = false,
    contentColor: Color = LocalPawnsColorScheme.current.background.primary,
    style: PawnsButtonStyle = PawnsButtonStyle.REGULAR,
    shape: Shape = ButtonShape,
    padding: PaddingValues? = LocalButtonPadding.current,
) = styledButton(
    text = stringResource(labelResId),
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    count = count,
    outlined = outlined,
    containerColor = containerColor,
    elevated = elevated,
    contentColor = contentColor,
    style = style,
    shape = shape,
    padding = padding,
)

@Composable
fun styledButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    count: Int? = null,
    selected: Boolean = false,
    badgeCount: Int? = null,
    icon: (@Composable () -> Unit)? = null,
    border: PawnsAnimatedBorder? = null,
    outlined: Boolean = true,
    containerColor: Color = LocalPawnsColors.current.buttonPrimary,
    elevated: Boolean = false,
    contentColor: Color = LocalPawnsColorScheme.current.background.primary,
    style: PawnsButtonStyle = PawnsButtonStyle.REGULAR,
    shape: Shape = ButtonShape,
    padding: PaddingValues? = LocalButtonPadding.current,
) {
    // Color/style configuration
    val colors = when (style) {
        // In the REGULAR palette the container is taken from the contentColor argument. When
        // elevated, the disabled pair reuses that color and contentColorFor of it; otherwise it
        // falls back to the scheme's disabled background and muted content. Every other style
        // ignores the color arguments and uses the theme's secondary button color as container and
        // its primary button color as content.
        PawnsButtonStyle.REGULAR -> ButtonDefaults.buttonColors(
            containerColor = contentColor,
            disabledContainerColor =
                if (elevated) contentColor else LocalPawnsColorScheme.current.background.disabled,
            disabledContentColor =
                if (elevated) contentColorFor(contentColor) else LocalPawnsColorScheme.current.content.muted,
        )
        else -> ButtonDefaults.buttonColors(
            contentColor = LocalPawnsColors.current.buttonPrimary,
            containerColor = LocalPawnsColors.current.buttonSecondary,
        )
    }

    // Layout modifiers
    val minHeightModifier = modifier.heightIn(min = LocalPawnsDimensions.current.buttonHeight)

    // Width follows the enabled flag inverted: with enabled false, the default, the button
    // stretches to full width, and with enabled true it wraps its content.
    val widthModifier =
        if (!enabled) {
            minHeightModifier.then(Modifier.fillMaxWidth())
        } else {
            minHeightModifier
        }
    // padding and clip
    val finalModifier =
        widthModifier
            .let {
                if (padding != null) {
                    // Reading both sides in left-to-right direction gives the same result whatever
                    // the real layout direction is.
                    val direction = LayoutDirection.Ltr
                    // Only the smaller horizontal side is kept and applied to both sides, so
                    // PaddingValues(start = 16.dp, end = 8.dp) yields 8.dp left and right; any
                    // vertical padding in the value is dropped.
                    val horizontalPadding = min(
                        padding.calculateLeftPadding(direction),
                        padding.calculateRightPadding(direction)
                    )
                    it.then(Modifier.padding(horizontal = horizontalPadding))
                } else {
                    // A null padding leaves the chain as it is, adding no horizontal space.
                    it
                }
            }
            .clip(shape)

    // Remembered so one interaction source is kept across recompositions and shared by the click
    // handler and its ripple; the flag given to pawnsClickable is true only when outlined and not
    // elevated, and enabled does not feed into it.
    val interactionSource = remember { MutableInteractionSource() }
    // Clicks are ignored while the button is disabled or elevated
    val clickableModifier = finalModifier
        .pawnsClickable(
            outlined && !elevated,
            androidx.compose.material3.ripple(),
            interactionSource,
            onClick,
        )

    // Button colors based on state
    val buttonContentColor =
        if (outlined) {
            // With outlined true the palette's normal pair is used; with outlined false the
            // disabled pair is drawn instead. For example REGULAR, outlined false and elevated
            // true show contentColor as container and contentColorFor(contentColor) as text.
            colors.contentColor
        } else {
            colors.disabledContentColor
        }

    // The container follows the same outlined switch, so a REGULAR button with outlined false and
    // elevated false shows the scheme's disabled background.
    val buttonContainerColor =
        if (outlined) {
            colors.containerColor
        } else {
            colors.disabledContainerColor
        }

    // Without a border argument there is no stroke; otherwise the width is read as dp and the
    // stroke paints an animated brush between the start and end colors.
    val borderStroke =
        if (border == null) {
            null
        } else {
            BorderStroke(
                border.width.dp,
                Brush.animatedBorderBrush(Color(border.startColor), Color(border.endColor)),
            )
        }

    // Surface fill and content color come from the palette chosen above, not from the
    // containerColor argument, which is only handed on to the content.
    Surface(
        modifier = clickableModifier,
        shape = shape,
        color = buttonContainerColor,
        contentColor = buttonContentColor,
        border = borderStroke,
    ) {
        // Arguments are positional, so their order must match DispatchingComposable's parameters
        // whenever either side changes.
        DispatchingComposable(
            elevated, text, badgeCount, selected, containerColor, icon, style, count, outlined
        )
    }
}

/**
 * Defaults the container to the highlight color when selected and the disabled color otherwise,
 * and the content color to accent; elevated, count, icon and flag stay at imageButton's defaults.
 */
@Composable
fun imageButtonRes(
    @StringRes labelResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    selected: Boolean = true,
    outlined: Boolean = false,
    source: PawnsImageSource? = null,
    containerColor: Color =
        if (selected) LocalPawnsColors.current.highlight else LocalPawnsColors.current.disabled,
    contentColor: Color = LocalPawnsColors.current.accent,
    style: PawnsButtonStyle = PawnsButtonStyle.REGULAR,
    shape: Shape = ButtonShape,
    padding: PaddingValues? = LocalButtonPadding.current,
) = imageButton(
    text = stringResource(labelResId),
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    selected = selected,
    outlined = outlined,
    source = source,
    containerColor = containerColor,
    contentColor = contentColor,
    style = style,
    shape = shape,
    padding = padding,
)

/**
 * Draws an image button whose Surface always uses the scheme's surface color with a 1dp border;
 * selection drives the text and border colors, and enabled only chooses between full and wrapped
 * width.
 */
@Composable
fun imageButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    selected: Boolean = true,
    outlined: Boolean = false,
    source: PawnsImageSource? = null,
    elevated: Boolean = false,
    count: Int? = null,
    icon: (@Composable () -> Unit)? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    flag: Boolean = false,
    style: PawnsButtonStyle = PawnsButtonStyle.REGULAR,
    shape: Shape = ButtonShape,
    padding: PaddingValues? = LocalButtonPadding.current,
) {
    // Both palettes use the surface color for every container, so the styles differ only in
    // content color: primary for REGULAR, inverse otherwise.
    val surfaceColor = pawnsColorScheme().background.surface
    val colors =
        when (style) {
            PawnsButtonStyle.REGULAR -> {
                val resolvedDisabledContentColor =
                    if (outlined) {
                        // An outlined button's disabled text is picked to contrast with the
                        // surface; a plain one uses the scheme's disabled content color.
                        contentColorFor(surfaceColor)
                    } else {
                        pawnsColorScheme().content.disabled
                    }

                ButtonDefaults.outlinedButtonColors(
                    containerColor = surfaceColor,
                    contentColor = pawnsColorScheme().content.primary,
                    disabledContainerColor = surfaceColor,
                    disabledContentColor = resolvedDisabledContentColor,
                )
            }
            else -> {
                val resolvedDisabledContentColor =
                    if (outlined) {
                        contentColorFor(surfaceColor)
                    } else {
                        pawnsColorScheme().content.disabled
                    }

                ButtonDefaults.outlinedButtonColors(
                    containerColor = surfaceColor,
                    contentColor = pawnsColorScheme().content.inverse,
                    disabledContainerColor = surfaceColor,
                    disabledContentColor = resolvedDisabledContentColor,
                )
            }
        }

    val disabledContentColor = colors.disabledContentColor
    val buttonContentColor = colors.contentColor
    // A given border color wins; otherwise it follows the style and the selection
    val borderColor =
        if (contentColor != Color.Unspecified && selected) {
            // Through imageButtonRes, contentColor defaults to accent, so a selected button gets
            // an accent border. Called directly, it stays Unspecified and the border falls through
            // to the style-based choice.
            contentColor
        } else if (selected) {
            when (style) {
                PawnsButtonStyle.REGULAR -> pawnsColorScheme().content.outline
                else -> buttonContentColor
            }
        } else {
            // Every unselected button gets the palette's disabled content color as its border,
            // whatever contentColor was passed.
            disabledContentColor
        }

    var buttonModifier =
        modifier
            .heightIn(min = pawnsDimensions().buttonHeight)
    if (!enabled) {
        buttonModifier = buttonModifier.then(Modifier.fillMaxWidth())
    }
    if (padding != null) {
        val direction = LayoutDirection.Ltr
        buttonModifier = buttonModifier.then(
            Modifier.padding(
                horizontal = min(
                    padding.calculateLeftPadding(direction),
                    padding.calculateRightPadding(direction)
                )
            )
        )
    }
    // Added only when flag is set, after the padding and before the clip in the chain.
    if (flag) {
        buttonModifier = buttonModifier.then(Modifier.shapeDecoration(shape))
    }
    // Clipping comes after the sizing, padding and decoration steps and before the clickable, so
    // the ripple drawn by the clickable is cut to the shape.
    buttonModifier = buttonModifier.clip(shape)

    val interactionSource = remember { MutableInteractionSource() }
    // The first argument is true only for a selected button that is not outlined; enabled does not
    // feed into it.
    val clickableModifier =
        buttonModifier
            .pawnsClickable(
                selected && !outlined,
                androidx.compose.material3.ripple(),
                interactionSource,
                onClick,
            )

    // Text color switches on selection alone: unselected buttons use the palette's disabled
    // content color.
    Surface(
        modifier = clickableModifier,
        shape = shape,
        color = pawnsColorScheme().background.surface,
        contentColor = if (!selected) disabledContentColor else buttonContentColor,
        border = BorderStroke(1.dp, borderColor),
    ) {
        // containerColor reaches only the content here, not the Surface fill, and the arguments
        // are positional, so their order must match ImageButtonContent's parameters.
        ImageButtonContent(
            outlined,
            text,
            count,
            elevated,
            containerColor,
            icon,
            source,
            selected,
        )
    }
}

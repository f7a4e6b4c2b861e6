package com.galdavex.android.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes

/** The main call to action: filled with the primary colour; a loading button shows the loader. */
@Composable
fun PawnsButtonPrimary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
) = PawnsButton(
    text = text,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    isLoading = isLoading,
    icon = leadingIcon,
)

/** A filled button; its colours default to the primary button's. */
@Composable
@JvmName("PawnsButton")
fun PawnsButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    backgroundColor: Color = LocalPawnsColors.current.buttonPrimary,
    contentColor: Color = LocalPawnsColors.current.onDanger,
    textStyle: TextStyle = LocalTextStyles.current.buttonText,
    @DrawableRes icon: Int? = null,
) {
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.heightIn(min = LocalDimensions.current.buttonMinHeight),
        enabled = enabled,
        shape = PawnsShapes.buttonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = LocalPawnsColors.current.disabled,
            disabledContentColor = contentColor,
        ),
    ) {
        if (isLoading) {
            PawnsLoader(style = PawnsLoaderStyle.BLACK, size = PawnsLoaderSize.SMALL)
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.size(LocalDimensions.current.smallIconSize),
                    )
                    Spacer(Modifier.width(LocalDimensions.current.iconSpacing))
                }
                Text(text = text, style = textStyle.copy(color = contentColor))
            }
        }
    }
}

/** A button drawn from its [PawnsButtonSource]; a Secondary source gets the secondary colours. */
/** Every button runs [onDefaultClick] (panels pass their dismiss), one with an action of its own after that action. */
/** A Filling source fills over its duration (from the start when auto-filling); full, it runs its onFilled, else its click. */
@Composable
fun PawnsButton(source: PawnsButtonSource, modifier: Modifier = Modifier, onDefaultClick: () -> Unit = {}) {
    val onClick = source.onClick?.let { action -> { action(); onDefaultClick() } } ?: onDefaultClick
    if (source is PawnsButtonSource.Filling) {
        PawnsButtonFilling(
            text = source.text.asString(), onClick = onClick, onFilled = source.onFilled ?: onClick, modifier = modifier,
            fillDurationMillis = source.duration, iconRes = source.iconStart, endIconRes = source.iconEnd,
            enabled = source.enabled, autoFill = source.isAutoFilling, isLoading = source.isLoading,
        )
    } else if (source is PawnsButtonSource.Secondary) {
        PawnsButtonSecondary(source.text.asString(), onClick, modifier, source.isLoading, source.iconStart)
    } else {
        PawnsButton(source.text.asString(), onClick, modifier, source.enabled, source.isLoading, icon = source.iconStart)
    }
}

/** A button on the surface colour, for the second choice next to a primary button. */
@Composable
@JvmName("PawnsButtonSecondary")
fun PawnsButtonSecondary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    contentColor: Color = LocalPawnsColors.current.textPrimary,
) = PawnsButton(
    text = text,
    onClick = onClick,
    modifier = modifier,
    isLoading = isLoading,
    backgroundColor = LocalPawnsColors.current.buttonSecondary,
    contentColor = contentColor,
    icon = leadingIcon,
)

/**
 * A borderless button showing only its text in the link colour, for dismissing or a minor choice;
 * a [trailingIcon] follows the text in the same colour.
 */
@Composable
fun PawnsButtonText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes trailingIcon: Int? = null,
) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        val color = if (enabled) LocalPawnsColors.current.link else LocalPawnsColors.current.textDisabled
        Text(text = text, style = LocalTextStyles.current.buttonText.copy(color = color))
        if (trailingIcon != null) {
            Spacer(Modifier.width(LocalDimensions.current.extraSmall))
            Icon(painterResource(trailingIcon), contentDescription = null, tint = color)
        }
    }
}

/**
 * The small pill button beside a list row (as PawnsButtons.miniButtonRes
 * draws it): the accent colour while enabled, the disabled one otherwise; loading shows the
 * loader in place of the label.
 */
@Composable
fun PawnsButtonMini(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    padding: PaddingValues = PaddingValues(horizontal = LocalDimensions.current.paddingSmall),
) {
    Surface(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.heightIn(min = 32.dp),
        enabled = enabled,
        shape = PawnsShapes.pill,
        color = if (enabled) LocalPawnsColors.current.accent else LocalPawnsColors.current.disabled,
        contentColor = LocalPawnsColors.current.onPrimary,
    ) {
        Row(Modifier.padding(padding), verticalAlignment = Alignment.CenterVertically) {
            if (isLoading) {
                PawnsLoader(style = PawnsLoaderStyle.BLACK, size = PawnsLoaderSize.SMALL)
            } else {
                Text(text = text, style = LocalTextStyles.current.buttonText)
            }
        }
    }
}

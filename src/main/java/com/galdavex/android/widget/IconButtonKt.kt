/*
 * Draws a circular, clickable icon. A box of buttonSize dp gets a circular background, throttled
 * click handling and an unbounded ripple, and the drawable sits centred in it at iconSize dp,
 * tinted with SrcIn. When enabled is false, clicks are turned off and the icon takes the theme's
 * disabled colour instead of tint. The JvmName annotation fixes the class name Java callers see as
 * IconButtonKt.
 */
@file:JvmName("IconButtonKt")

package com.galdavex.android.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import androidx.compose.foundation.shape.CircleShape
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors

/**
 * Sizes are plain Float dp values. buttonSize defaults to iconSize, so without an explicit
 * buttonSize the touch area is exactly the icon.
 */
@Composable
@JvmName("IconButton")
fun IconButton(
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int,
    iconSize: Float = LocalDimensions.current.iconSize.value,
    tint: Color = LocalPawnsColors.current.icon,
    buttonSize: Float = iconSize,
    backgroundColor: Color = Color.Transparent,
    enabled:Boolean = true,
    onClick: () -> Unit
) {
    // The ripple radius is buttonSize minus 10 dp but never below 16 dp: a 40 dp button gets 30
    // dp, and a 20 dp button gets 16 dp.
    Box(
        modifier = modifier
            .size(size = buttonSize.dp)
            .background(backgroundColor, CircleShape)
            .clickableThrottled(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = maxOf(buttonSize - 10,16f).dp),
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        PawnsImage(
            modifier = Modifier.size(iconSize.dp),
            source = PawnsImageSource.Drawable(resource = drawableRes),
            colorFilter = ColorFilter.tint(
                if (enabled) tint else LocalPawnsColors.current.disabled,
                BlendMode.SrcIn
            )
        )
    }
}

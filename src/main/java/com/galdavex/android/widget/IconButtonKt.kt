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
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.n_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import theme.ThemeLocals

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int,
    iconSize: Float = ThemeLocals.dimens.current.iconSize,
    tint: Color = ThemeLocals.palette.current.icon.primary,
    buttonSize: Float = iconSize,
    backgroundColor: Color = y_2.g,
    enabled:Boolean = true,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .size(size = buttonSize.dp)
            .background(backgroundColor, h0.f_2.a)
            .clickableThrottled(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = maxOf(buttonSize - 10,16f).dp),
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = d_2.e
    ) {
        PawnsImage(
            modifier = Modifier.size(iconSize.dp),
            sourceDrawable = PawnsImageSource.Drawable(id = drawableRes),
            colorFilter = n_2(
                if (enabled) tint else ThemeLocals.palette.current.icon.disabled,
                BlendMode.SrcIn
            )
        )
    }
}

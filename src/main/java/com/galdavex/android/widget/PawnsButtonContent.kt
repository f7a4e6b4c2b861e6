/*
 * ButtonContent picks a button's leading element inside an AnimatedContentScope. It shows a loader
 * while loading, otherwise an icon when iconRes is set, and nothing when neither holds. The icon
 * is tinted with containerColor and sized to the theme icon size.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galdavex.android.theme.LocalDimensions as LocalPawnsDimens

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun AnimatedContentScope.ButtonContent(
    isLoading: Boolean,
    text: String,
    iconRes: Int?,
    animateIcon: Boolean,
    containerColor: Color,
    style: PawnsButtonStyle
) {
    when {
        // Loading is checked first, so it hides the icon even when iconRes is set. Only the
        // PRIMARY button style gets a PRIMARY loader, and every other style gets BLACK.
        isLoading -> PawnsLoader(
            modifier = Modifier.padding(end = LocalPawnsDimens.current.spacingSmall),
            style = if (style == PawnsButtonStyle.PRIMARY)
                PawnsLoaderStyle.PRIMARY else PawnsLoaderStyle.BLACK
        )

        iconRes != null -> {
            if (animateIcon) {
                val animatedIcon = AnimatedImageVector.animatedVectorResource(iconRes)
                // atEnd starts false and is remembered across recompositions, so the painter
                // begins at the animation's start state and is not rewound when the button
                // recomposes.
                val atEnd = remember { mutableStateOf(false) }
                // No gap after the icon when there is no text
                val currentModifier =
                    (if (text.isNotBlank()) Modifier.padding(end = LocalPawnsDimens.current.spacingSmall) else Modifier)
                        .size(LocalPawnsDimens.current.iconSize)
                Icon(
                    painter = rememberAnimatedVectorPainter(animatedIcon, atEnd.value),
                    contentDescription = null,
                    modifier = currentModifier,
                    tint = containerColor
                )
                // Plays the icon animation once
                LaunchedEffect(Unit) {
                    // The Unit key makes this effect run only when this branch enters composition.
                    // A later return to this branch (for example after loading) creates fresh
                    // state, so the animation plays again.
                    atEnd.value = true
                }
            } else {
                // Example: blank text drops the end padding, leaving just the icon size, so an
                // icon-only button has no trailing gap.
                val currentModifier =
                    (if (text.isNotBlank()) Modifier.padding(end = LocalPawnsDimens.current.spacingSmall) else Modifier)
                        .size(LocalPawnsDimens.current.iconSize)
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = currentModifier,
                    tint = containerColor
                )
            }
        }
    }
}

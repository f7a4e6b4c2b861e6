/*
 * Supplies the content for an animated switch keyed on a Boolean. It draws an icon from
 * activeIconRes when selected and from inactiveIconRes otherwise, at size dp. The icon's graphics
 * layer calls animationSpec.RotationAnimation(). A throttled click with an unbounded ripple runs a
 * RatingChangeAction built from the index range, onSelect, scope and animationSpec.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.galdavex.android.extensions.clickableThrottled
import kotlinx.coroutines.CoroutineScope

class ToggleIconContent(
    val size: Float,
    val animationSpec: androidx.compose.animation.core.b_2,
    val firstIndex: Int,
    val lastIndex: Int,
    val onSelect: (Int) -> Unit,
    val scope: CoroutineScope,
    val activeIconRes: Int,
    val inactiveIconRes: Int,
) : @Composable AnimatedContentScope.(Boolean) -> Unit {

    @Composable
    override fun invoke(
        animatedContentState: AnimatedContentScope,
        selected: Boolean
    ) {
        val modifier = Modifier
            .size(size = size.dp)
            .graphicsLayer {
                animationSpec.RotationAnimation()
            }.clickableThrottled(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = remember(firstIndex, lastIndex, onSelect, scope, animationSpec) {
                    // The action is remembered against all five inputs. It is rebuilt only when
                    // one of them changes, so recompositions otherwise keep the same click
                    // handler.
                    RatingChangeAction(firstIndex, lastIndex, onSelect, scope, animationSpec)
                },
            )
        // With a null contentDescription, the icon carries no spoken label.
        Icon(
            painter = painterResource(id = activeIconRes.takeIf { selected } ?: inactiveIconRes),
            contentDescription = null,
            modifier = modifier,
            tint = y_2.h
        )
    }

}

package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.widget.StyledCardButton

// Follows StreakRewardBoxKt.java (its Compose calls take Dp and Color values).

/**
 * The streak's reward box: the reward's image and text on a card inside an outline. When [animated]
 * turns true (the reward just claimed) the outline fades in and out while it moves out by 8 dp.
 */
@Composable
fun StreakRewardBox(modifier: Modifier, source: PawnsImageSource?, animated: Boolean, title: String) {
    val scope = rememberCoroutineScope()
    val alpha = remember { Animatable(0f) }
    val inset = remember { Animatable(0.dp, Dp.VectorConverter) }
    LaunchedEffect(animated) { StreakRewardBoxAnimationLauncher(animated, scope, inset, alpha) }
    val padding = LocalDimensions.current.rewardBoxPadding
    val colors = LocalPawnsColors.current
    Column(modifier.padding(horizontal = padding)) {
        // The outline's own spacing shrinks as the inset grows, never below zero.
        Column(
            Modifier
                .padding(maxOf(padding - inset.value, 0.dp))
                .background(colors.background.copy(alpha = alpha.value), PawnsShapes.card)
                .border(1.dp, colors.border.copy(alpha = alpha.value), PawnsShapes.card)
                .padding(inset.value)
        ) {
            StyledCardButton(containerColor = colors.background, contentPadding = PaddingValues(0.dp)) {
                PawnsCheckBoxContent(source, title)
            }
        }
    }
}

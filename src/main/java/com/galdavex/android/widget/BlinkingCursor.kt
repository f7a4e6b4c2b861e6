/*
 * Lays out six equal-width bordered boxes in a full-width row, 8 dp apart, and fills each with
 * HorizontalQuestsIntro. Every box gets the same text, the same textLength state and one shared
 * alpha animation, and only the index differs.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.AppColors
import com.galdavex.android.theme.AppShapes

@Composable
fun BlinkingCursor(selected: Boolean, text: String, textLength: MutableState<Boolean>) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is created outside the loop, so all six boxes read one value. It runs from 0 to 1
        // over 500 ms and then back again, a 1 s cycle.
        val cursorAlpha = rememberInfiniteTransition(label = "Cursor Animation").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(500), RepeatMode.Reverse),
            label = "Cursor Alpha"
        )
        repeat(6){index ->

              val targetColor = if (selected) AppColors.primary else AppColors.secondary
            // The selected flag switches the fill and the border together, so all boxes always
            // look alike.
            val backgroundColor = if(selected) AppColors.surface else AppColors.surfaceVariant
            // Weight splits the row width evenly. The aspect ratio makes the height the width
            // divided by about 0.81, so a 40 dp wide box asks for about 49 dp.
            Surface(
                modifier = Modifier.weight(1f).aspectRatio(0.8094643f).heightIn(max = 46.dp),
                shape = AppShapes.medium,
                color = backgroundColor,
                border = BorderStroke(1.dp, targetColor)
            ) {
                HorizontalQuestsIntro(text = text, animationIndex = index, latestElement = textLength, cursorAlpha = cursorAlpha)
            }
        }
    }
}

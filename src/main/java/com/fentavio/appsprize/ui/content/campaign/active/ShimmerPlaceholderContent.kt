/*
 * Draws a loading placeholder: a full-width column with two centered 12dp bars, each below a 1dp
 * spacer, tinted with the style's primary color at low opacity.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.prize.AppsPrizeStyleConfig

@Composable
fun AnimatedVisibilityScope.ShimmerPlaceholderContent(
    shimmer: AppsPrizeStyleConfig
) {
    // wrapContentHeight sizes the column to its children, so it is 1 + 12 + 1 + 12 = 26dp tall.
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Spacer(modifier = Modifier.height(1.dp))
        // The fraction applies to the column's width, so in a 300dp column this bar is 240dp wide
        // and the second is 180dp; only the bottom corners are rounded.
        Spacer(modifier = Modifier
            .height(12.dp)
            .fillMaxWidth(0.8f)
            .align(Alignment.CenterHorizontally)
            .background(
                Color(shimmer.primaryColor).copy(alpha = 0.2f),
                RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
            ))
        Spacer(modifier = Modifier.height(1.dp))
        // copy(alpha = 0.2f) replaces the color's alpha rather than scaling it, so both bars get
        // the same opacity whatever the original alpha was.
        Spacer(modifier = Modifier
            .height(12.dp)
            .fillMaxWidth(0.6f)
            .align(Alignment.CenterHorizontally)
            .background(
                Color(shimmer.primaryColor).copy(alpha = 0.2f),
                RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
            ))
    }
}

/*
 * Draws a centered column of two loading placeholders inside theme padding: a fixed 75 by 32 dp
 * block above a thinner bar that is 12 dp tall.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.localDimens
import com.galdavex.android.widget.LoadingPlaceholder

/**
 * fillMaxWidth comes before padding, so the column spans the full width and the theme padding
 * insets its content on every side.
 */
internal val SurveysLoadingLayoutSkeleton: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(localDimens.current.j),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingPlaceholder(
            modifier = Modifier
                .width(75.dp)
                .height(32.dp),
        )

        // The top padding puts the bar 27 dp below the block. The bar's 70 percent width is
        // measured against the column's inner width, which the column padding has already reduced.
        LoadingPlaceholder(
            modifier = Modifier
                .padding(top = 27.dp)
                .fillMaxWidth(0.7f)
                .height(12.dp),
        )
    }
}

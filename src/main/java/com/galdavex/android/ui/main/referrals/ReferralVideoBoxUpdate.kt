/*
 * Places the referral video content in a full-width PawnsBox with shadow and spacingXLarge
 * padding, and passes every click callback through unchanged.
 */
package com.galdavex.android.ui.main.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.widget.PawnsBox
import theme.PawnsTheme

@Composable
@Suppress("LongParameterList")
internal fun ReferralVideoBox(
    state: ReferralsViewModel.ReferralsUiState,
    onGenerateVideoClick: () -> Unit,
    onDownloadVideoClick: () -> Unit,
    onShareVideoClick: () -> Unit,
    onPreviewVideoClick: () -> Unit,
    onRegenerateVideoClick: () -> Unit
) = PawnsBox(
    modifier = Modifier
        .fillMaxWidth()
        .padding(PawnsTheme.dimensions.spacingXLarge),
    shadow = true
) {
    // Here this is the box's content receiver, handed over as the ColumnScope the content needs in
    // order to centre its loader.
    ReferralVideoBoxContent(
        state = state,
        onGenerateVideoClick = onGenerateVideoClick,
        onShareVideoClick = onShareVideoClick,
        onDownloadVideoClick = onDownloadVideoClick,
        onPreviewVideoClick = onPreviewVideoClick,
        onRegenerateVideoClick = onRegenerateVideoClick,
        boxScope = this
    )
}

/*
 * Builds the referrals screen as one vertical sequence inside PawnsScreen: video box, referral
 * invite box, media kit, sharing guide and how-it-works section, separated by RowGap spacers. The
 * shared state goes only to the sections that read it. Each callback is wired to exactly one
 * section.
 */
package com.galdavex.android.ui.main.referrals

import androidx.compose.runtime.Composable
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.RowGap

@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun ReferralsScreen(
    state: ReferralsViewModel.ReferralsUiState,
    onSendEmailTyped: (String) -> Unit,
    onSendClick: () -> Unit,
    onAccessMediaKitClick: () -> Unit,
    onDownloadGuideClick: () -> Unit,
    onGenerateVideoClick: () -> Unit,
    onShareVideoClick: () -> Unit,
    onDownloadVideoClick: () -> Unit,
    onPreviewVideoClick: () -> Unit,
    onRegenerateVideoClick: () -> Unit,
) = PawnsScreen {
    ReferralVideoBox(
        state = state,
        onGenerateVideoClick = onGenerateVideoClick,
        onShareVideoClick = onShareVideoClick,
        onDownloadVideoClick = onDownloadVideoClick,
        onPreviewVideoClick = onPreviewVideoClick,
        onRegenerateVideoClick = onRegenerateVideoClick
    )
    // The gap after the video box is spacingMedium, while every later gap is spacingXLarge. The
    // video box also adds its own outer padding.
    RowGap(gap = LocalDimensions.current.spacingMedium)
    // Email typing and send actions belong only to the invite box, which gets the same state
    // object as the video box.
    ReferralBox(
        state = state,
        onSendEmailTyped = onSendEmailTyped,
        onSendClick = onSendClick,
    )
    RowGap(gap = LocalDimensions.current.spacingXLarge)
    MediaKitBox(
        onClick = onAccessMediaKitClick,
    )
    RowGap(gap = LocalDimensions.current.spacingXLarge)
    HowToShareReferralLinkBox(
        onClick = onDownloadGuideClick,
    )
    RowGap(gap = LocalDimensions.current.spacingXLarge)
    // The closing section takes the state and no callbacks.
    HowReferralWorks(
        state = state
    )
}

/*
 * Draws the inner content of the referral video card for the current ReferralVideoStage. The
 * illustration always comes first, then a headline, a description and buttons chosen for that
 * stage. Each button forwards to one of the caller's click lambdas. The two busy stages show a
 * loading primary button with an empty onClick, so taps do nothing until the state moves on. The
 * function runs inside the card's ColumnScope, which the caller passes in and which is entered
 * with `with`. Stages not listed in the when show only the illustration.
 */
package com.galdavex.android.ui.main.referrals

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsLoader
import com.galdavex.android.widget.PawnsTextAuto
import theme.PawnsTheme

/**
 * The scope comes in as a plain boxScope parameter rather than a receiver. Wrapping the body in
 * with(boxScope) makes ColumnScope members such as Modifier.align resolvable, and it makes the
 * function return Unit.
 */
@Composable
@Suppress("LongMethod")
internal fun ReferralVideoBoxContent(
    state: ReferralsViewModel.ReferralsUiState,
    onGenerateVideoClick: () -> Unit,
    onDownloadVideoClick: () -> Unit,
    onShareVideoClick: () -> Unit,
    onPreviewVideoClick: () -> Unit,
    onRegenerateVideoClick: () -> Unit,
    boxScope: ColumnScope,
) = with(boxScope) {
    // The stage is read once per composition, so when the state changes the content recomposes and
    // the branch is chosen again.
    val stage = state.referralVideoStage
    // The image sits before the when, so it shows in every stage, including LOADING and any stage
    // the when does not match. A null contentDescription marks it as decorative for accessibility.
    Image(
        painter = painterResource(R.drawable.il_referral_video),
        contentDescription = null,
        modifier = Modifier.padding(bottom = PawnsTheme.dimensions.spacingTiny).fillMaxWidth()
    )
    // Each branch stacks its children down the column. For example, DOWNLOAD gives a headline, a
    // description, the download button, then preview and regenerate buttons, then a warning line.
    when (stage) {
        // LOADING shows only a spinner. Align is reachable only because of the ColumnScope entered
        // above.
        ReferralVideoStage.LOADING -> PawnsLoader(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // GENERATE is the starting offer, and its single primary button calls
        // onGenerateVideoClick.
        ReferralVideoStage.GENERATE -> {
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_generate_headline),
                style = PawnsTheme.typography.headlineSmall,
            )
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_generate_description),
                style = PawnsTheme.typography.bodySmall,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingSmall)
            )
            PawnsButtonPrimary(
                text = stringResource(R.string.referrals_referral_video_generate_button),
                onClick = onGenerateVideoClick,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingLarge)
            )
        }
        // While generating, the button is shown as loading and its onClick is empty. No callback
        // can fire from this stage until the state changes.
        ReferralVideoStage.GENERATING -> {
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_generating_headline),
                style = PawnsTheme.typography.headlineSmall,
            )
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_generating_description),
                style = PawnsTheme.typography.bodySmall,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingSmall)
            )
            PawnsButtonPrimary(
                text = stringResource(R.string.referrals_referral_video_generating_button),
                onClick = { },
                isLoading = true,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingLarge)
            )
        }
        // The download stage offers three actions. Its secondary buttons use spacingMedium above
        // them, while the same buttons in SHARE use spacingTiny.
        ReferralVideoStage.DOWNLOAD -> {
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_download_headline),
                style = PawnsTheme.typography.headlineSmall,
            )
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_download_description),
                style = PawnsTheme.typography.bodySmall,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingSmall)
            )
            PawnsButtonPrimary(
                text = stringResource(R.string.referrals_referral_video_download_button),
                onClick = onDownloadVideoClick,
                leadingIcon = R.drawable.ic_download,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingLarge)
            )
            PawnsButtonSecondary(
                text = stringResource(R.string.referrals_referral_video_preview_button),
                onClick = onPreviewVideoClick,
                leadingIcon = R.drawable.ic_eye_open,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingMedium)
            )
            // This regenerate button calls onRegenerateVideoClick. The EXPIRED branch shows the
            // same label but calls onGenerateVideoClick instead.
            PawnsButtonSecondary(
                text = stringResource(R.string.referrals_referral_video_regenerate_button),
                onClick = onRegenerateVideoClick,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingMedium)
            )
            // The colour is read from the theme before the text call and applied to the centred
            // warning below the buttons. Only the DOWNLOAD stage shows this warning.
            val iconActiveColor = PawnsTheme.colors.iconActiveColor
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_download_warning),
                style = PawnsTheme.typography.labelSmall,
                color = iconActiveColor,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingMedium)
            )
        }
        // After expiry there is one primary button with the regenerate label that routes to
        // onGenerateVideoClick. A change to either generate or regenerate handling needs checking
        // against this branch.
        ReferralVideoStage.EXPIRED -> {
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_expired_headline),
                style = PawnsTheme.typography.headlineSmall,
            )
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_expired_description),
                style = PawnsTheme.typography.bodySmall,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingSmall)
            )
            PawnsButtonPrimary(
                text = stringResource(R.string.referrals_referral_video_regenerate_button),
                onClick = onGenerateVideoClick,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingLarge)
            )
        }
        // DOWNLOADING repeats the GENERATING pattern: a loading button with an empty onClick, so a
        // second download cannot start from here.
        ReferralVideoStage.DOWNLOADING -> {
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_downloading_headline),
                style = PawnsTheme.typography.headlineSmall,
            )
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_downloading_description),
                style = PawnsTheme.typography.bodySmall,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingSmall)
            )
            PawnsButtonPrimary(
                text = stringResource(R.string.referrals_referral_video_downloading_button),
                onClick = { },
                isLoading = true,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingLarge)
            )
        }
        // SHARE keeps the preview and regenerate pair from DOWNLOAD, swaps the download button for
        // one that calls onShareVideoClick with a share icon, and drops the warning text.
        ReferralVideoStage.SHARE -> {
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_ready_headline),
                style = PawnsTheme.typography.headlineSmall,
            )
            PawnsTextAuto(
                text = stringResource(R.string.referrals_referral_video_ready_description),
                style = PawnsTheme.typography.bodySmall,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingSmall)
            )
            PawnsButtonPrimary(
                text = stringResource(R.string.referrals_referral_video_ready_button),
                onClick = onShareVideoClick,
                leadingIcon = R.drawable.ic_share,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingLarge)
            )
            PawnsButtonSecondary(
                text = stringResource(R.string.referrals_referral_video_preview_button),
                onClick = onPreviewVideoClick,
                leadingIcon = R.drawable.ic_eye_open,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingTiny)
            )
            PawnsButtonSecondary(
                text = stringResource(R.string.referrals_referral_video_regenerate_button),
                onClick = onRegenerateVideoClick,
                modifier = Modifier.padding(top = PawnsTheme.dimensions.spacingTiny)
            )
        }
        else -> {}
    }
}

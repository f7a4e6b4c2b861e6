/*
 * Shows a bottom-sheet warning that the referral video is still generating, laid out like the
 * failure sheet but with its own image and texts.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AppWidgets

/**
 * Called like a function, as ReferVideoGeneratingWarning(sheet), through its operator invoke.
 */
object ReferVideoGeneratingWarning {

    @Composable
    operator fun invoke(bottomSheet: ComposeDialog) {
        // The texts come from stringResource, so they follow the current locale, and close
        // dismisses the given sheet.
        AppWidgets.WarningSheet(
            warningImageSource = PawnsImageSource.Drawable(R.drawable.il_referral_video_generating),
            titleText = stringResource(id = R.string.referrals_referral_video_generating_warning_title),
            descriptionText = stringResource(id = R.string.referrals_referral_video_generating_warning_description),
            onButtonClicked = bottomSheet::dismissAllowingStateLoss,
            buttonContent = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
        )
    }
}

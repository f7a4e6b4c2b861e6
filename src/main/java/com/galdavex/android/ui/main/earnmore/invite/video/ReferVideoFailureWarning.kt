/*
 * Shows a bottom-sheet warning that too many referral video requests were made, with a failure
 * image and one close button.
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
 * An object with operator invoke is called like a function, as ReferVideoFailureWarning(sheet).
 */
object ReferVideoFailureWarning {

    @Composable
    operator fun invoke(bottomSheet: ComposeDialog) {
        // Tapping close calls dismissAllowingStateLoss on the sheet passed in, through a bound
        // method reference.
        AppWidgets.WarningSheet(
            warningImageSource = PawnsImageSource.Drawable(R.drawable.il_failure),
            titleText = stringResource(id = R.string.referrals_referral_video_error_too_many_video_requests_title),
            descriptionText = stringResource(id = R.string.referrals_referral_video_error_too_many_video_requests_description),
            onButtonClicked = bottomSheet::dismissAllowingStateLoss,
            buttonContent = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
        )
    }
}

package com.galdavex.android.ui.main.verify.email

import androidx.compose.runtime.Composable
import bottomsheet.ComposeBottomSheet
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import strings.stringResource

/**
 * Each sheet body receives its host sheet so the action button can dismiss it.
 */
object VerifyEmailBottomSheet {

    val StillNotVerified: @Composable (ComposeBottomSheet) -> Unit = { bottomSheet ->
        AuthenticationPanel(
            onActionClick = bottomSheet::dismissAllowingStateLoss,
            image = PawnsImageSource.Drawable(R.drawable.il_account_not_verified),
            actionButton = PawnsButtonSource.Primary(
                text = DialogText.Resource(id = R.string.common_got_it),
            ),
            title = stringResource(R.string.email_verification_still_not_verified_dialog_title),
            description = stringResource(R.string.email_verification_still_not_verified_dialog_description),
        )
    }

    /**
     * Shown after a successful resend; title only, with a text-style close button.
     */
    val EmailVerificationSuccess: @Composable (ComposeBottomSheet) -> Unit = { bottomSheet ->
        AuthenticationPanel(
            onActionClick = bottomSheet::dismissAllowingStateLoss,
            image = PawnsImageSource.Drawable(R.drawable.il_email_sent),
            actionButton = PawnsButtonSource.Text(
                text = DialogText.Resource(id = R.string.common_close),
            ),
            title = stringResource(R.string.email_verification_resend_success),
        )
    }

    /**
     * Shown for any failed resend, whatever the cause.
     */
    val EmailVerificationFailed: @Composable (ComposeBottomSheet) -> Unit = { bottomSheet ->
        AuthenticationPanel(
            onActionClick = bottomSheet::dismissAllowingStateLoss,
            image = PawnsImageSource.Drawable(R.drawable.il_failure),
            actionButton = PawnsButtonSource.Text(
                text = DialogText.Resource(id = R.string.common_close),
            ),
            title = stringResource(R.string.email_verification_resend_failed),
        )
    }
}

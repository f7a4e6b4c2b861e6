/*
 * Defines three ready-made bottom-sheet bodies for the email verification flow. Each is a
 * composable lambda that receives the hosting PawnsBottomSheetDialog and fills an
 * AuthenticationPanel with an illustration, a title and a single button. The view model passes one
 * of them to PawnsBottomSheetDialog.create and hands the dialog to its dialog manager, so these
 * lambdas render only inside a sheet. In every one, both the panel's own dismiss and the button
 * call dismissAllowingStateLoss on that same sheet.
 */
package com.galdavex.android.ui.main.verify.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel

object VerifyEmailBottomSheet {

    /**
     * Shown when the check finds the address still unverified; unlike the other two it adds a
     * subtitle and uses a primary-style button.
     */
    val StillNotVerified: @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->
        AuthenticationPanel(
            onDismiss = bottomSheet::dismissAllowingStateLoss,
            image = PawnsImageSource.Drawable(R.drawable.il_account_not_verified),
            primaryButton = PawnsButtonSource.Primary(
                text = DialogText.Resource(id = R.string.common_got_it),
                onClick = bottomSheet::dismissAllowingStateLoss,
            ),
            title = stringResource(R.string.email_verification_still_not_verified_dialog_title),
            subtitle = stringResource(R.string.email_verification_still_not_verified_dialog_description),
        )
    }

    /**
     * The success and failure sheets differ only in illustration and title, and both use a
     * text-style close button with no subtitle.
     */
    val EmailVerificationSuccess: @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->
        AuthenticationPanel(
            onDismiss = bottomSheet::dismissAllowingStateLoss,
            image = PawnsImageSource.Drawable(R.drawable.il_email_sent),
            primaryButton = PawnsButtonSource.Text(
                text = DialogText.Resource(id = R.string.common_close),
                onClick = bottomSheet::dismissAllowingStateLoss,
            ),
            title = stringResource(R.string.email_verification_resend_success),
        )
    }

    val EmailVerificationFailed: @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->
        AuthenticationPanel(
            onDismiss = bottomSheet::dismissAllowingStateLoss,
            image = PawnsImageSource.Drawable(R.drawable.il_failure),
            primaryButton = PawnsButtonSource.Text(
                text = DialogText.Resource(id = R.string.common_close),
                onClick = bottomSheet::dismissAllowingStateLoss,
            ),
            title = stringResource(R.string.email_verification_resend_failed),
        )
    }
}

/*
 * Content for the bottom sheet shown after a reset link is requested: an email-sent illustration,
 * a success title and a close button. Dismissing the panel dismisses the hosting sheet with state
 * loss allowed, so the call still works after the host's state has been saved.
 */
package com.galdavex.android.ui.authentication.forgotpassword

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment

val ForgotPasswordSuccessDialog: @Composable (BaseDialogFragment) -> Unit = { bottomSheet ->
    AuthenticationPanel(
        onDismiss = { bottomSheet.dismissAllowingStateLoss() },
        image = PawnsImageSource.Drawable(R.drawable.il_email_sent),
        title = stringResource(R.string.forgot_password_dialog_success_title),
        primaryButton = PawnsButtonSource.Text(
            DialogText.Resource(R.string.common_close),
        ),
    )
}

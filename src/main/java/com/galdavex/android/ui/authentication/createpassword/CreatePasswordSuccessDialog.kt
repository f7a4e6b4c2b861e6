/*
 * Supplies the dialog content shown after a password is created: a success image, a title and one
 * continue button, with no description.
 */
package com.galdavex.android.ui.authentication.createpassword

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import androidx.compose.ui.res.stringResource
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment

/**
 * it is the host fragment; dismissAllowingStateLoss avoids throwing after state is saved.
 */
val CreatePasswordSuccessDialog: @Composable (BaseDialogFragment) -> Unit = {
    AuthenticationPanel(
        onDismiss = it::dismissAllowingStateLoss,
        image = PawnsImageSource.Drawable(R.drawable.il_success),
        title = stringResource(R.string.create_password_dialog_success_title),
        primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_continue)),
    )
}

/*
 * Supplies the dialog content shown after a recovery email is sent: an image, a title, a
 * description from string resources and a single close button.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import androidx.compose.ui.res.stringResource
import com.galdavex.android.widget.PawnsTopAppBar
import com.galdavex.android.dialog.BaseDialogFragment

/**
 * dismissAllowingStateLoss lets the close action run without throwing even after the fragment's
 * state is saved.
 */
val RestoreEmailSentDialog: @Composable (BaseDialogFragment) -> Unit = { bottomSheet ->
    PawnsTopAppBar(
        onDismiss = bottomSheet::dismissAllowingStateLoss,
        image = PawnsImageSource.Drawable(R.drawable.il_email_sent),
        title = stringResource(R.string.account_recover_dialog_title),
        description = stringResource(R.string.account_recover_dialog_description),
        primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
    )
}

/*
 * Defines the popup shown after an e-mail change succeeds: an image, a title and one close button,
 * drawn inside the dialog fragment that hosts it.
 */
package com.galdavex.android.ui.main.profile.settings.account.email

import androidx.compose.runtime.Composable
import app.webview.BaseDialogFragment2
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import androidx.compose.ui.res.stringResource
import com.galdavex.android.widget.AuthenticationPanel

val EmailChangedDialog: @Composable (BaseDialogFragment2) -> Unit = { popupFragment ->
  AuthenticationPanel(
    onDismiss = {
      popupFragment.dismissAllowingStateLoss()
    },
    image = PawnsImageSource.Drawable(R.drawable.il_account_email_changed),
    title = stringResource(R.string.account_settings_email_successfully_changed),
    primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
  )
}

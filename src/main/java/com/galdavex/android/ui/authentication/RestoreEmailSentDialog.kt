package com.galdavex.android.ui.authentication

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsWidgets
import dialog.BaseDialogFragment
import resources.textResource

/**
 * Dismissing with state loss allowed avoids an exception when the sheet closes after the host has
 * saved its state. The panel offers one close action.
 */
val RestoreEmailSentDialog: @Composable (BaseDialogFragment) -> Unit = { bottomSheet ->
    PawnsWidgets.AuthenticationPanel(
        onDismiss = bottomSheet::dismissAllowingStateLoss,
        tag = "Authentication:RestoreEmailSentDialog",
        image = PawnsImageSource.Drawable(R.drawable.il_email_sent),
        title = textResource(R.string.account_recover_dialog_title),
        description = textResource(R.string.account_recover_dialog_description),
        action = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
    )
}

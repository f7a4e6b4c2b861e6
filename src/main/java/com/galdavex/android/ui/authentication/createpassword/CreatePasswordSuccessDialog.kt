package com.galdavex.android.ui.authentication.createpassword

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsWidgets
import dialog.BaseDialogFragment
import resources.textResource

/**
 * Dismissing with state loss allowed avoids an exception after state is saved. The panel shows a
 * title and a continue action, with no description.
 */
val CreatePasswordSuccessDialog: @Composable (BaseDialogFragment) -> Unit = {
    PawnsWidgets.AuthenticationPanel(
        onDismiss = it::dismissAllowingStateLoss,
        tag = "CreatePassword:SuccessDialog",
        image = PawnsImageSource.Drawable(R.drawable.il_success),
        title = textResource(R.string.create_password_dialog_success_title),
        action = PawnsButtonSource.Text(DialogText.Resource(R.string.common_continue)),
    )
}

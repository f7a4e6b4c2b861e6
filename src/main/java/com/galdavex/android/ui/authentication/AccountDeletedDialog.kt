/*
 * Builds the deleted-account sheet on a shared authentication panel. Two remembered callbacks bind
 * the view model and the sheet into it. The error that opened the sheet is passed unchanged into
 * the restore request.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment

/**
 * Shown for an account reported as deleted. Close dismisses the sheet, and Restore clears the
 * form's validation and mails a recovery link for the refused sign-in's e-mail.
 */
@Composable
@Suppress("FunctionNaming")
fun AccountDeletedDialog(
    viewModel: AuthenticationViewModel,
    exception: ApiException,
    bottomSheet: BaseDialogFragment,
) {
    // Keyed on the sheet, so recomposition reuses one bound reference to dismissAllowingStateLoss.
    // It is passed as the panel's onDismiss, and the secondary button gets no handler here.
    val closeClick = remember(bottomSheet) {
        bottomSheet::dismissAllowingStateLoss
    }
    // Keyed on view model and exception, so the lambda is rebuilt only when one of them changes.
    // Validation is cleared first so no stale e-mail or password error stays on the form while
    // recovery runs.
    val restoreClick: () -> Unit = remember(viewModel, exception) {
        {
            viewModel.resetValidation()
            viewModel.restoreAccount(exception)
        }
    }

    AuthenticationPanel(
        onDismiss = closeClick,
        header = { Box(Modifier.testTag("Authentication:AccountDeletedDialog")) },
        image = PawnsImageSource.Drawable(
            resource = R.drawable.il_restore_account
        ),
        title = stringResource(R.string.login_account_deleted),
        primaryButton = PawnsButtonSource.Primary(
            text = DialogText.Resource(
                R.string.common_restore
            ), onClick = restoreClick,
        ),
        secondaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(
                R.string.common_close
            ),
        ),
    )
}

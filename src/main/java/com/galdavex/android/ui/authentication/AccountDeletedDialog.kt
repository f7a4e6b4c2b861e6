package com.galdavex.android.ui.authentication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.widget.AuthenticationPanel
import dialog.BaseDialogFragment

/**
 * Shown for an account reported as deleted. Close dismisses the sheet, and Restore only clears the
 * form's validation.
 */
@Composable
@Suppress("FunctionNaming")
fun AccountDeletedDialog(
    viewModel: AuthenticationViewModel,
    exception: ApiException,
    bottomSheet: BaseDialogFragment,
) {
    // Keyed on the sheet so the bound reference changes only when a different sheet is passed.
    val closeClick = remember(bottomSheet) {
        bottomSheet::dismissAllowingStateLoss
    }
    // Rebuilt whenever the view model or the exception changes.
    val restoreClick: suspend () -> Unit = remember(viewModel, exception) {
        suspend {
            viewModel.resetValidation()
        }
    }

    AuthenticationPanel(
        closeClick = closeClick,
        testTagScreen = "Authentication:AccountDeletedDialog",
        iconSource = PawnsImageSource.Drawable(
            res = R.drawable.il_restore_account
        ),
        title = stringResource(R.string.login_account_deleted),
        primaryButton = PawnsButtonSource.Primary(
            label = DialogText.Resource(
                R.string.common_restore
            ), onClick = restoreClick,
        ),
        tertiaryButton = PawnsButtonSource.Text(
            label = DialogText.Resource(
                R.string.common_close
            ),
        ),
    )
}

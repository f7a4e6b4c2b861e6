/*
 * Shows a dialog telling the user their account was deleted, with a restore button that calls
 * viewModel.restoreAccount and a close button, and dismissal routed to the hosting bottomSheet.
 * The class is built with the view model and the error, then invoked as a composable with the
 * sheet that hosts it.
 */
package com.galdavex.android.ui.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.webview.BaseDialogFragment2
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsDialog

class AccountDeletedDialog(val viewModel: WelcomeViewModel, val error: Throwable) {

    @Composable
    operator fun invoke(bottomSheet: BaseDialogFragment2) {

        // Remembered per bottomSheet so PawnsDialog receives the same function reference across
        // recompositions rather than a new bound reference each time; a different sheet produces a
        // new one.
        val onDismiss = remember(bottomSheet) {
            bottomSheet::dismissAllowingStateLoss
        }

        // The lambda is recreated only when viewModel or error change, and it restores using the
        // error that opened this dialog.
        val restoreAccount = remember(viewModel, error) {
            { viewModel.restoreAccount(error) }
        }

        PawnsDialog(
            title = stringResource(id = R.string.login_account_deleted),
            primaryButton = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_restore),
                onClick = restoreAccount),
            secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
            modifier = Modifier.testTag("Welcome:AccountDeletedDialog"),
            image = PawnsImageSource.Drawable(R.drawable.il_restore_account),
            onDismiss = onDismiss,
        )
    }
}

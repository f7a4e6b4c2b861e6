package com.galdavex.android.ui.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import bottomsheet.BottomSheet
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsGenericDialog

/**
 * The error given here is the same one later passed to restoreAccount.
 */
class AccountDeletedDialog(val viewModel: WelcomeViewModel, val error: Throwable) {

    @Composable
    operator fun invoke(bottomSheet: BottomSheet) {

        // Keyed on bottomSheet, so the dialog gets the same dismiss reference across
        // recompositions until the sheet instance changes.
        val onDismiss = remember(bottomSheet) {
            bottomSheet::dismissAllowingStateLoss
        }

        // The suspend lambda is recreated only when viewModel or error change, and it restores
        // using the error that opened this dialog.
        val restoreAccount = remember(viewModel, error) {
            suspend { viewModel.restoreAccount(error) }
        }

        PawnsGenericDialog(
            title = stringResource(id = R.string.login_account_deleted),
            primaryButton = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_restore),
                onClick = restoreAccount),
            secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
            testTag = "Welcome:AccountDeletedDialog",
            topImage = PawnsImageSource.Drawable(R.drawable.il_restore_account),
            onDismissRequest = onDismiss,
        )
    }
}

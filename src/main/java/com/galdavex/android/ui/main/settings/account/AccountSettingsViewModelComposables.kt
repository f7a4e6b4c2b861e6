/*
 * Holds two composable lambdas that draw bottom-sheet content for a given PawnsBottomSheetDialog,
 * each passing the dialog's dismissAllowingStateLoss as the close callback so the sheet can
 * dismiss itself even after state has been saved.
 */
package com.galdavex.android.ui.main.settings.account

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dialog.EmailConfirmationBottomSheet
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

/**
 * Shows the address-changed success text with its illustration and a single text button, labelled
 * by common_continue, that runs no extra task.
 */
val successBottomSheetLambda: @Composable (PawnsBottomSheetDialog) -> Unit = {
    GeneralBottomSheetScreenResources(
        it::dismissAllowingStateLoss,
        R.string.account_settings_bitcoin_address_successfully_changed,
        drawable = R.drawable.il_account_settings_bitcoin_address_successfully_changed,
        bottomSheetButton = BottomSheetButton.TextButton.ButtonNoTask(R.string.common_continue)
    )
}

val emailConfirmationBottomSheetLambda: @Composable (PawnsBottomSheetDialog) -> Unit = {
    EmailConfirmationBottomSheet(it::dismissAllowingStateLoss)
}

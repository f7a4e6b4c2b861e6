/*
 * Supplies a bottom sheet's content reporting that two-factor authentication is enabled, with a
 * title, an icon and a single Continue text button.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

/**
 * Dismissal is bound by method reference to the host dialog's dismissAllowingStateLoss, so the
 * lambda keeps no state of its own.
 */
internal val SuccessSheetContent: @Composable (PawnsBottomSheetDialog) -> Unit = { dialog ->
    GeneralBottomSheetScreenResources(
        onDismiss = dialog::dismissAllowingStateLoss,
        titleRes = R.string.account_settings_two_factor_successfully_enabled,
        iconRes = R.drawable.account_settings_two_factor_successfully_enabled,
        secondButton = BottomSheetButton.TextButton.ButtonNoTask(
            text = R.string.common_continue
        )
    )
}

/*
 * Supplies a bottom sheet's content explaining two-factor authentication: a title, a description
 * about phishing and social engineering, and a single Close text button.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

/**
 * Unlike the success sheet, no icon is passed, and dismissal is bound to the host dialog's
 * dismissAllowingStateLoss.
 */
internal val TwoFactorInfoSheetContent: @Composable (PawnsBottomSheetDialog) -> Unit = { dialog ->
    GeneralBottomSheetScreenResources(
        onDismiss = dialog::dismissAllowingStateLoss,
        titleRes = R.string.two_factor_modal_two_factor_auth,
        descriptionRes = R.string.two_factor_protects_against_phishing_social_engineering,
        secondButton = BottomSheetButton.TextButton.ButtonNoTask(
            text = R.string.common_close
        )
    )
}

/*
 * Supplies a bottom sheet's content: it shows the email confirmation sheet and closes its host
 * dialog when that sheet is dismissed.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.runtime.Composable
import com.galdavex.android.dialog.EmailConfirmationBottomSheet
import com.galdavex.android.dialog.PawnsBottomSheetDialog

internal val EmailConfirmationSheetContent: @Composable (PawnsBottomSheetDialog) -> Unit = { dialog ->
    EmailConfirmationBottomSheet(onDismiss = { dialog.dismissAllowingStateLoss() })
}

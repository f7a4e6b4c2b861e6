/*
 * Shows a bottom sheet with the il_email_sent image, a header and a single continue button, and
 * passes the caller's dismiss callback to the shared sheet widget.
 */
package com.galdavex.android.dialog

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

@Composable
fun ConfirmationEmailSentDialogLayout(onDismiss: () -> Unit) {
    GeneralBottomSheetScreenResources(
        dismissBottomSheet = onDismiss,
        title = R.string.dlg_delete_account_success_header,
        image = R.drawable.il_email_sent,
        positiveButton = BottomSheetButton.TextButton.ButtonNoTask(R.string.common_continue),
    )
}

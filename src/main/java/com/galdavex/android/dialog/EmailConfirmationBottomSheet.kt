package com.galdavex.android.dialog

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreen

@Composable
fun ConfirmationEmailSentDialogLayout(onDismiss: () -> Unit) {
    // Shown once the email is sent; the single continue button carries no task.
    GeneralBottomSheetScreen(
        onDismiss = onDismiss,
        titleRes = R.string.dlg_delete_account_success_header,
        imageRes = R.drawable.il_email_sent,
        text = BottomSheetButton.TextButton.ButtonNoTask(R.string.common_continue),
    )
}

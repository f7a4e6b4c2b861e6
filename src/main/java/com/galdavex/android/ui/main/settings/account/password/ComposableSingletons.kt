package com.galdavex.android.ui.main.settings.account.password

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

// Bottom sheet content shown after the password has been changed
val contentLambda: @Composable (PawnsBottomSheetDialog) -> Unit = { dialog ->
    GeneralBottomSheetScreenResources(
        dialog::dismissAllowingStateLoss,
        textRes = R.string.account_settings_password_successfully_changed,
        iconRes = R.drawable.il_account_password_changed,
        buttonModel = BottomSheetButton.TextButton.ButtonNoTask(R.string.common_continue),
    )
}

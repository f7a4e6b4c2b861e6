package com.galdavex.android.ui.main.settings.account.email

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

// Sheet content shown once the e-mail address has been changed.
internal val lambda: @Composable (PawnsBottomSheetDialog) -> Unit = { dialog ->
    GeneralBottomSheetScreenResources(
        ok = { dialog.dismissAllowingStateLoss() },
        title = R.string.account_settings_email_successfully_changed,
        image = R.drawable.il_account_email_changed,
        button = BottomSheetButton.TextButton.ButtonNoTask(R.string.common_continue),
    )
}

/*
 * Supplies the bottom-sheet body for a wrong two-factor code, with a fixed title, an illustration
 * and a close text button; cancelability comes from the caller.
 */
package com.galdavex.android.utils

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

/**
 * No message or positive button is passed here, unlike the email-verification and error bodies,
 * which both pass a message.
 */
fun TwoFactorWrongDialogContent(
    isCancelable: Boolean
): @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->
  bottomSheet.setCancelable(isCancelable)
  GeneralBottomSheetScreenResources(
      onClose = bottomSheet::dismissAllowingStateLoss,
      title = R.string.two_factor_modal_2fa_code_wrong,
      image = R.drawable.il_authentication_wrong,
      negativeButton = BottomSheetButton.TextButton.ButtonNoTask(
          R.string.common_close
      )
  )
}

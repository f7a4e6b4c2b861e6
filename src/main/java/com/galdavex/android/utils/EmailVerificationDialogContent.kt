/*
 * Supplies the fixed email-verification bottom-sheet body, with its title, check-email message,
 * illustration and a close text button; only cancelability is left to the caller.
 */
package com.galdavex.android.utils

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

/**
 * No positive button is passed here, and the close button is built as a ButtonNoTask text button
 * with the common close label.
 */
fun EmailVerificationDialogContent(
    isCancelable: Boolean
): @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->
  bottomSheet.setCancelable(isCancelable)
  GeneralBottomSheetScreenResources(
      onClose = bottomSheet::dismissAllowingStateLoss,
      title = R.string.verify_your_email_address,
      message = R.string.email_verification_check_email,
      image = R.drawable.il_email_verification,
      negativeButton = BottomSheetButton.TextButton.ButtonNoTask(
          R.string.common_close
      )
  )
}

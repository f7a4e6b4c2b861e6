/*
 * Supplies the general error bottom-sheet body, with a fixed title, an internet-needed message and
 * a failure illustration, while the caller chooses both buttons and cancelability.
 */
package com.galdavex.android.utils

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

/**
 * Either button may be null and is passed through unchanged, and closing goes through
 * dismissAllowingStateLoss on the hosting dialog.
 */
fun ErrorDialogContent(
    isCancelable: Boolean,
    positiveButton: BottomSheetButton?,
    negativeButton: BottomSheetButton?
): @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->
  bottomSheet.setCancelable(isCancelable)
  GeneralBottomSheetScreenResources(
      onClose = bottomSheet::dismissAllowingStateLoss,
      title = R.string.error_general_title,
      message = R.string.error_need_internet,
      image = R.drawable.il_failure,
      positiveButton = positiveButton,
      negativeButton = negativeButton
  )
}

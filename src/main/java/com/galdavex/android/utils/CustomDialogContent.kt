/*
 * Turns a caller-supplied title, optional message, optional image and optional buttons into a
 * composable bottom-sheet body that receives the dialog hosting it.
 */
package com.galdavex.android.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

/**
 * Nothing is drawn when this is called; the returned lambda sets the dialog's cancelability each
 * time it composes, then renders the shared screen with dismissAllowingStateLoss as its close
 * action.
 */
internal fun CustomDialogContent(
    isCancelable: Boolean,
    @StringRes title: Int,
    @StringRes message: Int?,
    @DrawableRes image: Int?,
    positiveButton: BottomSheetButton?,
    negativeButton: BottomSheetButton?
): @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->
  bottomSheet.setCancelable(isCancelable)
  GeneralBottomSheetScreenResources(
      onClose = bottomSheet::dismissAllowingStateLoss,
      title = title,
      message = message,
      image = image,
      positiveButton = positiveButton,
      negativeButton = negativeButton
  )
}

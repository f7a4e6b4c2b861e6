@file:JvmName("ShareKitDialogFactory")

package com.galdavex.android.dialog.sharekit

import androidx.annotation.StringRes
import com.galdavex.android.R
import com.galdavex.android.dto.ImageWrapper
import com.galdavex.android.dto.ShareTarget

/**
 * A share dialog for the image. The title's string id is kept in index, which the layout takes as
 * its titleRes; onTargetSelected is told each target picked.
 */
@JvmOverloads
fun ShareKitDialog.Companion.createDialog(
    imageWrapper: ImageWrapper,
    @StringRes title: Int = R.string.share_kit_title,
    onTargetSelected: (ShareTarget) -> Unit = {},
): ShareKitDialog = ShareKitDialog().apply {
    shareable = imageWrapper
    index = title
    onTargetClick = onTargetSelected
}

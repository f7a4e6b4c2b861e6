package com.galdavex.android.dialog.sharekit

import com.galdavex.android.R
import android.net.Uri
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.dto.ImageWrapper
import com.galdavex.android.utils.StorageUtil

suspend fun ShareKitDialog.saveShareKitImage(uri: Uri) {
    // A local copy lets the mutable property smart-cast after the null check.
    val shareable = shareable
    if (shareable == null) {
        viewModel.setPendingTarget(null)
        return
    }
    // Only a successful save shows the saved toast and reports SAVE. A failed save clears the pending
    // target.
    if (
        StorageUtil.save(
            context = requireContext(),
            uri = uri,
            filePath = (shareable as ImageWrapper).image.resource ?: ""
        )
    ) {
        viewModel.snackbarManager.showToast(R.string.share_kit_image_saved)
        onTargetClick(ShareTarget.SAVE)
    } else {
        viewModel.setPendingTarget(null)
    }
}

package com.galdavex.android.dialog.sharekit

import activity.BaseActivity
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
    // Only a successful save records saveIndex and reports SAVE. A failed save clears the pending
    // target.
    if (
        StorageUtil.saveUri(
            context = context as BaseActivity,
            dstPath = uri,
            image = (shareable as ImageWrapper).image.resource
        )
    ) {
        viewModel.tracker.record(saveIndex)
        onTargetClick(ShareTarget.SAVE)
    } else {
        viewModel.setPendingTarget(null)
    }
}

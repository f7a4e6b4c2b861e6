package com.galdavex.android.dialog.sharekit

import com.galdavex.android.dto.ShareTarget

/**
 * The share kit's targets (from the app config) and the target picked last, if any.
 */
data class ShareKitState(
    val targets: List<ShareTarget> = ShareTarget.DEFAULT_SHARE_KIT_TARGETS,
    val target: ShareTarget? = null,
)

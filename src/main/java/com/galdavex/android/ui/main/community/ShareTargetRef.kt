/*
 * Passes the chosen share target, which may be null, straight to the share kit view model's
 * onTargetSelected.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.dialog.sharekit.ShareKitViewModel
import com.galdavex.android.dto.ShareTarget
import kotlin.jvm.functions.Function1

internal class ShareTargetRef(
    private val receiver: ShareKitViewModel
) : Function1<ShareTarget?, Unit> {
    override fun invoke(target: ShareTarget?) {
        receiver.onTargetSelected(target)
    }
}

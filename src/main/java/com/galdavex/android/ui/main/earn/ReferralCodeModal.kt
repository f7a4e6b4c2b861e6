/*
 * Shows the referral code screen as a fullscreen dialog through the main view model's dialog host.
 * The dialog is tagged with the referral-code modal screen key. Its content is built around a
 * ReferralCodeModalContent that holds the same main view model, so the modal works against that
 * view model's state. Each invocation creates a new dialog instance before showing it.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.FullscreenDialog
import com.galdavex.android.manager.DialogHost
import com.galdavex.android.ui.main.MainViewModel
import com.galdavex.android.ui.main.ReferralCodeModalContent

private class ReferralCodeModal(private val receiver: MainViewModel) : () -> Unit {
    override fun invoke() {
        val dialog =
            FullscreenDialog.Companion.newInstance(
                key = ConfluenceScreenKeys.ModalReferralCode,
                content =
                    androidx.compose.runtime.internal
                        .b_2(
                            -1170855790,
                            ReferralCodeModalContent(receiver),
                            true,
                        ),
            )

        DialogHost.show(receiver.dialogHost, dialog, null, 6)
    }
}

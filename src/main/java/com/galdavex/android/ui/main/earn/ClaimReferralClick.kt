/*
 * Opens the referral-code modal: builds a ModalDialog under the ModalReferralCode screen key, with
 * composable content that renders MainComposableContent bound to this MainViewModel, and passes it
 * to the view model's dialog manager to show.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.ModalDialog
import com.galdavex.android.ui.main.MainComposableContent
import com.galdavex.android.ui.main.MainViewModel

class ClaimReferralClick(private val _this_: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        _this_.dialogManager.show(
            ModalDialog.Companion.create(
                ConfluenceScreenKeys.ModalReferralCode,
                androidx.compose.runtime.internal.a_2(
                    -1170855790,
                    MainComposableContent(_this_, 0),
                    true,
                ),
            ),
        )
    }
}

/*
 * Closes the given modal the same way, even if its fragment state is already saved.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import app.webview.BaseDialogFragment2

class DismissModalAction(
    val dialog: BaseDialogFragment2
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}

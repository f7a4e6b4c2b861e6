/*
 * Forwards the Boolean to LoggedInViewModel.setSharingInternet as a (Boolean) -> Unit function.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.ui.main.LoggedInViewModel

internal class SetSharingInternetRef(private val receiver: LoggedInViewModel) : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        receiver.setSharingInternet(p0)
    }
}

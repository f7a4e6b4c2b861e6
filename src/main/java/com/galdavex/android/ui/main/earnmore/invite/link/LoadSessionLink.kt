/*
 * Passes the stored link f, the placeholder e.b and the user's affiliate link indication to k.r,
 * then stores the result back as f. A missing session or user gives an empty indication.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.microsoft.clarity.Ad.k
import com.microsoft.clarity.U9.e

// Fills the referral link template with the user's affiliate indication
private suspend fun ReferLinkViewModel.loadSessionLink() {
    val state = uiState.value
    val link = uiState.value.f
    val placeholder = e.b
    val appSettings = settings.getSettings()
    updateState(
        state.copy(
            f = k.r(
                link,
                placeholder,
                appSettings.session?.user?.affiliateLinkIndication ?: ""
            )
        )
    )
}

/*
 * Search-text callback that stores the query, lowercased, in a copy of the view model state.
 */
package com.galdavex.android.ui.main.community.invite.link

import java.util.Locale

private class ContactsSearchChangeHandler(
    private val viewModel: InviteLinkViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        val currentState = viewModel.state.value
        // Uses the device's default locale, so lowercasing can differ between locales.
        viewModel.updateState(
            currentState.copy(searchQuery = query.lowercase(Locale.getDefault()))
        )
    }
}

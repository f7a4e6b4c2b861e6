/*
 * Click callback that toggles one contact in the selection and writes the new selection back as a
 * copy of the view model's state.
 */
package com.galdavex.android.ui.main.community.invite.link

private class ContactClickHandler(private val viewModel: InviteLinkViewModel) :
    (String) -> Unit {
    override fun invoke(contactId: String) {
        val currentState = viewModel.state.value
        // Removes the ID if it is already present, otherwise appends it; a duplicate entry loses
        // only its first occurrence.
        var updatedSelected = currentState.selectedContactIds.toMutableList().apply {
            if (contains(contactId)) {
                remove(contactId)
            } else {
                add(contactId)
            }
        }
        viewModel.updateState(currentState.copy(selectedContactIds = updatedSelected))
    }
}

package com.galdavex.android.ui.main.community.invite.link

/**
 * Select-all callback that either clears or fills the selection for the listed contacts, keeping
 * IDs that are not in the list.
 */
private class SelectAllContactsHandler(private val viewModel: InviteLinkViewModel) :
    () -> Unit {
    override fun invoke() {
        val currentState = viewModel.state.value
        val currentSelectedIds = currentState.selectedContactIds
        val allContactIds = currentState.contacts.map { it.contactId }
        // Deselect every listed contact when all are selected, otherwise add the missing ones
        val updatedSelected = if (currentState.allSelected) {
            // Keeps selected IDs that are not in the current list, e.g. selected [b, x] with
            // contacts [a, b, c] gives [x].
            currentSelectedIds.filterNot { it in allContactIds }
        } else {
            // Prepends the missing IDs, e.g. contacts [a, b, c] with selected [b, x] gives [a, c,
            // b, x].
            allContactIds.filterNot { it in currentSelectedIds } + currentSelectedIds
        }
        viewModel.updateState(currentState.copy(selectedContactIds = updatedSelected))
    }
}

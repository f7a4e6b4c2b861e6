/*
 * Loads the device contacts into the invite view model's state. On the first call it registers a
 * content observer on the contacts provider.
 */
package com.galdavex.android.ui.main.community.invite.link

import android.provider.ContactsContract

context(InviteLinkViewModel)
internal suspend fun fetchContacts() {
    val contactsObserver = contactsUseCase.contactsObserver
    // Register the contacts observer only once, then trigger an initial change notification.
    if (!contactsObserver.isRegistered) {
        val context = contactsObserver.context
        val uri = ContactsContract.Contacts.CONTENT_URI
        context.contentResolver.registerContentObserver(uri, true, contactsObserver)
        // Once this flag is set, later calls skip registering and notifying.
        contactsObserver.isRegistered = true
        context.contentResolver.notifyChange(uri, contactsObserver, false)
    }
    val contacts = contactsUseCase.loadContacts()
    setState(uiState.value.copy(
        contacts = contacts
    ))
}

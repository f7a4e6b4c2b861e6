/*
 * Reloads contacts into view state. It first sets contacts to null, so it stays null while the
 * fetch runs.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import android.provider.ContactsContract

private suspend fun ReferLinkViewModel.loadContactsSuspend() {
    setState {
        copy(contacts = null)
    }
    // Registers the contacts observer only once
    val repository = contactsUseCase.contactsRepository
    if (!repository.observerRegistered) {
        val context = repository.context
        val contentResolver = context.contentResolver
        val uri = ContactsContract.Contacts.CONTENT_URI
        // Passing true also reports changes on URIs below the contacts URI.
        contentResolver.registerContentObserver(uri, true, repository)
        repository.observerRegistered = true
        // False means this change notification requests no network sync.
        context.contentResolver.notifyChange(uri, repository, false)
    }

    val contacts = contactsUseCase.fetchContacts()
    setState {
        copy(contacts = contacts)
    }
}

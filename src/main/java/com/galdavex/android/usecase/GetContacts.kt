/*
 * Returns the repository's contacts, fetching only when its flow gives none, sorted by
 * LocaleNameComparator.
 */
package com.galdavex.android.usecase

import comparators.LocaleNameComparator
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun ContactsUseCase.getContacts(): List<Contact> {
    var contacts = repository.contacts.firstOrNull()
    contacts = contacts ?: emptyList()
    // Null was already mapped to an empty list, so both cases fetch.
    contacts = contacts.ifEmpty {
        repository.fetchContacts()
    }
    return contacts.sortedWith(LocaleNameComparator(23))
}

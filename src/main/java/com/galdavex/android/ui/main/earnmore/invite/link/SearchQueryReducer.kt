/*
 * Reducer that replaces searchQuery with the lowercased text and copies all other fields
 * unchanged.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.microsoft.clarity.Ja.c
import java.util.Locale

private class SearchQueryReducer(
    private val newSearch: String,
) : (c) -> c {
    override fun invoke(currentState: c): c {
        // The result depends on the device locale. Turkish, for example, lowercases "I" to dotless
        // "ı".
        return currentState.copy(searchQuery = newSearch.lowercase(Locale.getDefault()))
    }
}

/*
 * Clears the given search text state by setting it empty.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.runtime.MutableState

suspend fun clearSearch(virtualGiftcardsSearch: MutableState<String>) {
    virtualGiftcardsSearch.value = ""
}

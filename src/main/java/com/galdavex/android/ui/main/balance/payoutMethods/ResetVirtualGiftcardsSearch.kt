/*
 * Resets the passed search state; although marked suspend, its body contains no suspending call.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.runtime.MutableState

private suspend fun resetVirtualGiftcardsSearch(virtualGiftcardsSearch: MutableState<String>) {
    virtualGiftcardsSearch.value = ""
}

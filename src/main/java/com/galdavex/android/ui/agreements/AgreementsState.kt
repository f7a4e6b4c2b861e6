/*
 * Screen state; allRequiredAccepted holds unless a required item is unaccepted, so an empty list
 * passes.
 */
package com.galdavex.android.ui.agreements

import com.galdavex.android.dto.Agreements

data class State(
    val agreements: Agreements,
    val isLoading: Boolean
) {
    val allRequiredAccepted = agreements.items.none { it.isRequired && !it.isAccepted }
}

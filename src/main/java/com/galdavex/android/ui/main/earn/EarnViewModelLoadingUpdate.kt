/*
 * Sets only the isLoading flag and keeps every other state field.
 */
package com.galdavex.android.ui.main.earn

internal fun EarnViewModel.updateLoading(value: Boolean) {
    setState(state.value.copy(isLoading = value))
}

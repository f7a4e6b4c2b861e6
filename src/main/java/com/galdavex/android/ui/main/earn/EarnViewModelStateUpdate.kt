/*
 * Switches the active tab in state and leaves every other field unchanged.
 */
package com.galdavex.android.ui.main.earn

import model.EarnTab

internal fun EarnViewModel.updateActiveTab(value: EarnTab) {
    setState(state.value.copy(activeTab = value))
}

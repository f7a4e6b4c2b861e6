/*
 * Reducer that sets activeTab; a null tab falls back to the view model's current activeTab, not
 * the one in the passed state.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.dto.CommunityTab

internal class CommunityTabUpdate(
    private val tab: CommunityTab?,
    private val viewModel: CommunityViewModel,
) : (CommunityState) -> CommunityState {
    override fun invoke(state: CommunityState): CommunityState {
        return state.copy(
            activeTab = tab
                ?: viewModel.state.value.activeTab,
        )
    }
}

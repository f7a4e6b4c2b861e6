/*
 * Holds the shortcut lists and loading flags for surveys and offers, and turns shortcut taps into
 * deeplink handling plus coroutine work. Each public method launches its matching body function in
 * viewModelScope and returns without waiting for it.
 */
package com.galdavex.android.ui.main

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.dto.shortcuts.ShortcutCloseType
import com.galdavex.android.dto.shortcuts.ShortcutType
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.usecase.ShortcutsUseCase
import kotlinx.coroutines.launch
import app.ui.dialog.BaseViewModel

internal class ShortcutsViewModel(
    private val sessionManager: SessionManager,
    internal val shortcutUseCase: ShortcutsUseCase,
) : BaseViewModel<ShortcutsViewModel.State>(
    initialState = ShortcutsViewModel.State(
        shortcutsForSurveys = null,
        isLoadingForSurveys = false,
        shortcutsForOffers = null,
        isLoadingForOffers = false,
    )
) {
    data class State(
        val shortcutsForSurveys: List<Shortcut>?,
        val isLoadingForSurveys: Boolean,
        val shortcutsForOffers: List<Shortcut>?,
        val isLoadingForOffers: Boolean,
    )

    fun fetchShortcuts(type: ShortcutType) {
        viewModelScope.launch {
            fetchShortcutsBody(type)
        }
    }

    fun onShortcutClick(shortcut: Shortcut) {
        // A shortcut without a deeplink is ignored entirely, with no close handling either.
        val deeplink = shortcut.deeplink ?: return
        val type = shortcut.closeType
        // Only the BOTH and ON_OPEN close types start onShortcutClickBody. That work is launched
        // and not awaited, so the deeplink below is handled without waiting for it.
        if (type == ShortcutCloseType.BOTH || type == ShortcutCloseType.ON_OPEN) {
            viewModelScope.launch {
                onShortcutClickBody(shortcut)
            }
        }
        EventFactory.handleDeeplink(
            link = deeplink,
            eventSource = EventSource.SHORTCUT,
            sessionManager = sessionManager
        )
    }

    fun onShortcutCloseClick(shortCutId: Int) {
        viewModelScope.launch {
            onShortcutCloseClickBody(shortCutId)
        }
    }
}

/*
 * Handles a tap on an earn shortcut. It starts a shortcut refresh when the close type asks for it,
 * then hands the shortcut's event name to EventTracker as a URL.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.Shortcut
import com.galdavex.android.dto.ShortcutCloseType
import com.galdavex.android.events.EventSource
import com.galdavex.android.events.EventTracker
import kotlinx.coroutines.launch

class ShortcutClick(private val _this_: EarnViewModel) :
    Function1<Shortcut, Unit> {
    override fun invoke(shortcut: Shortcut) {
        // A shortcut without an event name is ignored completely: it is not refreshed, opened or
        // tracked.
        val url = shortcut.eventName ?: return
        val closeType = shortcut.closeType
        // Only BOTH and ON_OPEN close the shortcut on open; for any other close type only the URL
        // is handled.
        if (closeType == ShortcutCloseType.BOTH || closeType == ShortcutCloseType.ON_OPEN) {
            _this_.viewModelScope.launch {
                shortcut.actionRefresh = true
                val selected = (_this_.uiState.value as EarnUiState).selectedShortcutRequest
                // The shortcut is opened only if it is still the selected shortcut request,
                // compared by equality, when the coroutine runs.
                if (selected == shortcut) {
                    _this_.openShortcut(shortcut)
                }
            }
        }

        // This runs whatever the close type, and does not wait for the coroutine above.
        EventTracker.handleUrl(
            url = url,
            source = EventSource.SHORTCUT,
            providedAnalytics = _this_.analytics,
        )
    }
}

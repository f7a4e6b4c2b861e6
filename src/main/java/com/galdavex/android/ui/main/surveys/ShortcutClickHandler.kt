package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.ui.main.ShortcutsViewModel

/**
 * Passes a clicked shortcut to the shortcuts view model's click handling.
 */
class ShortcutClickHandler(private val receiver: ShortcutsViewModel) {
    fun onShortcutClick(item: Shortcut) {
        receiver.onShortcutClick(item)
    }
}

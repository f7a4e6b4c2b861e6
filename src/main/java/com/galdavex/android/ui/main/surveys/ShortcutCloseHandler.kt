package com.galdavex.android.ui.main.surveys

import com.galdavex.android.ui.main.ShortcutsViewModel

/**
 * Passes the id of a closed shortcut to the shortcuts view model.
 */
class ShortcutCloseHandler(private val receiver: ShortcutsViewModel) {
    fun onShortcutCloseClick(shortcutId: Int) {
        receiver.onShortcutCloseClick(shortcutId)
    }
}

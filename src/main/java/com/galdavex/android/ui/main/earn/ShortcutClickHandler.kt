/*
 * Handles a shortcut tap, and a shortcut without a deeplink is ignored entirely. For the close
 * types BOTH and ON_OPEN, onShortcutClick is launched in the view model scope. The deeplink is
 * then opened whatever the close type.
 */
package com.galdavex.android.ui.main.earn

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.Shortcut
import com.galdavex.android.dto.ShortcutCloseType
import com.galdavex.android.events.DeeplinkOpener
import kotlinx.coroutines.launch

private class ShortcutClickHandler(private val receiver: EarnViewModel) : (Shortcut) -> Unit {
    override fun invoke(p0: Shortcut) {
        val deeplink = p0.deeplink ?: return

        if (p0.closeType == ShortcutCloseType.BOTH || p0.closeType == ShortcutCloseType.ON_OPEN) {
            receiver.viewModelScope.launch {
                onShortcutClick(receiver, p0)
            }
        }

        // launch only schedules the coroutine, so the deeplink opens without waiting for
        // onShortcutClick to finish.
        DeeplinkOpener.open(deeplink, receiver.host)
    }
}

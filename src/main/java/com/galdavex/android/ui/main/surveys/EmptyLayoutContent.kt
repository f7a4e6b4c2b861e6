/*
 * Calls EmptyLayout with the composer it is given and the captured changed flags, lowest bit set,
 * then passed through updateChangedFlags.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class EmptyLayoutContent(
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed1: Int) {
        EmptyLayout(
            composer = composer,
            changed = updateChangedFlags(changed or 0b0001),
        )
    }
}

/*
 * Forwards the index of a closed shortcut to EarnViewModel.onShortcutCloseClick.
 */
package com.galdavex.android.ui.main.earn

class ShortcutCloseClick(private val _this_: EarnViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        _this_.onShortcutCloseClick(index)
    }
}

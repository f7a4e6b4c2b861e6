/*
 * Holds the arguments of one FilteringStepLayout call, so the layout can be drawn again later with
 * the same drawable, title, message, visibility and default mask for whatever composer is passed
 * in.
 */
package com.galdavex.android.ui.main.surveys

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class FilteringStepLayoutContent(
    @DrawableRes private val drawableRes: Int,
    @StringRes private val titleRes: Int,
    @StringRes private val messageRes: Int,
    private val isMessageVisible: Boolean,
    private val changed: Int,
    private val default: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed1: Int) {
        // Only the changed flags are altered: their lowest bit is set before updateChangedFlags,
        // while default is forwarded as captured.
        FilteringStepLayout(
            drawableRes = drawableRes,
            titleRes = titleRes,
            messageRes = messageRes,
            isMessageVisible = isMessageVisible,
            composer = composer,
            changed = updateChangedFlags(changed or 0b0001),
            default = default,
        )
    }
}

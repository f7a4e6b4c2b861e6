/*
 * Stores the arguments of a PawnsTitleMessageAdvancedButton call in a function object taking g and
 * an Int, and repeats that call with the stored values on each invoke.
 */
package com.galdavex.android.widget

import androidx.annotation.DrawableRes

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

// Re-runs PawnsTitleMessageAdvancedButton with the captured arguments when its scope recomposes.
internal class PawnsTitleMessageAdvancedButtonInvoker(
    private val onClick: () -> Unit,
    private val title: String?,
    private val selectedText: String?,
    private val message: String?,
    @DrawableRes
    private val icon: Int?,
    private val changed: Int,
    private val defaultBits: Int
) : (g?, Int) -> Unit {
    @Override
    override fun invoke(composable: g?, ignoredFlags: Int) {
        PawnsTitleMessageAdvancedButton(
            onClick = onClick,
            title = title,
            selectedText = selectedText,
            message = message,
            icon = icon,
            composable = composable,
            changed = l.o(changed or 1),
            defaultBits = defaultBits
        )
    }
}

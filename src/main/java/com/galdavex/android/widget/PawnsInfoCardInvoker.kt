/*
 * Stores the arguments of a PawnsInfoCard call in one function object taking g and an Int, so the
 * same call can be repeated later. Each invoke passes the stored values through unchanged except
 * changed; the Int argument is ignored, so only the captured flags count.
 */
package com.galdavex.android.widget

import androidx.annotation.DrawableRes

import com.galdavex.android.dto.PawnsButtonSource
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import com.microsoft.clarity.k0.k

// Re-runs PawnsInfoCard with the captured arguments when its scope recomposes.
internal class PawnsInfoCardInvoker(
    private val modifier: k,
    private val title: String?,
    private val message: String?,
    private val backgroundColor: Long,
    private val textColor: Long,
    @DrawableRes
    private val icon: Int?,
    private val isClickOnlyOnButton: Boolean,
    private val button: PawnsButtonSource.Primary?,
    private val onDismiss: (() -> Unit)?,
    private val changed: Int,
    private val defaultBits: Int
) : (g?, Int) -> Unit {
    @Override
    override fun invoke(composable: g?, ignoredFlags: Int) {
        PawnsInfoCard(
            modifier = modifier,
            title = title,
            message = message,
            backgroundColor = backgroundColor,
            icon = icon,
            isClickOnlyOnButton = isClickOnlyOnButton,
            button = button,
            onDismiss = onDismiss,
            composable = composable,
            changed = l.o(changed or 1),
            defaultBits = defaultBits,
            textColor = textColor
        )
    }
}

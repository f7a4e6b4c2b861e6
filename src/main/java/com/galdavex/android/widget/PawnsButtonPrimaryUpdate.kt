/*
 * Stores every argument of one PawnsButtonPrimary call and repeats that call with the supplied
 * composer whenever it is invoked. changed has its lowest bit set before going through v0_2.f0, so
 * 0x10 becomes 0x11. changed1 goes through v0_2.f0 as it is, and defaultBits is passed directly.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.y_2
import androidx.compose.runtime.v0_2
import androidx.compose.ui.e

internal class PawnsButtonPrimaryUpdate(
    private val changed: Int,
    private val changed1: Int,
    private val defaultBits: Int,
    private val iconTint: Long,
    private val backgroundColor: Long,
    private val padding: y_2,
    private val colors: androidx.compose.material.b_2,
    private val modifier: e,
    private val icon: Int?,
    private val text: String,
    private val onClick: () -> Unit,
    private val wrap: Boolean,
    private val iconAnimated: Boolean,
    private val enabled: Boolean,
    private val isLoading: Boolean
) : (androidx.compose.runtime.e, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.e,
        parentChanged: Int
    ) {
        // Every argument is positional, and several share a type: iconTint and backgroundColor are
        // Long, and wrap, iconAnimated, enabled and isLoading are Boolean. A swapped pair would
        // still compile, so the order must be kept exactly.
        PawnsButtonPrimary(
            v0_2.f0(changed or 1),
            v0_2.f0(changed1),
            defaultBits,
            iconTint,
            backgroundColor,
            padding,
            colors,
            composer,
            modifier,
            icon,
            text,
            onClick,
            wrap,
            iconAnimated,
            enabled,
            isLoading
        )
    }
}

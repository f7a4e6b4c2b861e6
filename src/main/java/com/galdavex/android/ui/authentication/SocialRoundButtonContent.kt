/*
 * Captures one SocialRoundButton call's image id, click callback, loading flag and change flags,
 * so the same button can be drawn again from just a Composer.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SocialRoundButtonContent(
    private val image: Int,
    private val `$changed`: Int,
    private val onClick: () -> Unit,
    private val isLoading: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // The stored flag word gets its lowest bit set before updateChangedFlags.
        SocialRoundButton(
            image = image,
            `$changed` = updateChangedFlags(`$changed` or 1),
            composer = composer,
            onClick = onClick,
            isLoading = isLoading
        )
    }
}

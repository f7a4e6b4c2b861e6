/*
 * Renders the support screen's provider list. While the caller's loading flag is set, it shows
 * shimmering placeholder rows; otherwise it shows one text button per provider held in the state
 * given at construction. A click hands that provider to the constructor's callback. The loading
 * flag comes from the invoke argument, not from the state object.
 */
package com.galdavex.android.ui.main.profile.settings.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.SocialMediaProvider
import androidx.compose.ui.Alignment
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.ShimmerBox
import com.valentinilk.shimmer.shimmer

internal class ProvidersListContent(
    private val providers: SupportState,
    private val onProviderClick: (SocialMediaProvider) -> Unit,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(
        isLoading: Boolean,
    ) {
        // The plain Modifier is shared by the shimmer column and its rows, so each chain starts
        // fresh.
        val modifier: Modifier = Modifier

        if (isLoading) {
            Column(
                modifier = modifier.shimmer(),
                verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // The placeholder count is fixed at eight, whatever the number of providers later
                // loaded.
                repeat(8) {
                    ShimmerBox(
                        modifier
                            .fillMaxWidth(1f)
                            .height(LocalDimens.current.itemHeight),
                        AppShapes.medium,
                    )
                }
            }
        } else {
            // This column gets no modifier, so it takes default sizing rather than the shimmer
            // column's.
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // A provider with no name gets an empty title. (The list button's icon, colours and
                // arrow have no counterpart in PawnsButtonText, the kit's list button.)
                providers.providers.forEach { provider ->
                    PawnsButtonText(
                        text = provider.name ?: "",
                        onClick = { onProviderClick(provider) },
                    )
                }
            }
        }
    }
}

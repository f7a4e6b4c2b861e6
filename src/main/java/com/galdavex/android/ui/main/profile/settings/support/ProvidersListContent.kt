package com.galdavex.android.ui.main.profile.settings.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.SocialMediaProvider
import com.galdavex.android.extensions.resolveImageUrl
import com.galdavex.android.extensions.shimmerEffect
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.PawnsButtons
import theme.AppShapes
import theme.LocalColors
import theme.LocalDimens

class ProvidersListContent(
    private val providers: SupportState,
    private val onProviderClick: (SocialMediaProvider) -> Unit,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(
        isLoading: Boolean,
    ) {
        val modifier: Modifier = Modifier

        if (isLoading) {
            Column(
                modifier = modifier.shimmerEffect(),
                verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                horizontalAlignment = androidx.compose.ui.d_2.m,
            ) {
                // Eight shimmer rows stand in for the list until providers arrive.
                repeat(8) {
                    AppText.Placeholder(
                        modifier
                            .fillMaxWidth(1f)
                            .height(LocalDimens.current.itemHeight),
                        AppShapes.medium,
                    )
                }
            }
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                horizontalAlignment = androidx.compose.ui.d_2.m,
            ) {
                // A provider with no name gets an empty title. One with no icon image gets a null
                // URL rather than being skipped.
                providers.providers.forEach { provider ->
                    PawnsButtons.ListButton(
                        title = provider.name ?: "",
                        onClick = { onProviderClick(provider) },
                        imageSource = PawnsImageSource.Url(
                            url = provider.icon.image?.let { apiImage ->
                                resolveImageUrl(apiImage)
                            },
                        ),
                        backgroundColor = androidx.compose.ui.graphics.y_2.h,
                        contentColor = LocalColors.current.textPrimary,
                        showArrow = true,
                    )
                }
            }
        }
    }
}

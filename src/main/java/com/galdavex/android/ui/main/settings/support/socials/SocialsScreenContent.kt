/*
 * Lays out the socials page: a toolbar with a back action above six secondary buttons, one per
 * social network, stacked in a fixed order. Each button shows a name and an icon. When tapped, it
 * passes its own link string resource id to onOpenSocialClick, and the caller turns that id into a
 * link and opens it.
 */
package com.galdavex.android.ui.main.settings.support.socials

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.ToolbarDefault
import theme.PawnsTheme

/**
 * Callers supply the navigation: onBackClick for the toolbar arrow and onOpenSocialClick for any
 * of the link buttons.
 */
@Composable
fun SocialsScreen(
    state: SocialsViewModel.State,
    onBackClick: () -> Unit,
    onOpenSocialClick: (linkRes: Int) -> Unit,
) {
    PawnsScreen(
        toolbar = {
            ToolbarDefault(
                title = R.string.firebase_socials,
                onBackClick = onBackClick
            )
        }
    ) {
        // remember, keyed on onOpenSocialClick, keeps the same click lambda across recompositions
        // until the callback itself changes, so the button does not get a new instance each time.
        // This first button has no top padding, and every later one adds itemSpacing above itself.
        PawnsButtonSecondary(
            text = stringResource(id = R.string.discord),
            iconRes = R.drawable.ic_social_discord,
            textColor = Color.g,
            iconTintColor = PawnsTheme.colors.iconTint,
            onClick = remember(onOpenSocialClick) { { onOpenSocialClick(R.string.link_discord) } }
        )

        // A top padding of itemSpacing separates this button from the one above it, and the same
        // pattern repeats for each following entry.
        PawnsButtonSecondary(
            modifier = Modifier.padding(top = PawnsTheme.dimens.itemSpacing),
            text = stringResource(id = R.string.twitter),
            iconRes = R.drawable.ic_social_twitter,
            textColor = Color.g,
            iconTintColor = PawnsTheme.colors.iconTint,
            onClick = remember(onOpenSocialClick) { { onOpenSocialClick(R.string.link_twitter) } }
        )

        PawnsButtonSecondary(
            modifier = Modifier.padding(top = PawnsTheme.dimens.itemSpacing),
            text = stringResource(id = R.string.tiktok),
            iconRes = R.drawable.ic_social_tiktok,
            textColor = Color.g,
            iconTintColor = PawnsTheme.colors.iconTint,
            onClick = remember(onOpenSocialClick) { { onOpenSocialClick(R.string.link_tiktok) } }
        )

        PawnsButtonSecondary(
            modifier = Modifier.padding(top = PawnsTheme.dimens.itemSpacing),
            text = stringResource(id = R.string.reddit),
            iconRes = R.drawable.ic_social_reddit,
            textColor = Color.g,
            iconTintColor = PawnsTheme.colors.iconTint,
            onClick = remember(onOpenSocialClick) { { onOpenSocialClick(R.string.link_reddit) } }
        )

        PawnsButtonSecondary(
            modifier = Modifier.padding(top = PawnsTheme.dimens.itemSpacing),
            text = stringResource(id = R.string.instagram),
            iconRes = R.drawable.ic_social_instagram,
            textColor = Color.g,
            iconTintColor = PawnsTheme.colors.iconTint,
            onClick = remember(onOpenSocialClick) { { onOpenSocialClick(R.string.link_instagram) } }
        )

        // This is the last entry. A new network needs its own button with a name, icon and link
        // resource, spaced like those above.
        PawnsButtonSecondary(
            modifier = Modifier.padding(top = PawnsTheme.dimens.itemSpacing),
            text = stringResource(id = R.string.youtube),
            iconRes = R.drawable.ic_social_youtube,
            textColor = Color.g,
            iconTintColor = PawnsTheme.colors.iconTint,
            onClick = remember(onOpenSocialClick) { { onOpenSocialClick(R.string.link_youtube) } }
        )
    }
}

/*
 * Shows six stacked secondary buttons, one per social network, each with its own label and icon. A
 * click never opens anything itself: it passes the string resource id of that network's link to
 * onOpenSocialClick, and the caller resolves and opens it. All buttons share the same container
 * and content colors from the theme, so changing the look means editing all six.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsButtonSecondary
import style.themeColors
import style.themeDimens

/**
 * Extends ColumnScope, so the caller must place it inside a Column, which stacks the buttons
 * vertically in the order written here.
 */
@Composable
internal fun ColumnScope.SocialBoxContent(
    onOpenSocialClick: (Int) -> Unit
) {
    // The first button has no top padding because nothing sits above it inside this group.
    PawnsButtonSecondary(
        text = stringResource(R.string.discord),
        icon = R.drawable.ic_social_discord,
        color = Color.g,
        contentColor = themeColors().buttonContent,
        onClick = { onOpenSocialClick(R.string.link_discord) },
    )
    // Every later button adds the theme spacing above itself, so the gap between buttons follows
    // the theme.
    PawnsButtonSecondary(
        modifier = Modifier.padding(top = themeDimens().spacing),
        text = stringResource(R.string.twitter),
        icon = R.drawable.ic_social_twitter,
        color = Color.g,
        contentColor = themeColors().buttonContent,
        onClick = { onOpenSocialClick(R.string.link_twitter) },
    )
    // The lambda sends the link resource id, not the label id, so each label and link pair must
    // stay matched.
    PawnsButtonSecondary(
        modifier = Modifier.padding(top = themeDimens().spacing),
        text = stringResource(R.string.tiktok),
        icon = R.drawable.ic_social_tiktok,
        color = Color.g,
        contentColor = themeColors().buttonContent,
        onClick = { onOpenSocialClick(R.string.link_tiktok) },
    )
    PawnsButtonSecondary(
        modifier = Modifier.padding(top = themeDimens().spacing),
        text = stringResource(R.string.reddit),
        icon = R.drawable.ic_social_reddit,
        color = Color.g,
        contentColor = themeColors().buttonContent,
        onClick = { onOpenSocialClick(R.string.link_reddit) },
    )
    PawnsButtonSecondary(
        modifier = Modifier.padding(top = themeDimens().spacing),
        text = stringResource(R.string.instagram),
        icon = R.drawable.ic_social_instagram,
        color = Color.g,
        contentColor = themeColors().buttonContent,
        onClick = { onOpenSocialClick(R.string.link_instagram) },
    )
    // The last button has no bottom padding, so any space below the group comes from the caller.
    PawnsButtonSecondary(
        modifier = Modifier.padding(top = themeDimens().spacing),
        text = stringResource(R.string.youtube),
        icon = R.drawable.ic_social_youtube,
        color = Color.g,
        contentColor = themeColors().buttonContent,
        onClick = { onOpenSocialClick(R.string.link_youtube) },
    )
}

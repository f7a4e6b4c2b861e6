/*
 * Builds composable lambdas that other code passes on as modifier factories or as slot content.
 * Each lambda captures its arguments when it is built and reads Compose locals and state only when
 * it runs. One lambda builds a clickable modifier, one draws the bottom bar for the current back
 * stack entry, and one draws a titled achievement section as a lazy list item.
 */
package com.galdavex.android.extensions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.BottomBarDestination
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.badges.Badge
import com.galdavex.android.ui.main.profile.achievement.AchievementItem
import com.galdavex.android.widget.AchievementList
import com.galdavex.android.widget.OptionalTitle
import com.galdavex.android.widget.BottomBarContent
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.theme.LocalDimensions

object ComposeContentLambda {

    /**
     * Returns the factory that clickableThrottled passes to composed. Because the body runs inside
     * composition, it can call remember to keep a fallback interaction source when the caller
     * gives none. The click handler goes through rememberStableOnClick before it reaches
     * clickable.
     */
    fun forModifier(
        interactionSource: MutableInteractionSource?,
        onClick: () -> Unit,
        indication: Indication?,
        enabled: Boolean,
    ): @Composable Modifier.() -> Modifier = {
        val source = interactionSource ?: remember { MutableInteractionSource() }
        val handler = rememberStableOnClick(onClick)
        clickable(
            interactionSource = source,
            indication = indication,
            enabled = enabled,
            onClick = handler,
        )
    }

    /**
     * The lambda reads state.value when it runs, so the read happens while the animated content
     * composes. A new back stack entry then recomposes only that content. A null entry passes a
     * null destination to BottomBarContent.
     */
    fun forVisibility(
        items: List<Pair<BottomBarDestination, Badge?>>,
        enabled: Boolean,
        onItemClick: (BottomBarDestination) -> Unit,
        state: MutableState<NavBackStackEntry?>,
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        val entry = state.value
        BottomBarContent(entry?.destination, items, enabled, onItemClick)
    }

    fun forItem(
        addTopPadding: Boolean,
        onSeeAllClick: () -> Unit,
        items: List<Achievement>,
        onItemClick: (Achievement) -> Unit,
    ): @Composable LazyItemScope.() -> Unit = {
        val modifier = if (addTopPadding) {
            // The column gets extra top spacing only when addTopPadding is true; otherwise it gets
            // a bare Modifier.
            Modifier.padding(top = LocalDimensions.current.spacingSmall)
        } else {
            Modifier
        }
        Column(modifier = modifier) {
            // The section title carries an arrow button that calls onSeeAllClick. The icon has no
            // content description.
            OptionalTitle(title = stringResource(R.string.profile_achievements_title)) {
                IconButton(onClick = onSeeAllClick) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
            // The list has medium spacing on the sides and small spacing above and below inside
            // its content. A medium gap separates it from the title.
            AchievementList(
                modifier = Modifier.padding(top = LocalDimensions.current.spacingMedium),
                contentPadding = PaddingValues(
                    start = LocalDimensions.current.spacingMedium,
                    top = LocalDimensions.current.spacingSmall,
                    end = LocalDimensions.current.spacingMedium,
                    bottom = LocalDimensions.current.spacingSmall,
                ),
            ) {
                // Each achievement gets an item whose click passes that same achievement to
                // onItemClick, so an empty list adds no items.
                items.forEach { item ->
                    AchievementItem(modifier = Modifier, achievement = item, onClick = { onItemClick(item) })
                }
            }
        }
    }
}

/*
 * Draws a bottom navigation bar with Jetpack Compose, shown only while the current back stack
 * destination is one of the bar's entries. BottomBar collects the current back stack entry and
 * moves the destination for the initial tab to the front. It pairs each destination with its badge
 * and animates the bar in and out. BottomBarContent lays the items out in a row, BottomMenuItem
 * draws each selectable icon and label, and BadgeLabel places an animated badge over the icon. An
 * item counts as selected when the current destination's route matches its screen class.
 */
@file:JvmName("BottomBarKt")

package com.galdavex.android.widget

import com.galdavex.android.dto.BottomBarDestination
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.Tab
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.badges.Badge
import com.galdavex.android.dto.badges.BadgeTag
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography
import kotlin.Pair

@Composable
fun BottomBar(
    navController: NavController,
    badges: Map<BadgeTag, Badge?>,
    initialTab: Tab,
    onClick: (Screen) -> Unit
) {
    // Starts as null, so the bar stays hidden until the flow emits its first entry.
    val backStackEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)

    val destinations = remember(initialTab, badges) {
        // The sort key is a Boolean and false sorts before true, so only the entry whose screen
        // class matches the initial tab moves to the front. sortedBy is stable, so the rest keep
        // enum order: with entries A, B, C and the tab for B, the result is B, A, C. A tag missing
        // from badges pairs the entry with null.
        BottomBarDestination.entries
            .sortedBy { it.screen::class != Tab.screenClassOf(initialTab) }
            .map { it to (badges[it.badgeTag]) }
    }

    // The bar is only shown while the current screen is one of its destinations
    val isNeedDisplay = remember(backStackEntry, destinations) {
        // A null entry or destination counts as no match, so the bar is hidden.
        destinations.any { dest ->
            backStackEntry?.destination?.hasRoute(dest.first.screen::class) == true
        }
    }

    AnimatedVisibility(
        visible = isNeedDisplay,
        enter = fadeIn() + slideInVertically { it },
        exit = fadeOut() + slideOutVertically { it }
    ) {
        // enabled follows isNeedDisplay, so the items stop taking clicks while the exit animation
        // still shows them. The callback passes on only the screen, not the whole destination.
        BottomBarContent(
            currentDestination = backStackEntry?.destination,
            destinations = destinations,
            enabled = isNeedDisplay,
            onClick = { onClick(it.screen) }
        )
    }
}

@Composable
fun BottomBarContent(
    currentDestination: NavDestination?,
    destinations: List<Pair<BottomBarDestination, Badge?>>,
    enabled: Boolean,
    onClick: (BottomBarDestination) -> Unit
) {
    // Reads the system dark mode setting, not any theme chosen inside the app.
    val isDarkTheme = isSystemInDarkTheme()
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // selectableGroup marks the row as one group of selectable items for accessibility
        // services.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.navigation.background)
                .selectableGroup(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each item takes weight 1 inside BottomMenuItem, so the row's width is split equally
            // among the destinations.
            destinations.forEach { (destination, badge) ->
                BottomMenuItem(
                    destination,
                    currentDestination,
                    badge,
                    enabled,
                    onClick = onClick
                )
            }
        }
        // Top separator line, light theme only
        if (!isDarkTheme) {
            // Drawn after the Row inside a Box aligned TopCenter, so the 1 dp line overlays the
            // row's top edge and does not push it down.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocalAppColors.current.border)
            )
        }
    }
}

@Composable
fun RowScope.BottomMenuItem(
    destination: BottomBarDestination,
    currentDestination: NavDestination?,
    badge: Badge?,
    enabled: Boolean,
    onClick: (BottomBarDestination) -> Unit
) {
    val navigationBarsInsets = WindowInsets.navigationBars.asPaddingValues()
    // True only when the navigation bars report a bottom padding above 0 dp, as with a bar at the
    // screen's bottom edge.
    val hasBottomInset by remember {
        derivedStateOf { navigationBarsInsets.calculateBottomPadding() > 0.dp }
    }
    // Recomputed only when the current destination or this item's destination changes.
    val isSelected = remember(currentDestination, destination) {
        currentDestination?.hasRoute(destination.screen::class) == true
    }
    // Animates between the selected and unselected colours with a spring instead of switching at
    // once.
    val textColor by animateColorAsState(
        targetValue = if (isSelected) {
            LocalAppColors.current.navigation.selected
        } else {
            LocalAppColors.current.navigation.unselected
        },
        animationSpec = spring(stiffness = 400f)
    )
    // Test tag built from the destination's tag, so a tag "home" gives "BottomMenu:home".
    val desc = "BottomMenu:${destination.tag}"
    var modifier = Modifier.testTag(desc).weight(1f, fill = true)
    // With a bottom inset the click area also covers the navigation bar area
    if (!hasBottomInset) {
        modifier = modifier.then(Modifier.navigationBarsPadding())
    }
    // Where navigationBarsPadding sits relative to selectable decides the click area. Padding
    // added before selectable lies outside the clickable region, and padding added after it, as in
    // the Column below, lies inside.
    val selectableModifier = modifier.selectable(
        selected = isSelected,
        enabled = enabled,
        role = Role.Tab,
        onClick = { onClick(destination) }
    )
    Column(
        modifier = if (hasBottomInset) selectableModifier.then(Modifier.navigationBarsPadding()) else selectableModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.navigation.background)
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box {
                // Crossfades between the normal and selected icon when the selection changes. Both
                // icons must be PawnsImageSource.Drawable, or the cast inside throws.
                AnimatedContent(
                    targetState = isSelected,
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    transitionSpec = { fadeIn() togetherWith fadeOut() }
                ) { selected ->
                    Image(
                        painter = painterResource(((if (selected) destination.iconSelected else destination.icon) as PawnsImageSource.Drawable).resource),
                        contentDescription = null
                    )
                }
                // The badge shows only on unselected items whose badge has text. Selecting an item
                // hides its badge, and the empty string is passed only when nothing is shown.
                BadgeLabel(!isSelected && badge?.text != null, badge?.text ?: "")
            }
            // The label comes from a string resource and takes the animated colour above.
            Text(
                text = stringResource(destination.label),
                color = textColor,
                style = LocalAppTypography.current.label
            )
        }
    }
}


@Composable
fun BoxScope.BadgeLabel(visible: Boolean, badgeText: String) {
    // The offset depends on the text length. Empty text sits 4 dp right with no lift, two
    // characters sit 6 dp right, and any other length sits 12 dp right. Non-empty text is also
    // raised 6 dp, so "12" lands at x 6 dp, y -6 dp.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .offset(
                x = when (badgeText.length) {
                    0 -> 4.dp
                    2 -> 6.dp
                    else -> 12.dp
                },
                y = if (badgeText.isEmpty()) 0.dp else (-6).dp
            ),
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut()
    ) {
        // Scales and fades with the enter and exit transitions around it.
        Text(text = badgeText)
    }
}

/*
 * Fills a lazy vertical grid from AchievementsState with one of three outcomes. Null achievements
 * mean the list is still loading and get the loading placeholder, an empty list gets the
 * non-loading placeholder, and otherwise each achievement gets one AchievementItem. As a
 * (LazyGridScope) -> Unit it can be handed over directly as grid content. Taps forward the chosen
 * achievement to onAchievementClick.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier

import com.galdavex.android.dto.achievement.Achievement

class AchievementsGridContent(
    private val state: AchievementsState,
    private val onAchievementClick: (Achievement) -> Unit
): (LazyGridScope) -> Unit {
    override fun invoke(LazyVerticalGrid: LazyGridScope) {
        // Null and empty are kept apart on purpose: null shows the loading placeholder, and an
        // empty list shows the placeholder with isLoading = false.
        when(val achievements = state.achievements) {
            null -> {
                LazyVerticalGrid.achievementsPlaceholder(isLoading = true)
            }

            else -> {
                when {
                    achievements.isEmpty() -> LazyVerticalGrid.achievementsPlaceholder(isLoading = false)
                    else -> {
                        // Lazy grid keys must be unique, so every achievement in the list needs a
                        // distinct details.title; the key also lets an item keep its state when
                        // the list changes.
                        LazyVerticalGrid.items(
                            items = achievements,
                            key = { achievement ->
                                achievement.details.title
                            }
                        ) { achievement ->
                            AchievementItem(
                                modifier = Modifier,
                                achievement = achievement,
                                onClick = { onAchievementClick(it) },
                                enabled = true
                            )
                        }
                    }
                }
            }
        }
    }
}

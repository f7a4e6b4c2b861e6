/*
 * Builds the rows of the surveys lazy list and draws single survey rows. SurveysLazyContent is
 * invoked with a LazyListScope and picks rows from the view state. It adds an optional update
 * banner first, then either a location-permission row, a filtering row, a placeholder, or the
 * language and survey rows. SurveyItemContent draws each survey row: it reads the survey at its
 * index, decides whether it can skip recomposition, and adds a gap after every row but the last.
 * The outer dirty value is handed to every row content, so they all share the caller's flags.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.a_2
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.galdavex.android.dto.SurveyLanguage
import com.galdavex.android.network.api.pawns.response.AvailableSurvey
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.widget.lazyItemGap

@OptIn(ExperimentalPermissionsApi::class)
internal class SurveysLazyContent(
    private val state: SurveysViewModel.ViewState,
    private val isLocationEnabled: Boolean,
    private val permission: PermissionState,
    private val onAppUpdateClick: () -> Unit,
    private val dirty: Int,
    private val onLocationSettingsClick: () -> Unit,
    private val onLucidLanguageClick: (SurveyLanguage) -> Unit,
    private val onSurveysClick: (AvailableSurvey) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            val appUpdateInfo = state.appUpdateInfo
            // The update banner comes before all other rows. It appears only when update info
            // exists and all three further checks on it pass; a null appUpdateInfo leaves the
            // banner out.
            if (appUpdateInfo != null && appUpdateInfo.a == 2 && appUpdateInfo.a(eb.c_2.c()) != null && appUpdateInfo.b != 2) {
                item(null, null, a_2.c(-1732354809, AppUpdateBannerContent(dirty, onAppUpdateClick), true))
            }
            // Survey content appears only when location is on and the permission is granted. If
            // either check fails, the single row is the location-permission prompt in the else
            // branch below.
            if (isLocationEnabled && permission.status.isGranted) {
                // While filtering, one filtering row replaces every placeholder and list row.
                if (state.isFiltering) {
                    item(null, null, a_2.c(-897410931, FilteringContent(state), true))
                } else {
                    when {
                        // A loaded state with no items falls to the empty placeholder below; a
                        // state not yet loaded, or one that has items, enters the inner choice.
                        state.items.isNotEmpty() || !state.isLoaded -> {
                            when {
                                // Denied is checked first, so a denied state shows the empty
                                // placeholder even before loading ends.
                                state.isDenied -> item(null, null, `ComposableSingletons$SurveysFragmentKt`.emptyPlaceholder)
                                !state.isLoaded -> item(null, null, `ComposableSingletons$SurveysFragmentKt`.loadingPlaceholder)
                                else -> {
                                    // Only reached when loaded with items: language rows go first,
                                    // then survey rows, and each block is skipped when its list is
                                    // null.
                                    state.languages?.let { languages ->
                                        items(
                                            languages.size,
                                            null,
                                            LanguageItemContentType(languages),
                                            a_2.c(
                                                -1091073711,
                                                LanguageItemContent(languages, state, onLucidLanguageClick, dirty),
                                                true,
                                            ),
                                        )
                                    }
                                    // Survey rows are counted by surveys.size, so every index
                                    // handed to SurveyItemContent lies inside the same list.
                                    state.surveys?.let { surveys ->
                                        items(
                                            surveys.size,
                                            null,
                                            SurveyItemContentType(surveys),
                                            a_2.c(
                                                -1091073711,
                                                SurveyItemContent(surveys, state, onSurveysClick, dirty),
                                                true,
                                            ),
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            item(null, null, `ComposableSingletons$SurveysFragmentKt`.emptyPlaceholder)
                        }
                    }
                }
            } else {
                item(
                    null,
                    null,
                    a_2.c(
                        2104305380,
                        LocationPermissionContent(
                            permission,
                            isLocationEnabled,
                            onLocationSettingsClick,
                            dirty,
                        ),
                        true,
                    ),
                )
            }
        }
    }
}

/**
 * Draws one survey row of the lazy list plus the gap that follows it.
 */
@OptIn(InternalComposeApi::class)
class SurveyItemContent(
    private val items: List<AvailableSurvey>,
    private val state: SurveysViewModel.ViewState,
    private val onSurveysClick: (AvailableSurvey) -> Unit,
    private val dirty: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var itemDirty = changed
        // When changed carries no scope bits, they are filled from the composer: 4 if itemScope
        // changed, else 2.
        if ((changed and 0xe) == 0) {
            itemDirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // Example: with changed 0 and neither value changed, itemDirty becomes 2 or 16 = 18, and
        // 18 masked by 0x2db stays 18, not 146. So skipping also needs the 0x80 bit to come from
        // changed.
        if ((changed and 0x70) == 0) {
            itemDirty = itemDirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing this item depends on has changed, so the group can be skipped
        if ((itemDirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val itemFlags = (itemDirty and 0x70) or (itemDirty and 0xe)
            // The index comes from an items call sized by this same list, so the lookup stays in
            // range.
            val survey = items[index]
            // The row learns whether the list is refreshing, whether any survey is loading, and
            // whether this survey is the one loading, matched by its hash.
            SurveyItem(
                survey,
                state.isRefreshing,
                state.loadingSurveyId != null,
                survey.hash == state.loadingSurveyId,
                onSurveysClick,
                composer,
                AvailableSurvey.`$stable` or ((itemFlags shr 6) and 0xe) or ((dirty shr 3) and 0xe000),
            )
            // No gap after the last survey
            if (index != items.lastIndex) {
                // The gap size is read from the current dimensions composition local.
                val dimens = composer.consume(localDimensions)
                lazyItemGap(itemScope, dimens.listItemGap, composer, itemFlags and 0xe)
            }
        }
    }
}

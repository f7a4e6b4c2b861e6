/*
 * Composable rows for a lazy grid, each of which picks between real content, a loading skeleton
 * and a fallback, based on the state object it is given. The offer and survey rows share one list
 * among several grid items of the same type. Each row counts the earlier items of its type in
 * gridItems and takes its own slice of sliceAfter entries. The update, maintenance and referral
 * rows show a GridTitle with a fixed label when LocalShowGridTitles is set, and a spacerItem
 * otherwise. Clicks, impressions and player handling go out through callbacks, and each row keeps
 * only remembered derived values as local state.
 */
package com.galdavex.android.widget.grid

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.offerwall.view.OfferwallSection
import app.offerwall.view.OfferwallSkeleton
import kotlinx.coroutines.launch
import com.galdavex.android.R
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.ui.main.ClaimReferralState
import com.galdavex.android.ui.main.balance.State as BalanceState
import com.galdavex.android.ui.main.offers.OffersState
import com.galdavex.android.ui.main.surveys.SurveysScreenState as SurveysState
import com.galdavex.android.ui.main.surveys.layout.ProfilingSurvey
import com.galdavex.android.ui.main.surveys.layout.SurveyGridItem
import com.galdavex.android.ui.main.surveys.layout.SurveyGridSkeleton
import com.galdavex.android.widget.ArrowButton
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import talrorex.OffersPlaceholder
import talrorex.OffersPlaceholderLoading
import talrorex.OfferList as OffersList
import talrorex.OfferListPlaceholder as OffersListPlaceholder
import androidx.compose.ui.res.stringResource
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalAnalyticsManager as LocalAnalytics
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography
import com.galdavex.android.theme.LocalPawnsColors as LocalColorPalette

@Composable
fun LazyItemScope.updateAvailableItem(
    appUpdateInfo: AppUpdateInfo?,
    onClick: () -> Unit
) {
    // Keyed on appUpdateInfo, so the check runs again only when a different info object arrives. A
    // null value short-circuits to false before any of its methods is called, and all four
    // conditions must hold for the button to appear.
    val isUpdateAvailable = remember(appUpdateInfo) {
        appUpdateInfo != null &&
                appUpdateInfo.updateAvailability() == 2 &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) &&
                appUpdateInfo.installStatus() != 2
    }
    if (isUpdateAvailable) {
        ArrowButton(
            drawableResId = R.drawable.ic_refresh,
            textResId = R.string.update_available_message,
            onClick = onClick,
            modifier = Modifier.padding(top = (LocalAppDimens.current.gridItemSpacing))
        )
    } else if (LocalShowGridTitles.current) {
        GridTitle("AppUpdate")
    } else {
        spacerItem()
    }
}

@Composable
fun badgeEarnTitleItem(
    showShimmering: Boolean,
    loading: Boolean,
    updatedByLocation: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = LocalAppDimens.current.gridItemSpacing)
) {
    val shimmer = rememberShimmer(ShimmerBounds.View)
    val shape = remember { if (showShimmering) AppShapes.large else AppShapes.medium }
    // Only the compact variant (showShimmering false) is inset by contentPadding. The padding
    // comes before background, so the accent fill sits inside the inset rather than under it.
    val backgroundModifier = (if (!showShimmering) Modifier.padding(contentPadding) else Modifier)
        .background(LocalAppColors.current.accent, shape)
    // The two heights mirror badgeEarnTitlePlaceholder: 25.dp minimum at full width when
    // shimmering, and 36.dp minimum at content width otherwise. Because the placeholder matches,
    // swapping it for this item does not shift the layout.
    val loaderModifier = (
            if (showShimmering) {
                backgroundModifier.then(Modifier.fillMaxWidth(1f).heightIn(min = 25.dp))
            } else {
                backgroundModifier.then(Modifier.heightIn(min = 36.dp))
            }
            ).clip(shape)
    // The shimmer animation is added only when the badge is neither loading nor updatedByLocation.
    // With loading true, or with updatedByLocation true, the box is drawn without shimmer.
    Box(
        modifier = if (!loading && !updatedByLocation) {
            loaderModifier.then(Modifier.shimmer(shimmer))
        } else {
            loaderModifier
        },
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding),
            text = stringResource(R.string.badge_earn_title),
            style = if (showShimmering) {
                LocalAppTypography.current.labelLarge
            } else {
                LocalAppTypography.current.labelMedium
            },
            color = LocalAppColors.current.onPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun badgeEarnTitlePlaceholder(
    showTitle: Boolean,
    contentPadding: PaddingValues = PaddingValues(horizontal = LocalAppDimens.current.gridItemSpacing)
) {
    val shape = remember { if (showTitle) AppShapes.large else AppShapes.medium }
    // Here shimmer() comes before background, so the shimmer covers the border-coloured fill. The
    // width and height rules match the real title item for the same flag.
    Box(
        modifier = (if (showTitle) Modifier.fillMaxWidth(1f) else Modifier.padding(contentPadding))
            .shimmer()
            .background(LocalColorPalette.current.border, shape)
            .heightIn(min = if (showTitle) 25.dp else 36.dp)
            .clip(shape),
        contentAlignment = Alignment.Center
    ) {
        // Invisible text keeps the placeholder at the size of the real title
        Text(
            modifier = Modifier
                .padding(horizontal = LocalAppDimens.current.horizontalPadding)
                .alpha(0f),
            text = stringResource(R.string.badge_earn_title),
            style = if (showTitle) {
                LocalAppTypography.current.labelLarge
            } else {
                LocalAppTypography.current.labelMedium
            },
            color = LocalAppColors.current.onPrimary
        )
    }
}

@Composable
fun LazyItemScope.maintenanceItem(
    maintenanceNotice: String?
) {
    // Null, empty and whitespace-only notices all take the fallback branch, so the warning box
    // appears only when there is visible text.
    if (!maintenanceNotice.isNullOrBlank()) {
        // The first padding spaces the box from the row above and sits outside the fill and
        // border. The last padding insets the text within the bordered box.
        val maintenanceModifier = Modifier
            .padding(top = (LocalAppDimens.current.gridItemSpacing))
            .fillMaxWidth(1f)
            .background(LocalColorPalette.current.warningBackground, AppShapes.large)
            .border(1.dp, LocalColorPalette.current.warning, AppShapes.large)
            .padding(horizontal = 16.dp, vertical = 8.dp)

        Box(modifier = maintenanceModifier) {
            Text(
                text = maintenanceNotice,
                color = LocalAppColors.current.warning,
                style = LocalAppTypography.current.bodySmall
            )
        }
    } else if (LocalShowGridTitles.current) {
        GridTitle("Maintenance")
    } else {
        spacerItem()
    }
}

@Composable
internal fun LazyItemScope.gridOffersItem(
    index: Int,
    item: GridItem,
    state: OffersState,
    managePlayer: (String?, Boolean, Float) -> ExoPlayer?,
    isPlayerLoading: (String?) -> StateFlow<Boolean>,
    onOfferImpression: Function1<String, Unit>,
    onOfferClick: (Offer) -> Unit
) {
    // sliceAfter is the number of offers per section. When it is null, one section takes the whole
    // list, and the loading placeholder draws a single slot.
    val itemsCount = item.sliceAfter
    // The placeholder is shown only while refreshing with nothing cached. Once offers exist, a
    // refresh keeps the list on screen with shimmer set instead. When the state is neither
    // refreshing-and-empty nor available, nothing is emitted.
    if (state.isRefreshingOffers && state.offersAvailable.isNullOrEmpty()) {
        OffersListPlaceholder(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            showTitle = !item.title.isNullOrBlank(),
            count = itemsCount ?: 1
        )
    } else if (state.isAvailable) {
        val analyticsManager = LocalAnalytics.current
        val key = "${index}_${item.type}"
        // Position of this grid item among the grid items of the same type
        val sectionIndex by remember(key, state.gridItems) {
            derivedStateOf {
                state.gridItems.take(index).count { it.type == item.type }
            }
        }
        // Worked example: sliceAfter 4 and sectionIndex 2 give drop(8).take(4), which is offers 8
        // to 11. With only 10 offers this yields 2. With sliceAfter null, the first section gets
        // every offer and any later section gets an empty list. A sliceAfter of 0 always yields an
        // empty list.
        val offers by remember(state.offersAvailable, sectionIndex, itemsCount) {
            derivedStateOf {
                val allOffers = state.offersAvailable.orEmpty()
                val count = itemsCount ?: allOffers.size
                allOffers.drop(sectionIndex * count).take(count)
            }
        }
        // Remembered per sectionIndex, so the counter restarts at the section index whenever this
        // item's position among same-type items changes.
        val offersShown = remember(sectionIndex) { mutableIntStateOf(sectionIndex) }
        // Passes the current slice as a State, so trackEmptyOffersShown reads the latest value
        // through it. The effect restarts whenever the section, the refresh flag or the slice
        // changes.
        val offersSlice = rememberUpdatedState(offers)
        LaunchedEffect(sectionIndex, state.isRefreshingOffers, offers) {
            trackEmptyOffersShown(state, analyticsManager, offersShown, offersSlice)
        }

        OffersList(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            item = item,
            list = offers,
            managePlayer = managePlayer,
            isPlayerLoading = isPlayerLoading,
            shimmer = state.isRefreshingOffers,
            showGrid = state.isOfferImpressionsAvailable,
            onOfferImpression = onOfferImpression,
            onOfferClick = onOfferClick
        )
    }
}

@Composable
internal fun LazyItemScope.offersPlaceholderItem(
    item: GridItem,
    state: OffersState,
    onOfferClick: (Offer) -> Unit
) {
    // This follows the same rule as gridOffersItem, but it checks offersInProgress. A refresh over
    // existing in-progress offers passes offersLoading to the real placeholder instead of the
    // loading variant.
    if (state.isRefreshingOffers && state.offersInProgress.isNullOrEmpty()) {
        OffersPlaceholderLoading(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing))
        )
    } else if (state.isAvailable) {
        OffersPlaceholder(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            item = item,
            offers = state.offersInProgress,
            offersLoading = state.isRefreshingOffers,
            onOfferClick = onOfferClick
        )
    }
}

@Composable
internal fun LazyItemScope.offerwallItem(
    item: GridItem,
    state: OffersState,
    onClearOfferwallOpenedState: () -> Unit,
    onOfferwallClick: (Offerwall) -> Unit,
    onOfferwallImpression: (Offerwall) -> Unit,
    onPreferencesClick: () -> Unit
) {
    // Offerwalls whose SDK failed to start are hidden (OffersState.enabledOfferwalls).
    val channels = state.enabledOfferwalls
    // The when has no else branch, so a state that is neither refreshing-and-empty nor available
    // renders nothing. Refreshing with channels already present still shows the section, but
    // disabled.
    when {
        state.isRefreshingOfferwalls && channels.isNullOrEmpty() -> {
            OfferwallSkeleton(
                modifier = Modifier
                    .padding(top = (LocalAppDimens.current.gridItemSpacing))
            )
        }

        state.isAvailable -> {
            val scrollState = rememberScrollState()
            val coroutineScope = rememberCoroutineScope()
            // Runs each time the screen resumes
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                onClearOfferwallOpenedState()
                // scrollTo is a suspend function and the lifecycle callback is not a coroutine, so
                // it is launched in the composition's scope. On each resume the row jumps back to
                // its first offerwall after the opened state is cleared.
                coroutineScope.launch { scrollState.scrollTo(0) }
            }

            OfferwallSection(
                modifier = Modifier
                    .padding(top = (LocalAppDimens.current.gridItemSpacing)),
                item = item,
                list = channels,
                scrollState = scrollState,
                enabled = !state.isRefreshingOfferwalls,
                selected = state.isOfferwallImpressionsAvailable,
                onOfferwallImpression = onOfferwallImpression,
                onOfferwallClick = onOfferwallClick,
                onPreferencesClick = onPreferencesClick
            )
        }
    }
}

@Composable
fun LazyItemScope.claimReferralItem(
    stateClaimReferral: ClaimReferralState,
    onClaimReferralClick: () -> Unit
) {
    // The button appears only when the state says a referral can be claimed. Otherwise the row
    // falls back to a title or a spacer, as the update and maintenance rows do.
    if (stateClaimReferral.isReferralClaimable) {
        ArrowButton(
            drawableResId = R.drawable.ic_claim_referral,
            textResId = R.string.claim_referral_button,
            onClick = onClaimReferralClick,
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing))
        )
    } else if (LocalShowGridTitles.current) {
        GridTitle("ReferralCodeClaim")
    } else {
        spacerItem()
    }
}

@Composable
internal fun LazyItemScope.surveysItem(
    index: Int,
    item: GridItem,
    state: SurveysState,
    stateBalance: BalanceState,
    onProfilingClick: () -> Unit,
    onSurveyClick: (Survey) -> Unit,
    onSurveyImpression: (Survey) -> Unit,
    onSurveysCarouselShown: (item: GridItem) -> Unit
) {
    val itemType = item.type
    // Whether this is the first grid item of its type
    val isFirstOfType by remember(state.gridItems, index) {
        derivedStateOf {
            val type = state.gridItems.getOrNull(index)?.type
            state.gridItems.indexOfFirst { it.type == type } == index
        }
    }
    val surveys = state.surveys
    val profiling = state.profilingInfo
    // The order of branches decides what shows: first the skeleton, when refreshing with no
    // surveys; then the profiling card; then the survey grid. The profiling card takes the place
    // of the grid for the first survey item of its type, and for any item tagged "qualification",
    // whenever profilingInfo is present.
    if (state.isRefreshingSurveys && surveys.isNullOrEmpty()) {
        SurveyGridSkeleton(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            enabled = true
        )
    } else if (state.isAvailable && profiling != null &&
        (isFirstOfType || item.requestParameters?.tags?.contains("qualification") == true)
    ) {
        ProfilingSurvey(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            profilingAdditionalInfo = profiling,
            isLoading = state.isRefreshingSurveys || state.loadingItemIdentifier == profiling.hash,
            onProfilingClick = onProfilingClick
        )
    } else if (state.isAvailable) {
        val key = "${index}_${itemType}"
        // Position of this grid item among the grid items of the same type
        val sectionIndex by remember(key, state.gridItems) {
            derivedStateOf {
                // Example: for gridItems types [A, B, A, A] and index 3, take(3) is [A, B, A],
                // which gives sectionIndex 2.
                state.gridItems.take(index).count { it.type == itemType }
            }
        }
        // Slicing works as it does for offers. With sliceAfter 3 and sectionIndex 1, surveys 3 to
        // 5 are taken. With sliceAfter null, only the first section of this type gets any surveys.
        val sectionSurveys = remember(itemType, surveys, sectionIndex, item.sliceAfter) {
            derivedStateOf {
                val allSurveys = state.surveys.orEmpty()
                val count = item.sliceAfter ?: allSurveys.size
                allSurveys.drop(sectionIndex * count).take(count)
            }
        }
        // Keyed on the slice contents, so notifySurveysCarouselShown runs again whenever this
        // section's surveys, the item or the refresh flag change.
        LaunchedEffect(state.isRefreshingSurveys, item, sectionSurveys.value) {
            notifySurveysCarouselShown(state, item, onSurveysCarouselShown, sectionSurveys)
        }

        SurveyGridItem(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            item = item,
            surveys = sectionSurveys.value,
            highlighted = false,
            loadingSurvey = state.loadingItemIdentifier,
            enabled = true,
            onImpression = onSurveyImpression,
            onSurveyClick = onSurveyClick
        )
    }
}

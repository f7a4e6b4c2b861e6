package com.galdavex.android.widget.grid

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.galdavex.android.R
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.extensions.hide
import com.galdavex.android.ui.main.ClaimReferralState
import com.galdavex.android.ui.main.balance.BalanceState
import com.galdavex.android.ui.main.offers.OffersState
import com.galdavex.android.ui.main.surveys.SurveysState
import com.galdavex.android.ui.main.surveys.layout.CouponsEmptyState
import com.galdavex.android.ui.main.surveys.layout.ProfilingSurvey
import com.galdavex.android.ui.main.surveys.layout.SurveysPlaceholder
import com.galdavex.android.ui.main.surveys.layout.SurveysTaskList
import com.galdavex.android.widget.ArrowButton
import com.valentinilk.shimmer.shimmer
import core.AppUpdateState
import core.OnLifecycleEvent
import effects.rememberAppShimmer
import emptystate.EmptyOffers
import featuredoffers.OffersPlaceholder
import featuredoffers.OffersPlaceholderLoading
import kotlinx.coroutines.launch
import talrorex.OffersList
import talrorex.OffersListPlaceholder
import app.offerwall.view.OfferwallSection
import offerwall.OfferwallTitle
import resources.localizedString
import com.galdavex.android.theme.PawnsShapes as AppShapes
import theme.LocalAnalytics
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography
import theme.LocalColorPalette
import units.pxToDp

@Composable
fun LazyItemScope.updateAvailableItem(
    appUpdateInfo: AppUpdateState?,
    onClick: () -> Unit
) {
    // Recomputed only when appUpdateInfo changes. A null value always hides the button.
    val isUpdateAvailable = remember(appUpdateInfo) {
        appUpdateInfo != null &&
                appUpdateInfo.availability == 2 &&
                appUpdateInfo.isUpdateAllowed() &&
                appUpdateInfo.installStatus != 2
    }
    if (isUpdateAvailable) {
        ArrowButton(
            iconRes = R.drawable.ic_refresh,
            textRes = R.string.update_available_message,
            onClick = onClick,
            modifier = Modifier.padding(top = (LocalAppDimens.current.gridItemSpacing))
        )
    } else if (LocalShowHiddenGridItems.current) {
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
    val shimmer = rememberAppShimmer()
    val shape = remember { if (showShimmering) AppShapes.primary else AppShapes.secondary }
    // Without shimmering, the side padding is applied before the background, so the badge is
    // inset. With shimmering it spans the full width instead.
    val backgroundModifier = (if (!showShimmering) Modifier.padding(contentPadding) else Modifier)
        .background(LocalAppColors.current.background.accent, shape)
    val loaderModifier = (
            if (showShimmering) {
                backgroundModifier.then(Modifier.fillMaxWidth(1f).heightIn(min = 25.dp))
            } else {
                backgroundModifier.then(Modifier.heightIn(min = 36.dp))
            }
            ).clip(shape)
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
            text = localizedString(R.string.badge_earn_title),
            style = if (showShimmering) {
                LocalAppTypography.current.labelLarge
            } else {
                LocalAppTypography.current.labelMedium
            },
            color = LocalAppColors.current.text.onAccent,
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
    val shape = remember { if (showTitle) AppShapes.primary else AppShapes.secondary }
    Box(
        modifier = (if (showTitle) Modifier.fillMaxWidth(1f) else Modifier.padding(contentPadding))
            .shimmer()
            .background(LocalColorPalette.current.shimmerBackground, shape)
            .heightIn(min = if (showTitle) 25.dp else 36.dp)
            .clip(shape),
        contentAlignment = Alignment.Center
    ) {
        // Invisible text keeps the placeholder at the size of the real title
        Text(
            modifier = Modifier
                .padding(horizontal = LocalAppDimens.current.horizontalPadding)
                .alpha(0f),
            text = localizedString(R.string.badge_earn_title),
            style = if (showTitle) {
                LocalAppTypography.current.labelLarge
            } else {
                LocalAppTypography.current.labelMedium
            },
            color = LocalAppColors.current.text.onAccent
        )
    }
}

@Composable
fun LazyItemScope.maintenanceItem(
    maintenanceNotice: String?
) {
    // A notice of only whitespace counts as absent.
    if (!maintenanceNotice.isNullOrBlank()) {
        val maintenanceModifier = Modifier
            .padding(top = (LocalAppDimens.current.gridItemSpacing))
            .hide()
            .fillMaxWidth(1f)
            .background(LocalColorPalette.current.warningBackground, AppShapes.primary)
            .border(1.dp, LocalColorPalette.current.warningBorder, AppShapes.primary)
            .padding(horizontal = 16.dp, vertical = 8.dp)

        Box(modifier = maintenanceModifier) {
            Text(
                text = maintenanceNotice,
                color = LocalAppColors.current.status.warning,
                style = LocalAppTypography.current.bodySmall
            )
        }
    } else if (LocalShowHiddenGridItems.current) {
        GridTitle("Maintenance")
    } else {
        spacerItem()
    }
}

@Composable
fun LazyItemScope.gridOffersItem(
    index: Int,
    item: GridItem,
    state: OffersState,
    managePlayer: Function2<String, String?, Unit>,
    isPlayerLoading: Function1<String, Boolean>,
    onOfferImpression: Function1<String, Unit>,
    onOfferClick: Function1<String, Unit>
) {
    val itemsCount = item.itemsCount
    // The placeholder only appears on the first load. Once offers exist, the list stays visible
    // and gets isScreenLoading instead.
    if (state.isLoading && state.offers.isNullOrEmpty()) {
        OffersListPlaceholder(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            showTitle = !item.title.isNullOrBlank(),
            itemsCount = itemsCount ?: 1
        )
    } else if (state.isAvailable) {
        val analyticsManager = LocalAnalytics.current
        val key = "${index}_${item.type}"
        // Position of this grid item among the grid items of the same type
        val sectionIndex by remember(key, state.gridItems) {
            derivedStateOf {
                // Counts earlier items of the same type. For example, if this is the third OFFERS
                // entry in gridItems, sectionIndex is 2.
                state.gridItems.take(index).count { it.type == item.type }
            }
        }
        val offers by remember(state.offers, sectionIndex, itemsCount) {
            derivedStateOf {
                val allOffers = state.offers.orEmpty()
                val count = itemsCount ?: allOffers.size
                // Each same-type item shows its own page of the shared offer list. With itemsCount
                // 4 and sectionIndex 2 this drops 8 and takes 4, giving offers 8 to 11. If
                // itemsCount is null, the first item takes every offer and later items get an
                // empty list.
                allOffers.drop(sectionIndex * count).take(count)
            }
        }
        // Logs again whenever the slice or its position changes. Nothing is logged while loading
        // or for an empty slice.
        LaunchedEffect(sectionIndex, state.isLoading, offers) {
            if (!state.isLoading && offers.isNotEmpty()) {
                analyticsManager.logGridOffersShown(sectionIndex, offers.size)
            }
        }

        OffersList(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            item = item,
            offers = offers,
            managePlayer = managePlayer,
            isPlayerLoading = isPlayerLoading,
            isScreenLoading = state.isLoading,
            valuePropsLoading = state.isValuePropsLoading,
            onOfferImpression = onOfferImpression,
            onOfferClick = onOfferClick
        )
    }
}

@Composable
fun LazyItemScope.offersPlaceholderItem(
    item: GridItem,
    state: OffersState,
    onOfferClick: Function1<String, Unit>
) {
    // Keeps showing promoted offers during a reload once some exist. When neither loading nor
    // available, nothing is emitted.
    if (state.isLoading && state.promotedOffers.isNullOrEmpty()) {
        OffersPlaceholderLoading(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing))
        )
    } else if (state.isAvailable) {
        OffersPlaceholder(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            item = item,
            offers = state.promotedOffers,
            offersLoading = state.isLoading,
            onOfferClick = onOfferClick
        )
    }
}

@Composable
fun offersLocationUnavailableItem(
    index: Int,
    state: OffersState,
    hasLocationPermission: Boolean,
    isLocationEnabled: Boolean,
    fineLocationEnabled: Boolean,
    onFineLocationChanged: Function1<Boolean, Unit>,
    onAppSettingsClick: Function0<Unit>,
    onLocationSettingsClick: Function0<Unit>,
    onAskLocationPermissionClick: Function0<Unit>,
    onRefreshClick: Function0<Unit>
) {
    val unavailableReason = state.unavailableReason
    // Whether this is the first grid item of its type
    val isFirstOfType by remember(index, state.gridItems) {
        derivedStateOf {
            // An index past the end gives a null type. It then matches only if an item with a null
            // type sits at this index.
            val type = state.gridItems.getOrNull(index)?.type
            state.gridItems.indexOfFirst { it.type == type } == index
        }
    }

    // Only the first item of this type shows the message. It also waits until both offers and
    // offerwalls have finished loading.
    if (isFirstOfType && !state.isOfferwallsLoading && !state.isLoading) {
        when {
            // Location problems take priority over VPN, and both come before the empty state. If
            // none match, nothing is drawn.
            !hasLocationPermission ||
                    !isLocationEnabled ||
                    unavailableReason == UnavailableReason.LOCATION_MISMATCH -> {
                UnavailableLocation(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing)),
                    hasLocationPermission = hasLocationPermission,
                    fineLocationEnabled = fineLocationEnabled,
                    isFineLocationGranted = unavailableReason == UnavailableReason.LOCATION_MISMATCH,
                    isProviderError = state.isProviderError,
                    onFineLocationChanged = onFineLocationChanged,
                    onAppSettingsClick = onAppSettingsClick,
                    onLocationSettingsClick = onLocationSettingsClick,
                    onAskLocationPermissionClick = onAskLocationPermissionClick,
                    onRefreshClick = onRefreshClick
                )
            }

            unavailableReason == UnavailableReason.VPN -> {
                UnavailableVpnScreen(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing)),
                    onRefreshClick = onRefreshClick,
                )
            }

            state.showEmptyState -> {
                EmptyOffers(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing))
                )
            }
        }
    }
}

@Composable
fun LazyItemScope.offerwallItem(
    item: GridItem,
    state: OffersState,
    onClearOfferwallOpenedState: () -> Unit,
    onOfferwallClick: (channelId: String) -> Unit,
    onOfferwallImpression: (channelId: String) -> Unit,
    onPreferencesClick: () -> Unit
) {
    val channels = state.offerwalls
    when {
        // The title alone stands in for the section only while loading with no channels yet. Later
        // loads keep the existing channels shown.
        state.isOfferwallsLoading && channels.isNullOrEmpty() -> {
            OfferwallTitle(
                modifier = Modifier
                    .padding(top = (LocalAppDimens.current.gridItemSpacing))
            )
        }

        state.isAvailable -> {
            val scrollState = rememberScrollState()
            val coroutineScope = rememberCoroutineScope()
            // Runs each time the screen resumes
            OnLifecycleEvent(Lifecycle.Event.ON_RESUME, null) {
                onClearOfferwallOpenedState()
                // scrollTo suspends, so it runs in a coroutine tied to this composition.
                coroutineScope.launch { scrollState.scrollTo(0) }
            }

            OfferwallSection(
                modifier = Modifier
                    .padding(top = (LocalAppDimens.current.gridItemSpacing)),
                item = item,
                channels = channels,
                scrollState = scrollState,
                isLoading = state.isOfferwallsLoading,
                hasPreferences = state.hasOfferwallPreferences,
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
    if (stateClaimReferral.isClaimAvailable) {
        ArrowButton(
            iconRes = R.drawable.ic_claim_referral,
            textRes = R.string.claim_referral_button,
            onClick = onClaimReferralClick,
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            isLoading = stateClaimReferral.isLoading
        )
    } else if (LocalShowHiddenGridItems.current) {
        GridTitle("ReferralCodeClaim")
    } else {
        spacerItem()
    }
}

@Composable
fun LazyItemScope.surveysItem(
    index: Int,
    item: GridItem,
    state: SurveysState,
    stateBalance: BalanceState,
    onProfilingClick: () -> Unit,
    onSurveyClick: (surveyId: String) -> Unit,
    onSurveyImpression: (surveyId: String) -> Unit,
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
    if (state.isLoading && surveys.isNullOrEmpty()) {
        SurveysPlaceholder(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            showPreferencesButton = stateBalance.preferences != null
        )
    } else if (state.isAvailable && profiling != null &&
        (isFirstOfType || item.parameters?.tags?.contains("qualification") == true)
    ) {
        ProfilingSurvey(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            profilingAdditionalInfo = profiling.details,
            isLoading = state.isLoading || state.openingSurveyId == profiling.surveyId,
            onProfilingClick = onProfilingClick
        )
    } else if (state.isAvailable) {
        val key = "${index}_${itemType}"
        // Position of this grid item among the grid items of the same type
        val sectionIndex by remember(key, state.gridItems) {
            derivedStateOf {
                state.gridItems.take(index).count { it.type == itemType }
            }
        }
        // Slices are counted over every earlier item of this type, including one that shows the
        // profiling card. With itemsCount 5, the second item gets surveys 5 to 9.
        val sectionSurveys by remember(itemType, surveys, sectionIndex, item.itemsCount) {
            derivedStateOf {
                val allSurveys = state.surveys.orEmpty()
                val count = item.itemsCount ?: allSurveys.size
                allSurveys.drop(sectionIndex * count).take(count)
            }
        }
        // Fires again when the item or its slice changes, and only once loading has finished with
        // a non-empty slice.
        LaunchedEffect(state.isLoading, item, sectionSurveys) {
            if (!state.isLoading && sectionSurveys.isNotEmpty()) {
                onSurveysCarouselShown(item)
            }
        }

        SurveysTaskList(
            modifier = Modifier
                .padding(top = (LocalAppDimens.current.gridItemSpacing)),
            item = item,
            carousel = sectionSurveys,
            isLoading = state.isLoading,
            openingSurveyId = state.openingSurveyId,
            isPremium = state.isPremium,
            onSurveyImpression = onSurveyImpression,
            onSurveyClick = onSurveyClick
        )
    }
}

@Composable
fun surveysLocationUnavailableItem(
    index: Int,
    state: SurveysState,
    hasLocationPermission: Boolean,
    isLocationEnabled: Boolean,
    fineLocationEnabled: Boolean,
    onFineLocationChanged: Function1<Boolean, Unit>,
    onAppSettingsClick: Function0<Unit>,
    onLocationSettingsClick: Function0<Unit>,
    onAskLocationPermissionClick: Function0<Unit>,
    onRefreshClick: Function0<Unit>
) {
    val unavailableReason = state.unavailableReason
    val analyticsManager = LocalAnalytics.current
    // Whether this is the first grid item of its type
    val isFirstOfType by remember(index, state.gridItems) {
        derivedStateOf {
            val type = state.gridItems.getOrNull(index)?.type
            state.gridItems.indexOfFirst { it.type == type } == index
        }
    }

    // Only the first item of this type shows the message, so it appears once however many survey
    // items the grid holds.
    if (isFirstOfType && !state.isLoading) {
        when {
            // Location problems are checked before VPN, and both come before the empty state.
            !hasLocationPermission ||
                    !isLocationEnabled ||
                    unavailableReason == UnavailableReason.LOCATION_MISMATCH -> {
                UnavailableLocation(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing)),
                    hasLocationPermission = hasLocationPermission,
                    fineLocationEnabled = fineLocationEnabled,
                    isFineLocationGranted = unavailableReason == UnavailableReason.LOCATION_MISMATCH,
                    isProviderError = state.isProviderError,
                    onFineLocationChanged = onFineLocationChanged,
                    onAppSettingsClick = onAppSettingsClick,
                    onLocationSettingsClick = onLocationSettingsClick,
                    onAskLocationPermissionClick = onAskLocationPermissionClick,
                    onRefreshClick = onRefreshClick
                )
            }

            unavailableReason == UnavailableReason.VPN -> {
                UnavailableVpnScreen(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing)),
                    onRefreshClick = onRefreshClick
                )
            }

            // The empty state needs a loaded, empty list. A null survey list shows nothing here,
            // and so does a pending profiling survey.
            state.surveys != null && state.surveys.isEmpty() && state.profilingInfo == null -> {
                // Logs once each time this branch enters composition. Leaving and re-entering it
                // logs again.
                LaunchedEffect(Unit) {
                    analyticsManager.logSurveysUnavailable()
                }

                CouponsEmptyState(
                    modifier = Modifier
                        .padding(top = (LocalAppDimens.current.gridItemSpacing))
                )
            }
        }
    }
}

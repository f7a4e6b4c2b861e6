package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.r_2
import androidx.navigation.NavHostController
import common.OfferwallScreen
import app.prize.AppsPrizeStyleConfig

/**
 * Internal composable for main screen content.
 */
@Composable
internal fun MainScreenContent(
    modifier: r_2,
    viewModel: AppsPrizeStyleConfig,
    navController: NavHostController,
    userState: State<UserState>,
    appsState: State<AppsState>,
    offersState: State<OffersState>,
    inboxState: State<InboxState>,
    onTabSelected: (MainTab) -> Unit,
    onOffersClick: () -> Unit,
    onAppsClick: () -> Unit,
    onInboxClick: () -> Unit,
    onFaqClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onRetry: () -> Unit
) = OfferwallScreen(
    modifier = modifier,
    viewModel = viewModel,
    navController = navController,
    userState = userState,
    appsState = appsState,
    offersState = offersState,
    inboxState = inboxState,
    onTabSelected = onTabSelected,
    onOffersClick = onOffersClick,
    onAppsClick = onAppsClick,
    onInboxClick = onInboxClick,
    onFaqClick = onFaqClick,
    onSettingsClick = onSettingsClick,
    onRetry = onRetry
)

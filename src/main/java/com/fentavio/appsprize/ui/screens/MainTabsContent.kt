/*
 * Composable that passes the style config, the four screen state holders and the navigation
 * controller unchanged to OfferwallContent, giving tab content a single shared call signature.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import common.OfferwallContent
import app.nav.AptNavController
import app.prize.AppsPrizeStyleConfig

@Composable
internal fun MainTabsContent(
    viewModel: AppsPrizeStyleConfig,
    userState: State<UserState>,
    appsState: State<AppsState>,
    offersState: State<OffersState>,
    inboxState: State<InboxState>,
    screenLogger: AptNavController
) = OfferwallContent(
    viewModel = viewModel,
    userState = userState,
    appsState = appsState,
    offersState = offersState,
    inboxState = inboxState,
    screenLogger = screenLogger
)

/*
 * Registers the three main tab destinations on a navigation graph. Each MainTab name is used as
 * the route, which lets CurrentTabState and NavigateToRouteEffect find tabs by name. The
 * constructor arguments are captured once. Each time a destination composes, a new content object
 * is built from them and invoked with that destination's back stack entry.
 */
package com.fentavio.appsprize.ui.screens

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.notifications.model.CampaignItem
import app.notifications.model.NotificationItem
import app.notifications.model.PromotionItem
import app.prize.AppsPrizeStyleConfig
import app.viewmodel.OffersViewModel
import app.viewmodel.OffersViewModel2
import app.viewmodel.PermissionState

/**
 * onItemClick is shared by all three tabs, while selectedIndex reaches only Offers and Inbox. Each
 * tab reads its own list: userState for Offers, tabState for Apps and rewardState for Inbox.
 */
internal class MainNavGraphBuilder(
    private val analytics: OffersViewModel,
    private val viewModel: AppsPrizeStyleConfig,
    private val userState: State<List<CampaignItem>>,
    private val appsState: State<PromotionItem>,
    private val onItemClick: (Int) -> Unit,
    private val selectedIndex: Int,
    private val onOffersRefresh: () -> Unit,
    private val onAppsRefresh: () -> Unit,
    private val onInboxRefresh: () -> Unit,
    private val onRefresh: () -> Unit,
    private val inboxCount: Int,
    private val navController: PermissionState,
    private val navigator: OffersViewModel2,
    private val platformState: UriHandler,
    private val tabState: State<List<CampaignItem>>,
    private val context: Context,
    private val rewardState: State<List<NotificationItem>>
) : (NavGraphBuilder) -> Unit {
    /**
     * The routes added here must match MainTab names exactly, because CurrentTabState turns the
     * current route back into a tab with valueOf.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            composable(MainTab.Offers.name) {
                CampaignsScreenContent(
                    analytics,
                    viewModel,
                    userState,
                    appsState,
                    onItemClick,
                    selectedIndex,
                    onOffersRefresh,
                    onAppsRefresh,
                    onInboxRefresh,
                    onRefresh,
                    inboxCount,
                    navController,
                    navigator,
                    platformState
                ).invoke(it)
            }
            // Apps reads its campaign list through tabState and needs the Context.
            composable(MainTab.Apps.name) {
                YourAppsContent(analytics, viewModel, tabState, onItemClick, context).invoke(it)
            }
            // Inbox gets the notification list but no refresh callbacks, while Offers receives all
            // four refresh lambdas and the inbox count.
            composable(MainTab.Inbox.name) {
                InboxContent(
                    analytics,
                    viewModel,
                    rewardState,
                    selectedIndex,
                    onItemClick
                ).invoke(it)
            }
        }
    }
}

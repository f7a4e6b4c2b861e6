/*
 * Registers the eight offer screens in a navigation graph, one composable destination per
 * AptNavRoute entry. Each destination's content gets the shared navigation controller and the
 * shared MutableState of AppsPrizeStyleConfig. Some destinations also get the view models or the
 * EventStore. Only the Detail and Support routes declare a campaign_id argument; the other six
 * pass an empty argument list.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.prize.AppsPrizeStyleConfig
import app.nav.AptNavController
import nav.installBackHandler
import app.offerwall2.ActiveCampaignList
import app.notifications.model.EventStore
import app.viewmodel.OffersViewModel2
import app.viewmodel.PermissionState

/**
 * Implements (NavGraphBuilder) -> Unit, so an instance can be given wherever a NavGraphBuilder
 * builder lambda is expected. The constructor holds every dependency the destinations below need.
 */
internal class AptNavHostBuilder(
    private val navController: AptNavController,
    private val appState: OffersViewModel2,
    private val repository: PermissionState,
    private val settings: EventStore,
    private val flowState: MutableState<AppsPrizeStyleConfig>
) : (NavGraphBuilder) -> Unit {

    override fun invoke(p1: NavGraphBuilder) {
        // apply runs each composable call below on p1, so the destinations are registered in this
        // order. Each route string comes from resolvedRoute on its AptNavRoute entry.
        p1.apply {
            composable(
                route = AptNavRoute.Main.resolvedRoute(),
                arguments = emptyList()
            ) {
                // Main is the only destination that receives both appState and repository together
                // with the EventStore; it also gets the back stack entry.
                AptMainScreenLambda(
                    entry = it,
                    navController = navController,
                    listViewModel = appState,
                    viewModel = repository,
                    offerwallSettings = settings,
                    campaignState = flowState
                )
            }

            // OnBoarding, Consent and UsageAccess do not receive appState. UsageAccess gets only
            // the controller and the style state.
            composable(
                route = AptNavRoute.OnBoarding.resolvedRoute(),
                arguments = emptyList()
            ) {
                AptPullRefreshContent(
                    navController = navController,
                    valueState = flowState,
                    viewModel = repository
                )
            }

            composable(
                route = AptNavRoute.Consent.resolvedRoute(),
                arguments = emptyList()
            ) {
                AptLoginContent(
                    navController = navController,
                    campaignState = flowState,
                    viewModel = repository
                )
            }

            composable(
                route = AptNavRoute.UsageAccess.resolvedRoute(),
                arguments = emptyList()
            ) {
                AptBackContent(
                    navController = navController,
                    campaignState = flowState
                )
            }

            // The campaign_id argument is configured by ReferralGiftsOnboardingInviterCreator. The
            // back stack entry passed as it to AptTaskListContent carries that argument.
            composable(
                route = AptNavRoute.Detail.resolvedRoute(),
                arguments = listOf(
                    navArgument(
                        name = "campaign_id",
                        builder = ReferralGiftsOnboardingInviterCreator
                    )
                )
            ) {
                AptTaskListContent(
                    entry = it,
                    navController = navController,
                    viewModel = appState,
                    campaignState = flowState
                )
            }

            composable(
                route = AptNavRoute.Rank.resolvedRoute(),
                arguments = emptyList()
            ) {
                AptErrorContent(
                    navController = navController,
                    viewModel = appState,
                    campaignState = flowState
                )
            }

            composable(
                route = AptNavRoute.FAQ.resolvedRoute(),
                arguments = emptyList()
            ) {
                // FAQ is the only destination here that calls installBackHandler itself, and it
                // does so before rendering ActiveCampaignList.
                installBackHandler(navController)
                // Reads the current style value here instead of passing the state. The contact
                // callback is built around the same navController.
                ActiveCampaignList(
                    style = flowState.value,
                    onContactClicked = AptSupportDefaultAction(
                        navController = navController
                    )
                )
            }

            // Support configures campaign_id with CampaignIdNavArgument, which sets its type to
            // AptNavTypes.campaignIdType.
            composable(
                route = AptNavRoute.Support.resolvedRoute(),
                arguments = listOf(
                    navArgument(
                        name = "campaign_id",
                        builder = CampaignIdNavArgument
                    )
                )
            ) {
                AptDetailScreenLambda(
                    entry = it,
                    navController = navController,
                    campaignState = flowState
                )
            }
        }
    }
}

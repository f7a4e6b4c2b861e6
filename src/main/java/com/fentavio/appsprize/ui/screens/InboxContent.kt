/*
 * Renders the inbox screen for a navigation entry and reports an inbox-opened event once per
 * viewModel key. The notification State itself is passed down, so the screen reads it. A tap
 * reports a detail-clicked event with the notification's campaign id, forwards that id to the
 * caller, then launches a coroutine that updates the notification's status.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.notifications.model.NotificationItem
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import com.fentavio.appsprize.ui.viewmodels.SetNotificationStatusLambda
import app.offerwall2.ActiveCampaignList
import kotlinx.coroutines.launch
import navigation.HistoryEntry
import app.prize.AppsPrizeStyleConfig
import app.campaign.TrackProperties
import util.StringResources
import app.viewmodel.OffersViewModel
import app.viewmodel.OfferwallProviders

class InboxContent(
    val viewModel: OffersViewModel,
    val style: AppsPrizeStyleConfig,
    val notifications: State<List<NotificationItem>>,
    val changed: Int,
    val onNotificationClick: Function1<Int, Unit>
) : @Composable (HistoryEntry) -> Unit {
    @Composable
    override fun invoke(historyEntry: HistoryEntry) {
        LaunchedEffect(this.viewModel) {
            viewModel.requestOffers(AnalyticsEvent.InboxOpened, null)
        }
        // This needs an enclosing provider of viewModelLocal (OfferwallProviders.provideLocals).
        val offersViewModel2 = OfferwallProviders.viewModelLocal.current
        ActiveCampaignList.InboxScreen(
            this.style,
            this.notifications,
            { notification: NotificationItem ->
                viewModel.requestOffers(AnalyticsEvent.InboxDetailClicked, TrackProperties(campaignIds = StringResources.listOf(notification.campaignId)))
                onNotificationClick.invoke(notification.campaignId)
                // Launched last and not awaited, so onNotificationClick has already run when the
                // status update starts. The update is keyed by the notification id, not the
                // campaign id.
                offersViewModel2.viewModelScope.launch(block = SetNotificationStatusLambda(offersViewModel2, notification.id, null))
            },
            currentComposer,
            ((this.changed shr 12) and 0x70) or 8
        )
    }
}

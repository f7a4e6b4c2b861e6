/*
 * Stores each user info value, null included, in the view model's download state, then emits Unit
 * upstream.
 */
package app.viewmodel

import app.campaign.UserInfo2

import kotlinx.coroutines.flow.FlowCollector

class OfferCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: OffersViewModel2,
) : FlowCollector<UserInfo2?> {
    override suspend fun emit(value: UserInfo2?) {
        viewModel.downloadState.value = value
        upstream.emit(Unit)
    }
}

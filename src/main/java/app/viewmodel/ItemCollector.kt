/*
 * Stores each localization value, null included, in the view model's confirm state, then emits
 * Unit to the upstream collector.
 */
package app.viewmodel

import app.campaign.AppLocalization

import kotlinx.coroutines.flow.FlowCollector

class ItemCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: OffersViewModel2,
) : FlowCollector<AppLocalization?> {
    override suspend fun emit(value: AppLocalization?) {
        viewModel.mutableConfirmState.value = value
        upstream.emit(Unit)
    }
}

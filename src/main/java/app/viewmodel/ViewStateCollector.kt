/*
 * Stores each style config in the view model's details state, using default Builder colors when
 * the config is null, then emits Unit upstream.
 */
package app.viewmodel

import app.prize.AppsPrizeStyleConfig
import app.style.Builder

import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: OffersViewModel2,
) : FlowCollector<AppsPrizeStyleConfig?> {
    override suspend fun emit(value: AppsPrizeStyleConfig?) {
        viewModel.detailsState.value = value ?: Builder().toColors()
        upstream.emit(Unit)
    }
}

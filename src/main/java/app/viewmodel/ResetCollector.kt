/*
 * Each emission clears the view model's error state, then passes Unit upstream; the received value
 * can only be null.
 */
package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ResetCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: OffersViewModel2,
) : FlowCollector<Nothing?> {
    override suspend fun emit(value: Nothing?) {
        viewModel.errorState.value = null
        upstream.emit(Unit)
    }
}

/*
 * Copies each list, null included, into the view model's redownload state, then emits Unit
 * upstream.
 */
package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ListCollector(
	private val upstream: FlowCollector<Unit>,
	private val viewModel: OffersViewModel2,
) : FlowCollector<List<Unit>?> {
	override suspend fun emit(values: List<Unit>?) {
		viewModel.redownloadState.value = values
		upstream.emit(Unit)
	}
}

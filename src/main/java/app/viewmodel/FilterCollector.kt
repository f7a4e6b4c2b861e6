/*
 * Turns each settings value into an EventStore holding an offerwall type plus onboarding and
 * consent flags, stores it in the view model's offer state, then emits Unit upstream.
 */
package app.viewmodel

import app.campaign.AppSettings2
import app.notifications.model.EventStore

import com.fentavio.appsprize.config.AppsPrizeOfferwallType

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: OffersViewModel2,
) : FlowCollector<AppSettings2?> {
    override suspend fun emit(value: AppSettings2?) {
        var type = value?.allowedCampaigns?.let { allow ->
            val task = allow.taskEnabled
            val time = allow.timeEnabled
            // Both flags or neither give ALL, which takeIf turns into null; only one enabled flag
            // survives, e.g. time alone gives ONLY_TIME.
            when {
                time && task -> AppsPrizeOfferwallType.ALL
                time -> AppsPrizeOfferwallType.ONLY_TIME
                task -> AppsPrizeOfferwallType.ONLY_TASK
                else -> AppsPrizeOfferwallType.ALL
            }.takeIf { it != AppsPrizeOfferwallType.ALL }
        }

        val state = viewModel.offerState
        // Fallback order: campaign type, then config legacySubId, then ALL.
        type = type ?: viewModel.dataStorage.config.value?.legacySubId ?: AppsPrizeOfferwallType.ALL
        // A null settings value yields false for both flags.
        val enabled = value?.onBoardingEnabled ?: false
        val consent = value?.consentEnabled ?: false

        val event = EventStore(type, enabled, consent)
        state.value = event
        upstream.emit(Unit)
    }
}

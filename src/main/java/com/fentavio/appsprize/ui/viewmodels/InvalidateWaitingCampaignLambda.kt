/*
 * Clears the view model's error event to null when run as a suspend block given a coroutine scope.
 */
package com.fentavio.appsprize.ui.viewmodels

import kotlinx.coroutines.CoroutineScope
import viewmodel.AptViewModel

class InvalidateWaitingCampaignLambda(private val viewModel: AptViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorEvent.setValue(null)
    }
}

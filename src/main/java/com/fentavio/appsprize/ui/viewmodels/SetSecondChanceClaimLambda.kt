/*
 * Keeps a campaign id and claim status from construction and passes both, in that order, to the
 * navigator's setSecondChanceClaim when run.
 */
package com.fentavio.appsprize.ui.viewmodels

import kotlinx.coroutines.CoroutineScope
import viewmodel.AptViewModel

class SetSecondChanceClaimLambda(private val viewModel: AptViewModel, private val campaignId: Int, private val claimStatus: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.setSecondChanceClaim(campaignId, claimStatus)
    }
}

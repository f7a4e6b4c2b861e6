/*
 * Keeps a campaign item from construction and passes it to the navigator's setRegisterCampaign
 * when this suspend block runs.
 */
package com.fentavio.appsprize.ui.viewmodels

import kotlinx.coroutines.CoroutineScope
import app.notifications.model.CampaignItem
import viewmodel.AptViewModel

class SetRegisterCampaignLambda(private val viewModel: AptViewModel, private val registerCampaign: CampaignItem) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.setRegisterCampaign(registerCampaign)
    }
}

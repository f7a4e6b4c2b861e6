/*
 * Builds a new OffersViewModel2 on each call, and each call also creates its own CampaignState and
 * DataStorage.
 */
package com.fentavio.appsprize.ui.viewmodels

import persistence.DataStorage
import app.storage.CampaignState
import app.viewmodel.OffersViewModel2

internal object RepositoryFactory : () -> OffersViewModel2 {
    override fun invoke(): OffersViewModel2 = OffersViewModel2(
        campaignState = CampaignState(),
        dataStorage = DataStorage(29)
    )
}

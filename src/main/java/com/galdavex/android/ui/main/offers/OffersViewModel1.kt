/*
 * Applies an OffersStateUpdater built from the app update info to the view model's state.
 */
package com.galdavex.android.ui.main.offers

import app.tasks.AppUpdateInfo

class OffersViewModel1(private val viewModel: OffersViewModel) {
    suspend operator fun invoke(appUpdateInfo: AppUpdateInfo) =
        viewModel.updateState(OffersStateUpdater(appUpdateInfo, 2))
}

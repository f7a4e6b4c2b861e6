/*
 * Function object that, when invoked, sets the view model's loading-more flag to false.
 */
package com.galdavex.android.ui.main.quests.points

import com.galdavex.android.ui.main.quests.QuestsViewModel

class QuestsPointsResetLoadingAction(private val viewModel: QuestsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setLoadingMore(false)
    }
}

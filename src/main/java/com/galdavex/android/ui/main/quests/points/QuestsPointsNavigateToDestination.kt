/*
 * Function object that navigates to the view model's destination, read at each invocation rather
 * than at construction.
 */
package com.galdavex.android.ui.main.quests.points

import com.galdavex.android.navigator.Navigator
import com.galdavex.android.ui.main.quests.QuestsViewModel

class QuestsPointsNavigateToDestination(private val viewModel: QuestsViewModel) : () -> Unit {
    override fun invoke() {
        Navigator.navigate(viewModel.destination)
    }
}

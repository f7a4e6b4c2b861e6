/*
 * Click handler that navigates to the Earn screen with an UNKNOWN grid tab, passing the view
 * model's navigator into the command.
 */
package com.galdavex.android.ui.main.earn.streak

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.grid.GridTabType
import com.galdavex.android.navigator.NavigateCommand

class StreakEarnNavigate(private val viewModel: StreakViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigate(NavigateCommand(Screen.Earn(GridTabType.UNKNOWN), viewModel.navigator))
    }
}

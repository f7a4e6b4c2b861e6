/*
 * Holds the lucky draw screens' state, which starts as false, the draw carried in the navigation
 * route, and 0. It exposes the use case, navigator, dialog manager and error factory, and the
 * purchase and navigation helpers reach all of these through it. Purchases run in viewModelScope,
 * so they are cancelled when the view model is cleared.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.dto.rewards.RewardsRefresh
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.LuckyDrawUseCase
import kotlinx.coroutines.launch

class LuckyDrawViewModel(
    savedStateHandle: SavedStateHandle,
    val luckyDrawUseCase: LuckyDrawUseCase,
    val appNavigator: AppNavigator,
    val sessionManager: SessionManager,
    val dialogManager: DialogManager,
    val errorDialogFactory: ErrorDialogFactory
) :
    BaseViewModel<LuckyDrawState>(
        LuckyDrawState(
            false,
            savedStateHandle.toRoute<Screen.LuckyDraw>(Screen.LuckyDraw.typeMap).luckyDraw,
            0
        )
    )
{
    fun navigateToRewards() {
        // Signals a WINS refresh through the session before leaving; tryEmit does not suspend, so
        // this call returns at once.
        this.sessionManager.rewardsRefresh.tryEmit(listOf(RewardsRefresh.WINS))
        // Removes everything above the Rewards destination while Rewards itself stays; post hands
        // the action to the navigator rather than running it here.
        this.appNavigator.post { it.popBackStack<Screen.Rewards>(inclusive = false) }
    }

    /**
     * The buy screen's purchase of [entriesAmount] entries (its coroutine body is
     * LuckyDrawBuyEntries); [onBoughtEntries] gets the draw the purchase returns.
     */
    fun onBuyEntriesClick(entriesAmount: Int, onBoughtEntries: (LuckyDraw) -> Unit) {
        // Launched in viewModelScope so the purchase outlives the composable that started it but
        // stops when the view model is cleared.
        viewModelScope.launch {
            LuckyDrawBuyEntries(this@LuckyDrawViewModel, entriesAmount, onBoughtEntries).run()
        }
    }
}

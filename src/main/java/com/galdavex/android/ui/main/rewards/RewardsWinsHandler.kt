/*
 * Handles a click on a win in the rewards list; only kind 0 does any work, and every other kind
 * returns Unit. A wheel win opens the spin-the-wheel flow through the SpinTheWheelViewModel held
 * in primary. A lucky draw win navigates to the lucky draw screen and, if the draw is finished,
 * starts either the losers flow or the winners flow on the RewardsViewModel held in secondary.
 */
package com.galdavex.android.ui.main.rewards

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.dto.wins.WinType
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelViewModel
import app.webview.DialogHandle
import kotlinx.coroutines.launch

/**
 * Обработчик выигрышей экрана наград: клик по выигрышу (kind 0),
 * сборка списка выигрышей для вкладки (kind 1) и смена активной вкладки (остальные).
 */
class RewardsWinsHandler(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val vm = primary as SpinTheWheelViewModel
            val rewardsViewModel = secondary as RewardsViewModel
            // The argument must be a Win; any other value throws ClassCastException.
            it as Win
            if (it.isWheel) {
                vm.openSpinTheWheel()
            } else {
                val luckyDraw = it.luckyDraw
                // A non-wheel win without a lucky draw is ignored.
                if (luckyDraw != null) {
                    // Navigation happens first for every lucky draw win, finished or not, with
                    // null passed as the pop options.
                    rewardsViewModel.appNavigator.navigateWithPopOptions(
                        Screen.LuckyDraw(
                            luckyDraw = luckyDraw,
                            confluenceScreenKeys = ConfluenceScreenKeys.ScreenLuckyDraw,
                            anim = ScreenAnim.PUSH_FROM_RIGHT,
                        ),
                        null,
                    )
                    // The loss shows only for a finished draw whose winners do not include the user.
                    if (luckyDraw.isFinished && luckyDraw.winners.none { winner -> winner.isCurrentUser }) {
                        // Runs in a coroutine on the view model's scope, so it is cancelled when
                        // the view model is cleared and does not hold up the steps below.
                        rewardsViewModel.viewModelScope.launch {
                            rewardsViewModel.showLuckyDrawLosers(luckyDraw)
                        }
                        rewardsViewModel.winsUseCase.setWins(
                            rewardsViewModel.publicState.value.wins.filterIsInstance<Win>().map { win ->
                                win.luckyDraw
                                    ?.takeIf { winLuckyDraw -> winLuckyDraw.id == luckyDraw.id }
                                    ?.let { winLuckyDraw -> win.copy(luckyDraw = winLuckyDraw.copy()) }
                                    ?: win
                            },
                        )
                        // The loss dialog wraps LuckyDrawLossDialog with kind 0, so the dialog
                        // handle itself becomes the popup's dismiss target.
                        rewardsViewModel.dialogManager.showDialog(
                            DialogHandle.create(ConfluenceScreenKeys.ModalLuckyDrawLoss) { LuckyDrawLossDialog(luckyDraw, 0)(this) },
                        )
                    } else if (luckyDraw.isFinished) {
                        // A finished draw the user won shows its result (the winners dialog).
                        rewardsViewModel.viewModelScope.launch {
                            rewardsViewModel.showLuckyDrawWinners(luckyDraw)
                        }
                    }
                }
            }
            // Returns Unit on every path so the handler fits the (Any?) -> Any? function type.
            Unit
        }
        else -> Unit
    }
}

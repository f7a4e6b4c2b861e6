/*
 * Keeps the payouts settings screen's state up to date. On creation it starts three separate
 * coroutines: one refreshes the balance, one checks whether a payout can be canceled, and one
 * loads the first page of payouts. Each coroutine writes only its own fields of State through
 * updateState. A failure only clears the matching loading flag and passes the error to qh.a_2.a.d.
 */
package com.galdavex.android.ui.main.settings.payouts

import androidx.lifecycle.viewModelScope
import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dto.Payout
import com.galdavex.android.dto.UserBalance
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.PayoutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class PayoutsViewModel @Inject constructor(
    val payoutUseCase: PayoutUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator
) : BaseViewModel<PayoutsViewModel.State>(State()) {

    /**
     * Both loading flags start as true, so the screen shows progress before any result arrives;
     * payoutsPage is the next page to request and starts at 1.
     */
    data class State(
        val isPayoutsLoading: Boolean = true,

        val isBalanceLoading: Boolean = true,
        val balance: Double = 0.0,
        val pendingBalanceAmount: Double? = null,

        val isPayoutCancelable: Boolean = false,
        val isCancelingPayout: Boolean = false,

        val payoutsPage: Int = 1,
        val isPayoutsMore: Boolean = false,
        val payouts: List<Payout> = emptyList()
    )

    init {
        /**
         * Loading starts as soon as the view model is created, and the screen does not need to
         * call anything.
         */
        resume()
    }

    private fun resume() {
        // The three launches run at the same time and in no fixed order, which is why each one
        // touches only its own State fields.
        viewModelScope.launch {
            updateState { copy(isBalanceLoading = true) }
            safeCall {
                balanceUseCase.downloadBalance(true)
            }.onSuccess {
                // The view model subscribes to the stored balance only after a successful
                // download; every later emission rewrites balance and pendingBalanceAmount for as
                // long as viewModelScope lives.
                balanceUseCase.sessionManager.userBalance.state.onEach {
                    // No balance emitted yet: show the empty one
                    val userBalance = it ?: UserBalance.EMPTY
                    updateState {
                        copy(
                            isBalanceLoading = false,
                            balance = userBalance.balance,
                            pendingBalanceAmount = userBalance.pendingBalanceAmount
                        )
                    }
                }.launchIn(viewModelScope)
            }.onFailure {
                // On failure no subscription is made, so balance keeps its earlier value, which is
                // 0.0 at first.
                updateState {
                    copy(isBalanceLoading = false)
                }
                qh.a_2.a.d(it)
            }
        }

        viewModelScope.launch {
            safeCall {
                payoutUseCase.getUserPayoutData()
            }.onSuccess {
                updateState {
                    copy(
                        isPayoutCancelable = it.canCancelPayout
                    )
                }
            }.onFailure {
                // A failed lookup counts as not cancelable, the same as the initial default.
                updateState {
                    copy(
                        isPayoutCancelable = false
                    )
                }
                qh.a_2.a.d(it)
            }
        }

        viewModelScope.launch {
            updateState { copy(isPayoutsLoading = true) }
            safeCall {
                // The page is read before the request and increased only on success, so a failure
                // leaves payoutsPage unchanged.
                payoutUseCase.getPayouts(uiState.payoutsPage)
            }.onSuccess {
                updateState {
                    // For example, requesting page 1 with lastPage 3 gives newPage 2 and
                    // isPayoutsMore true, while lastPage 1 gives false; the fetched items go
                    // before the existing list.
                    val newPage = this.payoutsPage + 1

                    copy(
                        isPayoutsLoading = false,
                        payoutsPage = newPage,
                        isPayoutsMore = it.meta.lastPage >= newPage,
                        payouts = it.data + uiState.payouts
                    )
                }
            }.onFailure {
                updateState {
                    copy(isPayoutsLoading = false)
                }
                qh.a_2.a.d(it)
            }
        }
    }
}

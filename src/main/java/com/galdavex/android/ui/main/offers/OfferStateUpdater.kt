/*
 * Holds three callable helpers for the offers screen. OfferStateUpdater refreshes balance, boost
 * and streak, then either reloads the grid or imitates a pull-to-refresh. The two pending updaters
 * are reducers over OffersState. Each builds a new pending value and fills any null argument from
 * the view model's current state, not from the state it was given.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.ui.main.balance.BalanceViewModel
import com.galdavex.android.ui.main.streak.StreakViewModel
import app.offers.PendingOffer
import app.offerwall.PendingOfferwall

/**
 * 1. Обновляем баланс
 * 2. Обновляем стрик
 * 3. Обновляем предложения
 */
internal class OfferStateUpdater(
    private val balanceViewModel: BalanceViewModel,
    private val streakViewModel: StreakViewModel,
    private val viewModel: OffersViewModel,
) : (Boolean) -> Unit {

    override fun invoke(shouldRefreshWalls: Boolean) {
        balanceViewModel.refreshBalance()
        balanceViewModel.loadBoostIfNeeded()
        streakViewModel.refreshStreak(isLoading = true)
        // True reloads grid items with a loader shown; false goes through the pull-to-refresh path
        // instead.
        if (shouldRefreshWalls) {
            this.viewModel.addGridItems(showLoader = true)
        } else {
            this.viewModel.onImitatePullToRefresh()
        }
    }
}

/**
 * Выставляет ожидающий оффервол; недостающие данные берутся из текущего ожидающего оффервола.
 */
internal class PendingOfferwallUpdater(
    private val providerName: String?,
    private val viewModel: OffersViewModel,
    private val providerOfferwall: Offerwall?,
) : (OffersState) -> OffersState {

    override fun invoke(state: OffersState): OffersState {
        // The fallback reads viewModel.state.value, not the state argument, so if the two differ
        // the provider comes from the view model. When both sources are null the pending offerwall
        // is still set, holding nulls.
        val provider = providerName ?: viewModel.state.value.pendingOfferwall?.provider
        val offerwall = providerOfferwall ?: viewModel.state.value.pendingOfferwall?.offerwall
        return state.copy(
            pendingOfferwall = PendingOfferwall(
                provider = provider,
                offerwall = offerwall,
            )
        )
    }
}

/**
 * Выставляет ожидающий оффер; недостающие данные берутся из текущего ожидающего оффера.
 */
internal class PendingOfferUpdater(
    private val offerId: String?,
    private val viewModel: OffersViewModel,
    private val offer: Offer?,
) : (OffersState) -> OffersState {

    override fun invoke(state: OffersState): OffersState {
        val id = offerId ?: viewModel.state.value.pendingOffer?.id
        val pendingOffer = offer ?: viewModel.state.value.pendingOffer?.offer
        return state.copy(
            pendingOffer = PendingOffer(
                id = id,
                offer = pendingOffer,
            )
        )
    }
}

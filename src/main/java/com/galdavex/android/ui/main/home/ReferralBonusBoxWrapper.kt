/*
 * Function object that takes a composer and an int and calls referralBonusBox again with the
 * modifier, state and callback captured when it was constructed.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.runtime.e
import androidx.compose.runtime.v0_2

internal class ReferralBonusBoxWrapper(
    private val modifier: androidx.compose.ui.e,
    private val state: HomeViewModel.HomeState,
    private val onReferralBonusBoxMoreInfoClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (e, Int) -> Unit {

    /**
     * The incoming changed argument is not used. changedFlags or 1, which sets the lowest bit (for
     * example 6 becomes 7), goes through v0_2.f0, and defaultFlags is forwarded unchanged.
     */
    override fun invoke(composer: e, changed: Int) {
        referralBonusBox(
            modifier,
            state,
            onReferralBonusBoxMoreInfoClick,
            composer,
            v0_2.f0(changedFlags or 1),
            defaultFlags
        )
    }
}

package com.galdavex.android.ui.main.referrals

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs HowReferralWorks with the captured state when its scope recomposes
 internal class HowReferralWorksLambda(private val state: ReferralsViewModel.State, private val changed: Int) : (Composer, Int) -> Unit {
  override operator fun invoke(p1: Composer, p2: Int) {
    // Setting bit 0 of the changed flags forces the re-run to recompose instead of skipping on
    // unchanged input.
    return HowReferralWorks(state,p1,updateChangedFlags(changed or 0b1))
  }
}

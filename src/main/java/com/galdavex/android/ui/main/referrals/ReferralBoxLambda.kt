/*
 * Holds the arguments of one ReferralBox call so that Compose can invoke it again as a (Composer,
 * Int) lambda.
 */
package com.galdavex.android.ui.main.referrals

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs ReferralBox with the captured arguments when its scope recomposes
 internal class ReferralBoxLambda(private val state: ReferralsViewModel.State, private val onSendEmailTyped: (String) -> Unit, private val onSendClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
  override operator fun invoke(p1: Composer, p2: Int) {
    // Sets bit 0 of the captured flags, the force bit, so the repeated call recomposes instead of
    // skipping.
    return ReferralBox(state,onSendEmailTyped,onSendClick,p1,updateChangedFlags(changed or 0b1))
  }
}

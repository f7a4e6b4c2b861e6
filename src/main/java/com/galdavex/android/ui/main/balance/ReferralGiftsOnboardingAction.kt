/*
 * Click callback that opens the stories screen with the invited-user referral gifts onboarding
 * collection, passing null pop options to the navigator.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.stories.StoriesCollection

internal class ReferralGiftsOnboardingAction(
    private val viewModel: BalanceViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.appNavigator.navigateWithPopOptions(
            Screen.Stories(
                collection = StoriesCollection.ReferralGiftsOnboardingInvited,
            ),
            null
        )
    }
}

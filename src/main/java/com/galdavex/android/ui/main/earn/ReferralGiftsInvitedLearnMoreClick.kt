/*
 * Opens the referral gifts invited onboarding stories by navigating to a Stories screen for that
 * collection, with null passed for the screen's second argument and for the navigation options.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.stories.StoriesCollection

class ReferralGiftsInvitedLearnMoreClick(private val _this_: EarnViewModel) : Function0<Unit> {
    override fun invoke() {
        _this_.navigator.navigate(
            Screen.Stories(
                StoriesCollection.ReferralGiftsOnboardingInvited,
                null,
                60,
            ),
            null,
        )
    }
}

/*
 * Opens the invited-user referral gifts onboarding as a stories screen through the earn view
 * model's navigator, passing false as the second Screen.Stories argument.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.stories.StoriesCollection

private class ReferralGiftsOpener(private val receiver: EarnViewModel) : () -> Unit {
    override fun invoke() {
        val screen = Screen.Stories(StoriesCollection.ReferralGiftsOnboardingInvited, false)
        receiver.navigator.navigate(screen)
    }
}

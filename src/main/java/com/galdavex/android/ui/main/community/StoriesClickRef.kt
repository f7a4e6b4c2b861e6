/*
 * Navigates to the stories screen with the inviter's referral gifts onboarding collection, false
 * as the second argument and null pop options. The receiver is CommunityInviteViewModel imported
 * under the name InviteViewModel.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.community.invite.CommunityInviteViewModel as InviteViewModel
import com.galdavex.android.ui.stories.StoriesCollection

internal class StoriesClickRef(
    private val receiver: InviteViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.appNavigator.navigateWithPopOptions(
            Screen.Stories(
                StoriesCollection.ReferralGiftsOnboardingInviter,
                false
            ),
            null
        )
    }
}

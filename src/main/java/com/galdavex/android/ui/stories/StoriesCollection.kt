/*
 * Defines the fixed story sequences the stories screen can open with. Each case is a singleton
 * data object whose constructor argument sets its list of Story entries. The sealed base is
 * Parcelable and Serializable, so any case can be written to a Parcel or encoded with
 * kotlinx.serialization and restored as the same object.
 */
package com.galdavex.android.ui.stories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class StoriesCollection(
    val stories: List<Story>,
) : Parcelable {

    @Parcelize
    @Serializable
    data object Custom : StoriesCollection(stories = listOf(Story.CUSTOM))

    @Parcelize
    @Serializable
    data object Onboarding : StoriesCollection(stories = listOf(Story.ONBOARDING))

    @Parcelize
    @Serializable
    data object BoostIntroduction : StoriesCollection(stories = listOf(Story.BOOST_INTRODUCTION))

    @Parcelize
    @Serializable
    data object CommunityPokeOnboarding : StoriesCollection(stories = listOf(Story.COMMUNITY_POKE_ONBOARDING))

    @Parcelize
    @Serializable
    data object LeaderboardOnboarding : StoriesCollection(stories = listOf(Story.LEADERBOARD_ONBOARDING))

    @Parcelize
    @Serializable
    data object OffersIntro : StoriesCollection(stories = listOf(Story.OFFERS_INTRO))

    @Parcelize
    @Serializable
    data object QuestsIntro : StoriesCollection(stories = listOf(Story.QUESTS_INTRO))

    @Parcelize
    @Serializable
    data object QuestsLotteryIntro : StoriesCollection(stories = listOf(Story.QUESTS_LOTTERY_INTRO))

    @Parcelize
    @Serializable
    data object QuestsLotterySyndicate : StoriesCollection(stories = listOf(Story.QUESTS_LOTTERY_SYNDICATE))

    /**
     * Combines the stories of the two lottery cases above into one list, with the intro first.
     */
    @Parcelize
    @Serializable
    data object QuestsLotteries : StoriesCollection(stories = listOf(Story.QUESTS_LOTTERY_INTRO, Story.QUESTS_LOTTERY_SYNDICATE))

    @Parcelize
    @Serializable
    data object ReferralGiftsOnboardingInviter: StoriesCollection(stories = listOf(Story.REFERRAL_GIFTS_ONBOARDING_INVITER))

    @Parcelize
    @Serializable
    data object ReferralGiftsOnboardingInvited: StoriesCollection(stories = listOf(Story.REFERRAL_GIFTS_ONBOARDING_INVITED))

    @Parcelize
    @Serializable
    data object ReferralSocialPostIntro : StoriesCollection(stories = listOf(Story.REFERRAL_SOCIAL_POST_INTRO))

    /**
     * This is the only case with no fixed stories, so its list is empty.
     */
    @Parcelize
    @Serializable
    data object WhatsNew : StoriesCollection(stories = listOf())
}

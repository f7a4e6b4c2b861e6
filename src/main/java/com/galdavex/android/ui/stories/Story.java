/*
 * Names the stories the app can show; SettingsUpdater turns WhatsNew stories into their name()
 * strings, so renaming a constant changes those strings.
 */
package com.galdavex.android.ui.stories;

public enum Story {
    ONBOARDING,
    REFERRAL_SOCIAL_POST_INTRO,
    QUESTS_INTRO,
    QUESTS_LOTTERY_INTRO,
    QUESTS_LOTTERY_SYNDICATE,
    OFFERS_INTRO,
    REFERRAL_GIFTS_ONBOARDING_INVITED,
    REFERRAL_GIFTS_ONBOARDING_INVITER,
    COMMUNITY_POKE_ONBOARDING,
    LEADERBOARD_ONBOARDING,
    BOOST_INTRODUCTION,
    CUSTOM
}

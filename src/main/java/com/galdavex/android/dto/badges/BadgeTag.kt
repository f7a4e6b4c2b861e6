/*
 * Lists the app's tabs, decoded by kotlinx.serialization from hyphenated wire names.
 */
package com.galdavex.android.dto.badges

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BadgeTag {
    @SerialName("earn-tab")
    EARN_TAB,

    @SerialName("quests-tab")
    QUESTS_TAB,

    @SerialName("community-tab")
    COMMUNITY_TAB,

    @SerialName("profile-tab")
    PROFILE_TAB,

    @SerialName("surveys-tab")
    SURVEYS_TAB,

    @SerialName("offers-tab")
    OFFERS_TAB,

    @SerialName("rewards-tab")
    REWARDS_TAB,
}

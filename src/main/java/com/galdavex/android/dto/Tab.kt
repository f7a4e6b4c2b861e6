package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.reflect.KClass

/**
 * The bottom-bar tabs a user can start on; the JSON names are lowercase.
 */
@Serializable
enum class Tab {
    @SerialName("surveys") SURVEYS,
    @SerialName("offers") OFFERS,
    @SerialName("rewards") REWARDS,
    @SerialName("community") COMMUNITY,
    @SerialName("profile") PROFILE;

    companion object {
        /** The route class a tab opens. */
        fun screenClassOf(tab: Tab): KClass<out Screen> = when (tab) {
            SURVEYS -> Screen.Surveys::class
            OFFERS -> Screen.Offers::class
            REWARDS -> Screen.Rewards::class
            COMMUNITY -> Screen.Community::class
            PROFILE -> Screen.Profile::class
        }
    }
}

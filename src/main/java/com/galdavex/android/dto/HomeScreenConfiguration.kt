/*
 * Enumerates eleven constants, each carrying a distinct lowercase hyphenated scrollId string.
 */
package com.galdavex.android.dto

/**
 * Declaration order sets each constant's ordinal and the order of values().
 */
enum class HomeScreenConfiguration(val scrollId: String) {
    TITLE("title"),
    ATTACHED_CONTENT("attached-content"),
    NOTICE("notice"),
    REFERRAL_INFO("referral-info"),
    ENTER_REFERRAL_CODE("enter-referral-code"),
    BOOST("boost"),
    SHARING("sharing"),
    BALANCE("balance"),
    EARN_MORE("earn-more"),
    BLOG("blog"),
    SOCIAL("social");
}

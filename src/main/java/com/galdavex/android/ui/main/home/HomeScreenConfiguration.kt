/*
 * Lists home screen sections in a fixed order, each paired with a distinct kebab-case string held
 * in scrollId.
 */
package com.galdavex.android.ui.main.home

enum class HomeScreenConfiguration(val scrollId: String) {
    TITLE("title"),
    ATTACHED_CONTENT("attached-content"),
    NOTICE("notice"),
    REFERRAL_INFO("referral-info"),
    ENTER_REFERRAL_CODE("enter-referral-code"),
    PROMO("promo"),
    BOOST("boost"),
    SHARING("sharing"),
    BALANCE("balance"),
    LEADERBOARD("leaderboard"),
    COMMUNITY_INVITE("community-invite"),
    BLOG("blog"),
}

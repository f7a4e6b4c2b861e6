/*
 * Lists the three modes the social referral screen can show.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

enum class ReferSocialScreenState {
    VISUAL,
    TEXT,
    GENERATED
}

/*
 * Holds one immutable snapshot of the account settings screen, which the composables read to draw
 * fields, loading states and switches.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.dto.user.Notifications
import com.galdavex.android.network.api.pawns.request.CurrencyPayout

data class State(
    val email: String?,
    val isEmailVerified: Boolean,
    val isEmailVerificationSendLoading: Boolean,
    val currency: CurrencyPayout?,
    val isTwoFactorAuthEnabled: Boolean,
    val isLoadingDeleteAccount: Boolean,
    val isLoadingLogout: Boolean,
    val isLoadingNotificationPushGeneral: Boolean,
    val isLoadingNotificationPushPoke: Boolean,
    val isLoadingNotificationMarketing: Boolean,
    val notifications: Notifications,
    val isAnyPayoutPending: Boolean,
    val isNotificationsEnabledInSystem: Boolean,
    // What the switches show: the stored setting, or the choice just made while its request runs.
    val isNotificationPushGeneralSet: Boolean,
    val isNotificationPushPokeSet: Boolean,
    val isNotificationMarketingSet: Boolean,
) {
    /**
     * Computed once when each instance is built, so copy() recomputes it; for example, a logout
     * load alone makes it true.
     */
    val isLogoutOrDeleteInProgress: Boolean = isLoadingLogout || isLoadingDeleteAccount
}

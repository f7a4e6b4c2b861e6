/*
 * Holds the app's persisted, app-wide state as one immutable value: session, tracking flags,
 * cached balance, offers and gems data, queued events and commands, and display preferences. With
 * kotlinx.serialization, a property that has a default can be left out of the input and still
 * decode, so older stored text can load after fields are added. Changes are made by copying the
 * value with one or more fields replaced, as the single helper method does.
 */
package com.galdavex.android.dto

import com.galdavex.android.appwidget.dto.AppWidgetDto
import com.galdavex.android.dto.balance.BalanceData
import com.galdavex.android.dto.config.AppConfigSplash
import com.galdavex.android.dto.gems.Gems
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.user.Session
import com.galdavex.android.network.exceptions.VerifyEmailError
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, collections to empty, and the nested types to their own
 * defaults. The helper method returns a new instance and leaves the receiver unchanged. It stores
 * the close time as text, so a reader must parse that string back into a time before comparing it.
 */
@Serializable
data class AppSettings(
    val session: Session? = null,
    val isOsDeprecationWarningVisible: Boolean = false,
    val firebaseToken: String? = null,
    val seenStories: Set<String> = emptySet(),
    val isReferralGiftsInvitedBannerVisible: Boolean = true,
    val appVersion: String? = null,
    val isInstallEventTracked: Boolean = false,
    val storedEvents: List<StoredEvent> = emptyList(),
    val appearanceTheme: AppearanceTheme = AppearanceTheme.AUTO,
    val notificationDialogSettings: NotificationDialogSettings = NotificationDialogSettings(),
    val balanceData: BalanceData = BalanceData.DEFAULT,
    val balanceDataVisible: BalanceData = BalanceData.DEFAULT,
    val appWidgetDto: AppWidgetDto = AppWidgetDto(),
    val latestCountryCode: String? = null,
    val hasEverBeenLoggedIn: Boolean = false,
    val isSoundsEnabled: Boolean = true,
    val pendingCommands: List<Command> = emptyList(),
    val latestIterableAttribution: String? = null,
    val isOffersPreferencesDisplayed: Boolean = false,
    val splash: AppConfigSplash = AppConfigSplash(),
    val isFineLocationDenied: Boolean = false,
    val offersGated: List<Offer>? = null,
    val gems: Gems = Gems(),
    val seenStreakIntroduction: Set<String> = emptySet(),
    val lastSeenStreakRewardAmount: Double = 0.0,
    val isAgreedToAgreements: Boolean = false,
    val forceVerification2FA: VerifyEmailError? = null,
    val forceVerificationSms: Boolean? = null,
    val isRateDialogForced: Boolean = false,
    val initialFlow: InitialFlow = InitialFlow(),
    val isStreakEnabled: Boolean = false,
    val appFailure: String = "",
    val isTikTokTrackingEnabled: Boolean = false,
    val appLanguage: String? = null,
    val renderableAdTypes: List<String> = emptyList(),
    val hiddenOfferwalls: Set<String> = emptySet(),
    val offersVersionsDeprecationNoticeClosedAt: String? = null,
) {
    /** The OS-deprecation notice closed on the Offers tab at [closedAt] (kept as ISO text with its zone). */
    fun withOffersVersionsDeprecationNoticeClosedAt(closedAt: ZonedDateTime) =
        copy(offersVersionsDeprecationNoticeClosedAt = closedAt.toString())
}

/*
 * Enumerates the screen and modal keys used by analytics, each with a readable label that getValue
 * returns. Comment regions group screens, modals and fullscreen modals, but those regions repeat,
 * so declaration order and ordinal do not group constants by kind. Unknown is the last constant.
 * Parcelable is written by hand: writeToParcel stores the constant's name and CREATOR rebuilds it
 * with valueOf. A round trip therefore depends on the name, never on the label.
 */
package com.galdavex.android.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The label in value is separate from the constant name. For example, ScreenPasswordReset carries
 * "Reset Password", with the words in a different order from the name.
 */
enum class ConfluenceScreenKeys(private val value: String) : Parcelable {
    // region Screens

    ScreenSplash("Splash"),
    ScreenAgreements("Agreements"),
    ScreenWelcome("Welcome"),
    ScreenAuthentication("Authentication"),
    /**
     * Labels mostly drop the Screen prefix and put spaces between words, but not always: this one
     * stays "SignUp" as a single word.
     */
    ScreenSignUp("SignUp"),
    ScreenLogin("Login"),
    ScreenPasswordReset("Reset Password"),
    ScreenOnboardingProfiling("Onboarding Profiling"),
    ScreenOnboardingDemographic("Onboarding Demographic"),
    ScreenOnboardingFeedback("Onboarding Feedback"),
    ScreenOnboardingPermissions("Onboarding Permissions"),
    ScreenOnboardingNotificationPermission("Onboarding Notification Permission"),
    ScreenOnboardingLocationPermission("Onboarding Location Permission"),
    ScreenOnboardingInternetSharingPermission("Onboarding Internet Sharing Permission"),
    ScreenOnboardingSearchingSurvey("Onboarding Searching Survey"),
    /**
     * getValue returns labels exactly as written, with no change to capitalisation, so this key
     * yields "How It works".
     */
    ScreenHowItWorks("How It works"),
    ScreenSettings("Settings"),
    ScreenAccountSettings("Account Settings"),
    ScreenEditEmail("Edit Email"),
    ScreenEditPassword("Edit Password"),
    ScreenEditBitcoin("Edit Bitcoin"),
    ScreenEditPayoneer("Edit Payoneer"),
    ScreenEditTwoFactorAuth("Edit Two Factor Auth"),
    ScreenPayouts("Payouts"),
    ScreenPayoutMethods("Payout Methods"),
    /**
     * Some labels differ from the name beyond the prefix. This one yields "Payout Withdraw",
     * ScreenQualification yields "Survey Qualification" and ScreenCoupon yields "Redeem Code".
     */
    ScreenPayout("Payout Withdraw"),
    ScreenInternetSharingDevices("Internet Sharing devices"),
    ScreenPreferences("Preferences"),
    ScreenSurveys("Surveys"),
    ScreenOffers("Offers"),
    ScreenInternetSharing("Internet Sharing"),
    ScreenEarn("Earn"),
    ScreenEarnGuide("Earn Guide"),
    ScreenEarnPreferences("Earn Preferences"),
    ScreenQualification("Survey Qualification"),
    ScreenSurveyFill("Survey Fill"),
    ScreenOfferwallWeb("Offerwall Web"),
    ScreenOfferDetails("Offer Details"),
    ScreenAdvertDetails("Advert Details"),
    ScreenCreatePassword("Create Password"),
    ScreenStories("Stories"),
    ScreenLegal("Legal"),
    ScreenSupport("Support"),
    ScreenSocials("Socials"),
    ScreenCommunity("Community"),
    ScreenReferLink("Refer Link"),
    ScreenReferQr("Refer Qr"),
    ScreenReferSocial("Refer Social"),
    ScreenRewards("Rewards"),
    ScreenSpinTheWheel("Spin The Wheel"),
    ScreenLuckyDraw("Lucky Draw"),
    ScreenNickname("Nickname"),
    ScreenProfile("Profile"),
    ScreenAvatar("Avatar"),
    ScreenStreak("Streak"),
    ScreenProfilingDetails("Profiling Details"),
    ScreenAppearance("Appearance"),
    ScreenLanguage("Language"),
    ScreenAchievements("Achievements"),
    ScreenCoupon("Redeem Code"),
    ScreenVerificationSms("Verification SMS"),
    ScreenVerificationEmail("Verification Email"),
    // endregion

    // region Modal
    ModalGeneralError("General Error Modal"),
    /**
     * Modal labels mostly end in " Modal" and may reword the name. For example,
     * ModalNoNetworkError yields "No Internet Modal".
     */
    ModalNoNetworkError("No Internet Modal"),
    ModalErrorConfig("No Config Modal"),
    ModalInstructionsRestoreAccount("Instructions Restore Account Modal"),
    ModalRestoreAccountSuccess("Success Restore Account Modal"),
    ModalWrongUsername("Wrong Username Password Modal"),
    ModalUserDisabled("User Disabled Modal"),
    ModalTooManyAttempts("Too Many Attempts Modal"),
    ModalGoogleError("Google Error Modal"),
    ModalAppleError("Apple Error Modal"),
    ModalFacebookError("Facebook Error Modal"),
    ModalUserDeleted("User deleted Modal"),
    ModalInvalidCoupon("Invalid Gift Coupon Code Modal"),
    ModalIncorrectReferralCode("Invalid referral code Modal"),
    ModalInvalidEmail("Invalid email address Modal"),
    ModalInvalidNickname("Invalid nickname Modal"),
    ModalUserExistsError("User already Exists Modal"),
    ModalTwoFactorAuthError("Two Factor Auth Error Modal"),
    ModalVerifyEmailExpired("Verify Email link expired Modal"),
    ModalFeatureUnavailable("Feature not available Modal"),
    ModalSupportReport("Report a problem Modal"),
    ModalErrorEmailNotVerified("Error email not verified Modal"),
    ModalErrorVerificationEmailFailed("Error Verification email Modal"),
    ModalErrorInvalidToken("Error Invalid Access Token Modal"),
    ModalSuccessVerificationEmail("Success Verification Email Modal"),
    ModalSuccessVerifiedEmail("Success Verified Email Modal"),
    ModalSuccessReferral("Success Referral Modal"),
    ModalSuccessReviewSent("Success Review Sent Modal"),
    ModalSuccessAccountRecovered("Success Account Recovered Modal"),
    ModalSuccessAccountDeleted("Success Account Deleted Modal"),
    ModalErrorAccountDelete("Error Account Delete Modal"),
    /**
     * Digits and acronyms are spelled out in the label's own style, so ModalSuccess2faEnabled
     * yields "Success 2FA Enabled Modal".
     */
    ModalSuccess2faEnabled("Success 2FA Enabled Modal"),
    ModalSuccess2faDisabled("Success 2FA Disabled Modal"),
    ModalSuccess2faEmail("Success 2FA Email Sent Modal"),
    ModalSuccess2faInfo("Success 2FA Info Modal"),
    ModalSuccessPasswordChanged("Success Password Changed Modal"),
    ModalSuccessPasswordResetEmail("Success Password Reset Email Sent Modal"),
    ModalSuccessBitcoinAddress("Success Bitcoin Address Modal"),
    ModalSuccessPayoneerChange("Success Pazoneer Modal"),
    ModalSuccessDeleteEmail("Success Delete email Modal"),
    ModalSuccessEmailChanged("Success Email Changed Modal"),
    ModalSuccessNickChanged("Success Nick Changed Modal"),
    ModalSuccessQualification("Success Qualification Modal"),
    ModalSuccessProfiling("Success Profiling Modal"),
    ModalIgnoreBatteryOptimizationInternetSharing("Ignore battery optimization Modal"),
    ModalInternetSharingAutostart("Internet Share AutoStart Modal"),
    ModalBitcoin("Bitcoin Modal"),
    ModalRate("Rate Modal"),
    ModalAppearance("Appearance Modal"),
    ModalLanguage("Language Modal"),
    ModalLogout("Logout Modal"),
    ModalBitlocus("Bitlocus Modal"),
    ModalWithdrawEdit("Withdraw edit Modal"),
    ModalDeleteAccount("Delete account Modal"),
    ModalBoost("Boost Modal"),
    ModalPromo("Promo Modal"),
    ModalMaintenance("Maintenance Modal"),
    ModalUpdate("Update Modal"),
    ModalCommunityPoke("Poke Modal"),
    ModalCommunityPokeAll("Poke All Modal"),
    ModalCommunityPokeSent("Poke Sent Modal"),
    ModalCommunityPokeFailure("Poke Failed Modal"),
    ModalInviteLinkHowItWorks("How it Works Modal"),
    ModalInviteQrHowItWorks("Invite QR Modal"),
    ModalInviteSocialHowItWorks("Invite Social Modal"),
    ModalInviteShare("Invite Share Modal"),
    ModalBalanceCancel("Balance Withdraw cancel Modal"),
    ModalBalanceThreshold("Balance Threshold Modal"),
    ModalBalancePayoutRequest("Balance Payout Request Success Modal"),
    ModalBalancePayoutFailed("Balance Payout Request Failed Modal"),
    ModalBalancePayoutInfo("Balance Payout Request Info Modal"),
    ModalWheelReward("Wheel Reward Modal"),
    ModalReferralCode("Referral code Modal"),
    ModalSurveyLocked("Survey Locked Modal"),
    ModalSurveyExit("Survey Exit Modal"),
    ModalSurveyExitWithClosure("Survey Exit with Closure Modal"),
    ModalSurveyUnknownError("Survey Unknown Error Modal"),
    ModalSurveyVerification("Survey Verification Modal"),
    ModalSurveySuccess("Survey Success Modal"),
    ModalEarnHistory("Survey Earn History Modal"),
    ModalSurveyPendingCompensation("Survey Pending Compensation Modal"),
    ModalSurveyLegend("Survey Legend Modal"),
    ModalSurveyFailureNotApplicable("Survey Failure Not Applicable Modal"),
    ModalOfferRedownload("Offer Redownload Modal"),
    ModalOfferLocked("Offer Locked Modal"),
    ModalQuestDetails("Quest details Modal"),
    ModalAskForInternetSharing("Ask for Internet Sharing Modal"),
    ModalQuestClaimReward("Quest claim reward Modal"),
    ModalQuestNotAvailable("Quest not Available Modal"),
    ModalQuestSpendPoints("Quest spend points Modal"),
    ModalQuestRewardBought("Quest reward bought Modal"),
    ModalQuestNotEnoughPoints("Quest not enough points Modal"),
    ModalLuckyDrawBuy("Lucky Draw buy Modal"),
    ModalLuckyDrawWin("Lucky Draw win Modal"),
    ModalLuckyDrawLoss("Lucky Draw loss Modal"),
    ModalChallengeConfirmation("Challenge confirmation Modal"),
    ModalAskForNotifications("Ask for notification Modal"),
    ModalAskForMobileData("Ask for mobile data Modal"),
    ModalLeaderboardHistory("Leaderboard history Modal"),
    ModalAvatarSuccess("Avatar success Modal"),
    ModalProfilingQuestionLocked("Profiling question locked Modal"),
    ModalPermissionsQuitConfirm("Permissions quit confirm Modal"),
    ModalOnboardingQuitConfirm("Onboarding quit confirm Modal"),
    ModalProfilingQuitConfirm("Profiling quit confirm Modal"),
    // endregion

    // region Fullscreen modal
    ModalFullscreenAuthcode("Auth Code Modal"),
    /**
     * Fullscreen modals use the same " Modal" suffix, so a label alone does not show whether a
     * modal is fullscreen. This one yields just "Webview Modal".
     */
    ModalFullscreenWebview("Webview Modal"),
    ModalFullscreenWebviewOffers("Webview Offers Modal"),
    ModalFullscreenSurveyFailure("Survey Failure Modal"),
    ModalFullscreenImage("Image Modal"),
    ModalFullscreenSpinTheWheel("Spin the wheel Modal"),
    /**
     * This constant sits in the fullscreen region without the Fullscreen prefix. Its label "Spin
     * the wheel Reward Modal" differs from ModalFullscreenSpinTheWheel's "Spin the wheel Modal"
     * and from ModalWheelReward's "Wheel Reward Modal".
     */
    ModalSpinTheWheelReward("Spin the wheel Reward Modal"),
    ModalFullscreenPoints("Points Modal"),
    ModalFullscreenChallenge("Challenge Modal"),
    ModalFullscreenInvitee("Invitee Modal"),
    ModalFullscreenLeaderboardLegend("Leaderboard legend Modal"),
    ModalFullscreenLeaderboardSummary("Leaderboard summary Modal"),
    ModalFullscreenBalance("Balance Modal"),
    ModalFullscreenAchievements("Achievements Modal"),
    ModalFullscreenShareKit("Share kit Modal"),
    // endregion

    // region Modal
    ModalVerifyVideo("Video verifying Modal"),
    // endregion

    // region Screens
    ScreenInvite("Invite"),
    /**
     * These screens are declared after the modal regions, so their ordinals are higher than every
     * modal above them. Sorting keys by ordinal would therefore not keep the screens together.
     */
    ScreenReferrals("Referrals"),
    ScreenLeaderboard("Leaderboard"),
    // endregion
    //region Modal
    ModalCouponSuccess("Redeem Code Success"),
    /**
     * Not every Modal constant has a label ending in "Modal". ModalCouponSuccess gives "Redeem
     * Code Success" and ModalErrorVerificationSmsFailed gives "Verification Modal SMS Failed", so
     * the suffix cannot tell a modal from a screen.
     */
    ModalCouponFailure("Redeem Code Failure"),
    ModalErrorVerificationSmsFailed("Verification Modal SMS Failed"),
    ModalVerifySmsLogout("Verification Modal SMS Logout"),
    /**
     * Unknown, declared next, is the final constant and has the label "Unknown". No code here maps
     * an unrecognised name or label to it, because createFromParcel calls valueOf directly.
     */
    ModalOfferSuggestion("Offer Suggestion Modal"),
    //endregion

    Unknown("Unknown");

    /**
     * Exposes the private label, while name remains the identifier. For example, ModalRate.name is
     * "ModalRate" but getValue() returns "Rate Modal".
     */
    fun getValue(): String = value

    companion object {
        // Restores a constant from the name written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<ConfluenceScreenKeys> = object : Parcelable.Creator<ConfluenceScreenKeys> {
            // The read must find the single string that writeToParcel wrote at this position. The
            // !! throws if that string is null. valueOf throws IllegalArgumentException for a name
            // no constant has, such as one written before a constant was renamed or removed.
            override fun createFromParcel(source: Parcel): ConfluenceScreenKeys =
                valueOf(source.readString()!!)

            // The array starts filled with null, and the Parcel fills in its entries when it reads
            // an array of these keys.
            override fun newArray(size: Int): Array<ConfluenceScreenKeys?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because only a string is written, so the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the identifier, so ScreenPasswordReset writes "ScreenPasswordReset", not "Reset
        // Password". Editing a label or reordering constants does not affect restoring, but
        // renaming a constant does.
        dest.writeString(name)
    }
}

package com.galdavex.android;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.b0_2;
import com.google.common.collect.h0_2;
import com.galdavex.android.activity.ActivityHost;

import component.ActivityComponentHost;
import entrypoint.ActivityEntryPoint;
import entrypoint.ViewModelKeysEntryPoint;
import generated.ComponentMarker;
import provider.ClassKeyMap;

/**
 * Holds the application and singleton components it is built with and produces the view-model key
 * map.
 */
public final class ViewModelKeysModule implements ActivityHost, ActivityEntryPoint, ViewModelKeysEntryPoint,
        ActivityComponentHost, ComponentMarker {
    public final ApplicationComponent appComponent;
    public final SingletonComponent singletonComponent;
    public final ViewModelKeysModule self = this;

    public ViewModelKeysModule(
            ApplicationComponent appComponent,
            SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    /**
     * A new map is built on every call; nothing is kept between calls.
     */
    public final ClassKeyMap provideViewModelKeys() {
        // 63 is exactly the number of builder.b calls below. Adding or removing a key means
        // changing both 63s so they stay equal to that count.
        h0_2.c(63, "expectedSize");
        b0_2 builder =
                new b0_2(63);
        // Keys are class names written as plain strings, so moving or renaming one of these
        // classes leaves its entry stale. Every key maps to true.
        builder.b("com.galdavex.android.ui.main.profile.settings.account.AccountSettingsViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.achievement.AchievementsViewModel", true);
        builder.b("com.galdavex.android.ui.agreements.AgreementsViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.preferences.appearance.AppearancePreferencesViewModel", true);
        builder.b("com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel", true);
        builder.b("com.galdavex.android.ui.authentication.AuthenticationViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.avatar.AvatarViewModel", true);
        builder.b("com.galdavex.android.ui.main.balance.BalanceViewModel", true);
        builder.b("com.galdavex.android.ui.main.ClaimReferralViewModel", true);
        builder.b("com.galdavex.android.ui.main.community.invite.CommunityInviteViewModel", true);
        builder.b("com.galdavex.android.ui.main.community.invitees.CommunityInviteesViewModel", true);
        builder.b("com.galdavex.android.ui.main.community.leaderboard.CommunityLeaderboardViewModel", true);
        builder.b("com.galdavex.android.ui.main.community.CommunityViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.coupon.CouponSuccessCallbacks", true);
        builder.b("com.galdavex.android.ui.authentication.createpassword.CreatePasswordViewModel", true);
        builder.b("com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.EditBitcoinViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.account.email.EditEmailViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.account.password.PasswordChangeViewModel", true);
        builder.b("com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.PayoneerPayoutViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.account.twofactorauth.EditTwoFactorAuthViewModel", true);
        builder.b("com.galdavex.android.ui.main.EmbeddedMessagesViewModel", true);
        builder.b("com.galdavex.android.dialog.notifications.NotificationsDialogViewModel", true);
        builder.b("com.galdavex.android.events.EventsViewModel", true);
        builder.b("com.galdavex.android.ui.authentication.forgotpassword.ForgotPasswordViewModel", true);
        // Short names such as these follow the same rule: each string must match its class name
        // exactly.
        builder.b("app.screens.AppNavigatorViewModel", true);
        builder.b("app.language.LanguageViewModel", true);
        builder.b("com.galdavex.android.ui.main.settings.legal.LegalViewModel", true);
        builder.b("com.galdavex.android.ui.main.LoggedInViewModel", true);
        builder.b("com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawViewModel", true);
        builder.b("com.galdavex.android.activity.AppUpdateViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.nickname.NicknameViewModel", true);
        builder.b("app.offerdetails.OfferDetailsViewModel", true);
        builder.b("com.galdavex.android.ui.main.offers.preferences.OffersPreferencesViewModel", true);
        builder.b("com.galdavex.android.ui.main.offers.OffersViewModel", true);
        builder.b("com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebViewModel", true);
        builder.b("com.galdavex.android.ui.onboarding.demographics.OnboardingDemographicsViewModel", true);
        builder.b("com.galdavex.android.ui.onboarding.feedback.FeedbackScreenViewModel", true);
        builder.b("com.galdavex.android.ui.onboarding.permissions.OnboardingPermissionsViewModel", true);
        builder.b("com.galdavex.android.ui.onboarding.profiling.OnboardingProfilingViewModel", true);
        builder.b("com.galdavex.android.ui.onboarding.survey.OnboardingSurveyViewModel", true);
        builder.b("com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodsViewModel", true);
        builder.b("com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutViewModel", true);
        builder.b("com.galdavex.android.ui.main.permissions.PermissionsViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.preferences.PreferencesViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.ProfileViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.profiling.ProfilingDetailsViewModel", true);
        builder.b("com.galdavex.android.ui.main.PromoViewModel", true);
        builder.b("com.galdavex.android.ui.main.surveys.qualification.QualificationViewModel", true);
        builder.b("com.galdavex.android.dialog.rate.RateDialogViewModel", true);
        builder.b("com.galdavex.android.ui.main.rewards.RewardsViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.SettingsViewModel", true);
        builder.b("com.galdavex.android.dialog.sharekit.ShareKitHelper", true);
        builder.b("com.galdavex.android.ui.main.ShortcutsViewModel", true);
        builder.b("com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelViewModel", true);
        builder.b("com.galdavex.android.ui.splash.SplashViewModel", true);
        builder.b("com.galdavex.android.ui.stories.StoriesViewModel", true);
        builder.b("com.galdavex.android.ui.main.streak.StreakViewModel", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.support.SupportViewModel", true);
        builder.b("com.galdavex.android.ui.main.surveys.fill.SurveyFillViewModel", true);
        builder.b("com.galdavex.android.ui.main.surveys.SurveysViewModel", true);
        builder.b("com.galdavex.android.ui.main.verify.email.VerifyEmailViewModel", true);
        builder.b("com.galdavex.android.ui.main.verify.sms.VerifySmsViewModel", true);
        builder.b("com.galdavex.android.ui.welcome.WelcomeViewModel", true);
        // The built map goes straight into ClassKeyMap with no further filtering.
        ImmutableMap map =
                builder.a();
        return new ClassKeyMap(map);
    }
}

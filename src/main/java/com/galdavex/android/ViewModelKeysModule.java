package com.galdavex.android;

import com.google.common.collect.ImmutableMap;
import com.galdavex.android.activity.ActivityHost;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Holds the application and singleton components it is built with and produces the view-model key
 * map.
 */
public final class ViewModelKeysModule implements ActivityHost, dagger.hilt.android.components.ActivityComponent,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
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
    public final Map<Class<?>, Boolean> provideViewModelKeys() {
        // 63 is exactly the number of builder.b calls below. Adding or removing a key means
        // changing both 63s so they stay equal to that count.
        ImmutableMap.Builder<String, Boolean> builder =
                ImmutableMap.builderWithExpectedSize(63);
        // Keys are class names written as plain strings, so moving or renaming one of these
        // classes leaves its entry stale. Every key maps to true.
        builder.put("com.galdavex.android.ui.main.profile.settings.account.AccountSettingsViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.achievement.AchievementsViewModel", true);
        builder.put("com.galdavex.android.ui.agreements.AgreementsViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.settings.preferences.appearance.AppearancePreferencesViewModel", true);
        builder.put("com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel", true);
        builder.put("com.galdavex.android.ui.authentication.AuthenticationViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.avatar.AvatarViewModel", true);
        builder.put("com.galdavex.android.ui.main.balance.BalanceViewModel", true);
        builder.put("com.galdavex.android.ui.main.ClaimReferralViewModel", true);
        builder.put("com.galdavex.android.ui.main.community.invite.CommunityInviteViewModel", true);
        builder.put("com.galdavex.android.ui.main.community.invitees.CommunityInviteesViewModel", true);
        builder.put("com.galdavex.android.ui.main.community.leaderboard.CommunityLeaderboardViewModel", true);
        builder.put("com.galdavex.android.ui.main.community.CommunityViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.coupon.CouponViewModel", true);
        builder.put("com.galdavex.android.ui.authentication.createpassword.CreatePasswordViewModel", true);
        builder.put("com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.EditBitcoinViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.settings.account.email.EditEmailViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.settings.account.password.PasswordChangeViewModel", true);
        builder.put("com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.PayoneerPayoutViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.settings.account.twofactorauth.EditTwoFactorAuthViewModel", true);
        builder.put("com.galdavex.android.ui.main.EmbeddedMessagesViewModel", true);
        builder.put("com.galdavex.android.dialog.notifications.NotificationsDialogViewModel", true);
        builder.put("com.galdavex.android.events.EventsViewModel", true);
        builder.put("com.galdavex.android.ui.authentication.forgotpassword.ForgotPasswordViewModel", true);
        // Short names such as these follow the same rule: each string must match its class name
        // exactly.
        builder.put("app.screens.AppNavigatorViewModel", true);
        builder.put("app.language.LanguageViewModel", true);
        builder.put("com.galdavex.android.ui.main.settings.legal.LegalViewModel", true);
        builder.put("com.galdavex.android.ui.main.LoggedInViewModel", true);
        builder.put("com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawViewModel", true);
        builder.put("com.galdavex.android.activity.AppUpdateViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.nickname.NicknameViewModel", true);
        builder.put("app.offerdetails.OfferDetailsViewModel", true);
        builder.put("com.galdavex.android.ui.main.offers.preferences.OffersPreferencesViewModel", true);
        builder.put("com.galdavex.android.ui.main.offers.OffersViewModel", true);
        builder.put("com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebViewModel", true);
        builder.put("com.galdavex.android.ui.onboarding.demographics.OnboardingDemographicsViewModel", true);
        builder.put("com.galdavex.android.ui.onboarding.feedback.FeedbackScreenViewModel", true);
        builder.put("com.galdavex.android.ui.onboarding.permissions.OnboardingPermissionsViewModel", true);
        builder.put("com.galdavex.android.ui.onboarding.profiling.OnboardingProfilingViewModel", true);
        builder.put("com.galdavex.android.ui.onboarding.survey.OnboardingSurveyViewModel", true);
        builder.put("com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodsViewModel", true);
        builder.put("com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutViewModel", true);
        builder.put("com.galdavex.android.ui.main.permissions.PermissionsViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.settings.preferences.PreferencesViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.ProfileViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.profiling.ProfilingDetailsViewModel", true);
        builder.put("com.galdavex.android.ui.main.PromoViewModel", true);
        builder.put("com.galdavex.android.ui.main.surveys.qualification.QualificationViewModel", true);
        builder.put("com.galdavex.android.dialog.rate.RateDialogViewModel", true);
        builder.put("com.galdavex.android.ui.main.rewards.RewardsViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.settings.SettingsViewModel", true);
        builder.put("com.galdavex.android.dialog.sharekit.ShareKitHelper", true);
        builder.put("com.galdavex.android.ui.main.ShortcutsViewModel", true);
        builder.put("com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelViewModel", true);
        builder.put("com.galdavex.android.ui.splash.SplashViewModel", true);
        builder.put("com.galdavex.android.ui.stories.StoriesViewModel", true);
        builder.put("com.galdavex.android.ui.main.streak.StreakViewModel", true);
        builder.put("com.galdavex.android.ui.main.profile.settings.support.SupportViewModel", true);
        builder.put("com.galdavex.android.ui.main.surveys.fill.SurveyFillViewModel", true);
        builder.put("com.galdavex.android.ui.main.surveys.SurveysViewModel", true);
        builder.put("com.galdavex.android.ui.main.verify.email.VerifyEmailViewModel", true);
        builder.put("com.galdavex.android.ui.main.verify.sms.VerifySmsViewModel", true);
        builder.put("com.galdavex.android.ui.welcome.WelcomeViewModel", true);
        // The built map goes straight into ClassKeyMap with no further filtering.
        ImmutableMap<String, Boolean> map =
                builder.buildOrThrow();
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return provideViewModelKeys();
    }

    /** The Hilt fragments' component (the rate, notifications and share sheets): the fragment component on this one. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new ScreenComponent(appComponent, ViewModelKeysModule.this);
            }
        };
    }

    /** Builds the view-model component, which makes each view model with its SavedStateHandle. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(appComponent, singletonComponent);
    }
}

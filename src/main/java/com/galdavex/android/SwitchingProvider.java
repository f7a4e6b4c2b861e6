/*
 * Builds one of 63 objects, nearly all screen and dialog view models, picked by the integer index
 * fixed when the provider is constructed. Each instance keeps references to three components and
 * builds nothing until get() is called. get() then pulls shared dependencies from the application
 * component's providers and asks the activity component for its owner and for objects its create
 * methods return. It reads the activity component's nested component for the network client and
 * dispatcher, and it reads the singleton component for only two use cases. Every case calls new,
 * so each get() returns a fresh object, and any use case built inline is also new. An index
 * outside 0 to 62 is only detected when get() runs.
 */
package com.galdavex.android;

import com.galdavex.android.activity.AppUpdateViewModel;
import com.galdavex.android.analytics.AnalyticsManager;
import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel;
import com.galdavex.android.dialog.notifications.NotificationsDialogViewModel;
import com.galdavex.android.dialog.rate.RateDialogViewModel;
import com.galdavex.android.dialog.sharekit.ShareKitHelper;
import com.galdavex.android.events.EventsViewModel;
import com.galdavex.android.manager.AirbridgeManager;
import com.galdavex.android.manager.AppsPrizeManager;
import com.galdavex.android.manager.AudioPlayer;
import com.galdavex.android.manager.GoogleManager;
import com.galdavex.android.manager.DialogManager;
import com.galdavex.android.manager.DigitalTurbineAdsManager;
import com.galdavex.android.manager.DigitalTurbineOfferwallManager;
import com.galdavex.android.manager.ExoPlayerManager;
import com.galdavex.android.manager.GrowthBookManager;
import com.galdavex.android.manager.GrowthBookSync;
import com.galdavex.android.manager.IterableManager;
import com.galdavex.android.manager.MyChipsManager;
import com.galdavex.android.manager.OfferwallState;
import com.galdavex.android.manager.ScrollManager;
import com.galdavex.android.manager.SessionManager;
import com.galdavex.android.manager.SnackbarManager;
import com.galdavex.android.manager.TapjoyPlacementManager;
import com.galdavex.android.manager.TikTokManager;
import com.galdavex.android.navigator.AppNavigator;
import com.galdavex.android.network.api.pawns.PawnsApiImpl;
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl;
import com.galdavex.android.preference.PreferenceStore;
import com.galdavex.android.ui.agreements.AgreementsViewModel;
import com.galdavex.android.ui.authentication.AuthenticationViewModel;
import com.galdavex.android.ui.authentication.createpassword.CreatePasswordViewModel;
import com.galdavex.android.ui.authentication.forgotpassword.ForgotPasswordViewModel;
import com.galdavex.android.ui.main.ClaimReferralViewModel;
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel;
import com.galdavex.android.ui.main.LoggedInViewModel;
import com.galdavex.android.ui.main.PromoViewModel;
import com.galdavex.android.ui.main.ShortcutsViewModel;
import com.galdavex.android.ui.main.balance.BalanceViewModel;
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodsViewModel;
import com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutViewModel;
import com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.EditBitcoinViewModel;
import com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.PayoneerPayoutViewModel;
import com.galdavex.android.ui.main.community.CommunityViewModel;
import com.galdavex.android.ui.main.community.invite.CommunityInviteViewModel;
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesViewModel;
import com.galdavex.android.ui.main.community.leaderboard.CommunityLeaderboardViewModel;
import com.galdavex.android.ui.main.offers.OffersViewModel;
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebViewModel;
import com.galdavex.android.ui.main.offers.preferences.OffersPreferencesViewModel;
import com.galdavex.android.ui.main.permissions.PermissionsViewModel;
import com.galdavex.android.ui.main.profile.ProfileViewModel;
import com.galdavex.android.ui.main.profile.achievement.AchievementsViewModel;
import com.galdavex.android.ui.main.profile.avatar.AvatarViewModel;
import com.galdavex.android.ui.main.profile.coupon.CouponViewModel;
import com.galdavex.android.ui.main.profile.nickname.NicknameViewModel;
import com.galdavex.android.ui.main.profile.profiling.ProfilingDetailsViewModel;
import com.galdavex.android.ui.main.profile.settings.SettingsViewModel;
import com.galdavex.android.ui.main.profile.settings.account.AccountSettingsViewModel;
import com.galdavex.android.ui.main.profile.settings.account.email.EditEmailViewModel;
import com.galdavex.android.ui.main.profile.settings.account.password.PasswordChangeViewModel;
import com.galdavex.android.ui.main.profile.settings.account.twofactorauth.EditTwoFactorAuthViewModel;
import com.galdavex.android.ui.main.profile.settings.preferences.PreferencesViewModel;
import com.galdavex.android.ui.main.profile.settings.preferences.appearance.AppearancePreferencesViewModel;
import com.galdavex.android.ui.main.profile.settings.support.SupportViewModel;
import com.galdavex.android.ui.main.rewards.RewardsViewModel;
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawViewModel;
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelViewModel;
import com.galdavex.android.ui.main.streak.StreakViewModel;
import com.galdavex.android.ui.main.surveys.SurveysViewModel;
import com.galdavex.android.ui.main.surveys.fill.SurveyFillViewModel;
import com.galdavex.android.ui.main.surveys.qualification.QualificationViewModel;
import com.galdavex.android.ui.main.verify.email.VerifyEmailViewModel;
import com.galdavex.android.ui.main.verify.sms.VerifySmsViewModel;
import com.galdavex.android.ui.onboarding.demographics.OnboardingDemographicsViewModel;
import com.galdavex.android.ui.onboarding.feedback.FeedbackScreenViewModel;
import com.galdavex.android.ui.onboarding.permissions.OnboardingPermissionsViewModel;
import com.galdavex.android.ui.onboarding.profiling.OnboardingProfilingViewModel;
import com.galdavex.android.ui.onboarding.survey.OnboardingSurveyViewModel;
import com.galdavex.android.ui.splash.SplashViewModel;
import com.galdavex.android.ui.stories.StoriesViewModel;
import com.galdavex.android.ui.welcome.WelcomeViewModel;
import com.galdavex.android.usecase.AchievementUseCase;
import com.galdavex.android.usecase.AppWidgetUseCase;
import com.galdavex.android.usecase.BadgesUseCase;
import com.galdavex.android.usecase.BalanceUseCase;
import com.galdavex.android.usecase.BoostUseCase;
import com.galdavex.android.usecase.CouponUseCase;
import com.galdavex.android.usecase.EmbeddedMessagesUseCase;
import com.galdavex.android.usecase.ForgotPasswordUseCase;
import com.galdavex.android.usecase.GridUseCase;
import com.galdavex.android.usecase.InviteQrUseCase;
import com.galdavex.android.usecase.LeaderboardUseCase;
import com.galdavex.android.usecase.LuckyDrawUseCase;
import com.galdavex.android.usecase.OfferwallsUseCase;
import com.galdavex.android.usecase.OffersUseCase;
import com.galdavex.android.usecase.OneTimePasswordUseCase;
import com.galdavex.android.usecase.OnboardingFeedbackUseCase;
import com.galdavex.android.usecase.ProfilingUseCase;
import com.galdavex.android.usecase.PromoUseCase;
import com.galdavex.android.usecase.QualificationUseCase;
import com.galdavex.android.usecase.QuestsUseCase;
import com.galdavex.android.usecase.SendDemographicDataUseCase;
import com.galdavex.android.usecase.ShortcutsUseCase;
import com.galdavex.android.usecase.SocialMediaUseCase;
import com.galdavex.android.usecase.SpinTheWheelUseCase;
import com.galdavex.android.usecase.StreakUseCase;
import com.galdavex.android.usecase.SurveySummaryUseCase;
import com.galdavex.android.usecase.SurveysUseCase;
import com.galdavex.android.usecase.VerifySmsUseCase;
import com.galdavex.android.usecase.WinsUseCase;
import com.galdavex.android.utils.AppUtils;
import app.language.LanguageViewModel;
import com.galdavex.android.ui.main.settings.legal.LegalViewModel;
import app.offerdetails.OfferDetailsViewModel;
import app.screens.AppNavigatorViewModel;

import dagger.internal.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlinx.coroutines.CoroutineDispatcher;

/* Builds the object selected by index from the application, singleton and activity components. */
public final class SwitchingProvider implements Provider {
    /**
     * Supplies most dependencies in three ways: provider fields read with get() and cast, factory
     * methods such as createAuthManager() and createBalanceUseCase(), and resourceHolder, from
     * which the Context is taken. The field is named appComponent while the constructor parameter
     * and the local in get() are named applicationComponent.
     */
    public final ApplicationComponent appComponent;
    /**
     * Read only by cases 49 and 53, which take QuestsUseCase and SpinTheWheelUseCase from it.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Gives get() three things: its owner field, its create methods, and its nested component
     * field, whose providers build the inline use cases.
     */
    public final ActivityComponent activityComponent;
    /**
     * Chooses the switch case in get(). The valid range is 0 to 62, and the constructor does not
     * check it.
     */
    public final int index;

    /**
     * Only stores the four references. A null component fails only when get() reaches a case that
     * dereferences it. For example, with a null singletonComponent, case 3 still works and case 49
     * throws a NullPointerException.
     */
    public SwitchingProvider(ApplicationComponent applicationComponent, SingletonComponent singletonComponent, ActivityComponent activityComponent, int index) {
        this.appComponent = applicationComponent;
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.index = index;
    }

    /**
     * No result is cached, so two calls on the same instance return two distinct objects. Provider
     * is used raw, so the return type is Object. Each provider result is cast, and a provider that
     * yields the wrong type throws ClassCastException here, when the object is built.
     */
    @Override
    public final Object get() {
        // The fields are final, so these locals always hold the same references as the fields.
        // Every case reads the components through these locals.
        SingletonComponent singletonComponent = this.singletonComponent;
        ActivityComponent activityComponent = this.activityComponent;
        ApplicationComponent applicationComponent = this.appComponent;
        // The index maps straight to one constructor call. With index 12, only
        // balanceUseCaseProvider is read and a CommunityViewModel comes back. With index 63,
        // control falls to the default branch.
        switch (this.index) {
            case 0:
                // The Context comes from the application context module held in resourceHolder;
                // cases 29 and 62 obtain it the same way. createMainViewModel() is called to build
                // this view model, so another component-made object is passed in as a dependency.
                return new AccountSettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.resourceHolder), (BalanceUseCase) applicationComponent.balanceUseCaseProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), activityComponent.createHistoryUseCase(), activityComponent.createShareUseCase(), activityComponent.createMainViewModel(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager(), (SnackbarManager) applicationComponent.snackbarManagerProvider.get());
            case 1:
                // owner is a field and not a create call, so every object this provider builds
                // with it gets the same reference. The create methods, by contrast, are called
                // again on each build.
                return new AchievementsViewModel(activityComponent.owner, (AchievementUseCase) applicationComponent.achievementUseCaseProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager(), (SessionManager) applicationComponent.sessionManagerProvider.get());
            case 2:
                // createPreferenceUseCase() is called here and in case 54 only.
                // createConfigProvider() is also called by cases 7, 22, 29 and 54.
                return new AgreementsViewModel(activityComponent.owner, (PreferenceStore) applicationComponent.preferenceProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), activityComponent.createPreferenceUseCase(), (DialogManager) applicationComponent.dialogManagerProvider.get(), activityComponent.createConfigProvider(), applicationComponent.createAuthManager());
            case 3:
                // Both dependencies come from applicationComponent, so this case works without the
                // activity or singleton components.
                return new AppearancePreferencesViewModel((PreferenceStore) applicationComponent.preferenceProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get());
            case 4:
                // OneTimePasswordUseCase is built inline from the nested component's
                // pawnsServiceProvider and coroutineScopeProvider. The second of these is cast to
                // CoroutineDispatcher, and every inline use case below pairs these two providers
                // the same way.
                return new AuthCodeDialogViewModel((PreferenceStore) applicationComponent.preferenceProvider.get(), new OneTimePasswordUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (DialogManager) applicationComponent.dialogManagerProvider.get(), (SnackbarManager) applicationComponent.snackbarManagerProvider.get());
            case 5:
                // The object from consentManagerProvider is cast to the manager type imported for
                // it. createActivityRouter() and that provider are used here and in case 62 only.
                // The CouponUseCase built here is separate from the one built in case 13.
                return new AuthenticationViewModel(activityComponent.owner, (SessionManager) applicationComponent.sessionManagerProvider.get(), activityComponent.createRewardUseCase(), activityComponent.createHistoryUseCase(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (GoogleManager) applicationComponent.consentManagerProvider.get(), applicationComponent.createAuthManager(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), new CouponUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), activityComponent.createActivityRouter());
            case 6:
                // createHistoryUseCase() is the only dependency taken from the activity component;
                // the rest are application-level.
                return new AvatarViewModel(activityComponent.createHistoryUseCase(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager());
            case 7:
                // BoostUseCase is built only here. createPollUseCase() is shared with cases 15,
                // 18, 40 and 41, and createReferralUseCase() with case 48.
                return new BalanceViewModel(activityComponent.owner, (AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), applicationComponent.createAuthManager(), (BalanceUseCase) applicationComponent.balanceUseCaseProvider.get(), activityComponent.createPollUseCase(), activityComponent.createConfigProvider(), new BoostUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), activityComponent.createReferralUseCase(), (PreferenceStore) applicationComponent.preferenceProvider.get());
            case 8:
                // createClaimUseCase() is called here and in case 10 only. The balance use case
                // comes from the provider, not from createBalanceUseCase().
                return new ClaimReferralViewModel((PreferenceStore) applicationComponent.preferenceProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (BalanceUseCase) applicationComponent.balanceUseCaseProvider.get(), activityComponent.createClaimUseCase(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager());
            case 9:
                // InviteQrUseCase is built inline with the usual two nested-component providers.
                // Analytics comes from applicationComponent.
                return new CommunityInviteViewModel((SessionManager) applicationComponent.sessionManagerProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), new InviteQrUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (SnackbarManager) applicationComponent.snackbarManagerProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get());
            case 10:
                // Takes no inline use case. createClaimUseCase() is called again here, not reused
                // from a case 8 build.
                return new CommunityInviteesViewModel((DialogManager) applicationComponent.dialogManagerProvider.get(), activityComponent.createClaimUseCase(), applicationComponent.createAuthManager(), (SessionManager) applicationComponent.sessionManagerProvider.get());
            case 11:
                // LeaderboardUseCase is built inline, so each leaderboard view model owns a
                // separate instance.
                return new CommunityLeaderboardViewModel((SessionManager) applicationComponent.sessionManagerProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), new LeaderboardUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), applicationComponent.createAuthManager());
            case 12:
                // Has the shortest argument list of the view models, a single provider read with
                // no activity component access.
                return new CommunityViewModel((BalanceUseCase) applicationComponent.balanceUseCaseProvider.get());
            // CouponUseCase is built here and in case 5 from the same two providers, each time
            // with new, so the two view models never share one instance.
            case 13:
                // The result is CouponViewModel. Callers must cast the
                // result of get() to the type their index builds.
                return new CouponViewModel(new CouponUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AudioPlayer) applicationComponent.audioPlayerProvider.get());
            case 14:
                // ForgotPasswordUseCase is built on pawnsApiProvider (the no-auth API), here and in case 23.
                // Every other inline use case is built on pawnsServiceProvider.
                return new CreatePasswordViewModel(new ForgotPasswordUseCase((PawnsNoAuthApiImpl) activityComponent.component.pawnsApiProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), applicationComponent.createAuthManager(), (SessionManager) applicationComponent.sessionManagerProvider.get());
            // Takes the same four arguments in the same order as case 18. Only the constructed
            // class differs.
            case 15:
                return new EditBitcoinViewModel((DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), activityComponent.createPollUseCase(), applicationComponent.createAuthManager());
            case 16:
                // createShareUseCase() is called by cases 0, 16, 17, 21, 22, 30, 37 and 60, once
                // per build in each case.
                return new EditEmailViewModel(activityComponent.createShareUseCase(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), applicationComponent.createAuthManager());
            case 17:
                // Takes the same arguments as case 16 minus the PreferenceStore, in the same order
                // otherwise.
                return new PasswordChangeViewModel(activityComponent.createShareUseCase(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), applicationComponent.createAuthManager());
            case 18:
                // Identical argument list to case 15, so a change to one payout view model's
                // dependencies may need the same change here.
                return new PayoneerPayoutViewModel((DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), activityComponent.createPollUseCase(), applicationComponent.createAuthManager());
            case 19:
                // createBandwidthUseCase() is called here and in case 22 only.
                return new EditTwoFactorAuthViewModel((PreferenceStore) applicationComponent.preferenceProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), activityComponent.createBandwidthUseCase(), activityComponent.createHistoryUseCase(), applicationComponent.createAuthManager(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get());
            case 20:
                // EmbeddedMessagesUseCase is built inline. The manager from
                // iterableManagerProvider is also passed in case 29.
                return new EmbeddedMessagesViewModel((SessionManager) applicationComponent.sessionManagerProvider.get(), (IterableManager) applicationComponent.iterableManagerProvider.get(), new EmbeddedMessagesUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()));
            case 21:
                // Each dialog view model built here gets its own createShareUseCase() result.
                return new NotificationsDialogViewModel(activityComponent.createShareUseCase(), (PreferenceStore) applicationComponent.preferenceProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager());
            case 22:
                // Balance comes from applicationComponent.createBalanceUseCase() and not from
                // balanceUseCaseProvider. Cases 29 and 57 do the same, while the other balance
                // users read the provider.
                return new EventsViewModel((AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (SnackbarManager) applicationComponent.snackbarManagerProvider.get(), activityComponent.createHistoryUseCase(), applicationComponent.createBalanceUseCase(), activityComponent.createShareUseCase(), activityComponent.createBandwidthUseCase(), applicationComponent.createAuthManager(), activityComponent.createConfigProvider(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get());
            case 23:
                // Builds ForgotPasswordUseCase the same way as case 14, but the view model takes
                // no SessionManager.
                return new ForgotPasswordViewModel(new ForgotPasswordUseCase((PawnsNoAuthApiImpl) activityComponent.component.pawnsApiProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), applicationComponent.createAuthManager());
            case 24:
                // The single dependency is the application-level AppNavigator.
                return new AppNavigatorViewModel((AppNavigator) applicationComponent.appNavigatorProvider.get());
            case 25:
                // Needs only navigation and session objects, both from applicationComponent.
                return new LanguageViewModel((AppNavigator) applicationComponent.appNavigatorProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get());
            case 26:
                // Both dependencies come from applicationComponent; no use case is built.
                return new LegalViewModel((AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get());
            case 27:
                // SurveySummaryUseCase takes three nested-component providers. Its
                // GrowthBookManager comes from activityComponent.component, while the view models
                // in cases 33, 39, 47, 54, 58 and 59 read growthBookManagerProvider on
                // applicationComponent.
                return new LoggedInViewModel((PreferenceStore) applicationComponent.preferenceProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), activityComponent.createHistoryUseCase(), (SurveysUseCase) applicationComponent.surveysUseCaseProvider.get(), activityComponent.createMainViewModel(), new SurveySummaryUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (GrowthBookManager) activityComponent.component.growthBookManagerProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (GridUseCase) applicationComponent.gridUseCaseProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (BadgesUseCase) applicationComponent.badgesUseCaseProvider.get(), (SocialMediaUseCase) applicationComponent.socialMediaUseCaseProvider.get(), (AchievementUseCase) applicationComponent.achievementUseCaseProvider.get(), activityComponent.createRewardUseCase(), applicationComponent.createAuthManager());
            case 28:
                // LuckyDrawUseCase is also built in case 49. Each case creates its own instance
                // with new.
                return new LuckyDrawViewModel(activityComponent.owner, new LuckyDrawUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager());
            case 29:
                // Takes 18 arguments, the longest list in this switch. appWidgetUseCaseProvider,
                // scrollManagerProvider, airbridgeManagerProvider and tikTokManagerProvider are
                // read in this case alone.
                return new AppUpdateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.resourceHolder), (BadgesUseCase) applicationComponent.badgesUseCaseProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), activityComponent.owner, (AppWidgetUseCase) applicationComponent.appWidgetUseCaseProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (SnackbarManager) applicationComponent.snackbarManagerProvider.get(), activityComponent.createHistoryUseCase(), applicationComponent.createBalanceUseCase(), (AudioPlayer) applicationComponent.audioPlayerProvider.get(), (AirbridgeManager) applicationComponent.airbridgeManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), activityComponent.createConfigProvider(), (ScrollManager) applicationComponent.scrollManagerProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (IterableManager) applicationComponent.iterableManagerProvider.get(), (TikTokManager) applicationComponent.tikTokManagerProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get());
            case 30:
                // Combines createShareUseCase() with application-level preference, session and
                // auth objects.
                return new NicknameViewModel(activityComponent.createShareUseCase(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), applicationComponent.createAuthManager());
            case 31:
                // exoPlayerManagerProvider is read here and in case 33.
                return new OfferDetailsViewModel(activityComponent.owner, (ExoPlayerManager) applicationComponent.exoPlayerManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager());
            case 32:
                // Needs only the shared owner and the navigator.
                return new OffersPreferencesViewModel(activityComponent.owner, (AppNavigator) applicationComponent.appNavigatorProvider.get());
            case 33: {
                // Reads the companion object before the view model is built.
                Object offersCompanion = OffersViewModel.Companion;
                // OfferwallsUseCase takes its PreferenceStore and SessionManager from the nested
                // component's providers, while the view model's own copies come from
                // applicationComponent. offersUseCaseProvider, offerwallStateProvider,
                // appsPrizeManagerProvider, tapjoyPlacementManagerProvider,
                // digitalTurbineOfferwallManagerProvider and myChipsManagerProvider are read only
                // here.
                return new OffersViewModel((GridUseCase) applicationComponent.gridUseCaseProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (GrowthBookSync) applicationComponent.growthBookSyncProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), new OfferwallsUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (PreferenceStore) activityComponent.component.preferenceProvider.get(), (SessionManager) activityComponent.component.sessionManagerProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (OffersUseCase) applicationComponent.offersUseCaseProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (GrowthBookManager) applicationComponent.growthBookManagerProvider.get(), applicationComponent.createAuthManager(), (OfferwallState) applicationComponent.offerwallStateProvider.get(), (AppsPrizeManager) applicationComponent.appsPrizeManagerProvider.get(), (TapjoyPlacementManager) applicationComponent.tapjoyPlacementManagerProvider.get(), (DigitalTurbineOfferwallManager) applicationComponent.digitalTurbineOfferwallManagerProvider.get(), (MyChipsManager) applicationComponent.myChipsManagerProvider.get(), (ExoPlayerManager) applicationComponent.exoPlayerManagerProvider.get());
            }
            case 34:
                // Same dependencies as case 31 minus the media player manager.
                return new OfferwallWebViewModel(activityComponent.owner, (AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager());
            case 35:
                // SendDemographicDataUseCase is built inline per view model from the two
                // nested-component providers.
                return new OnboardingDemographicsViewModel(activityComponent.owner, (AppNavigator) applicationComponent.appNavigatorProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), new SendDemographicDataUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()));
            case 36:
                // OnboardingFeedbackUseCase is built inline. The auth manager is created before
                // the dialog manager is fetched, following constructor order.
                return new FeedbackScreenViewModel(activityComponent.owner, (AppNavigator) applicationComponent.appNavigatorProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), applicationComponent.createAuthManager(), (DialogManager) applicationComponent.dialogManagerProvider.get(), new OnboardingFeedbackUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()));
            case 37:
                // Takes no owner and no auth manager, unlike most onboarding cases.
                return new OnboardingPermissionsViewModel(activityComponent.createShareUseCase(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get());
            case 38:
                // Uses the shared owner, the navigator, analytics and the dialog manager, with no
                // use case.
                return new OnboardingProfilingViewModel(activityComponent.owner, (AppNavigator) applicationComponent.appNavigatorProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get());
            case 39:
                // createDeepLinkHandler() is called here and in cases 47, 58 and 59.
                return new OnboardingSurveyViewModel((AppNavigator) applicationComponent.appNavigatorProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), (GrowthBookManager) applicationComponent.growthBookManagerProvider.get(), activityComponent.createDeepLinkHandler());
            case 40:
                // Reads payout data through createPollUseCase() and the shared owner.
                return new PayoutMethodsViewModel(activityComponent.owner, activityComponent.createPollUseCase(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get());
            case 41:
                // createRewardUseCase() is called here and in cases 5, 27 and 62.
                return new PayoutViewModel(activityComponent.owner, activityComponent.createPollUseCase(), (BalanceUseCase) applicationComponent.balanceUseCaseProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), activityComponent.createRewardUseCase(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), applicationComponent.createAuthManager(), (AudioPlayer) applicationComponent.audioPlayerProvider.get());
            case 42:
                // Takes three application-level dependencies, so it needs no activity component.
                return new PermissionsViewModel((AppNavigator) applicationComponent.appNavigatorProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get());
            case 43:
                // Takes the audio player and analytics along with preference and navigation.
                return new PreferencesViewModel((PreferenceStore) applicationComponent.preferenceProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (AudioPlayer) applicationComponent.audioPlayerProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get());
            case 44:
                // Mixes one activity call, createHistoryUseCase(), with five application
                // providers.
                return new ProfileViewModel((PreferenceStore) applicationComponent.preferenceProvider.get(), activityComponent.createHistoryUseCase(), (AchievementUseCase) applicationComponent.achievementUseCaseProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get());
            case 45:
                // ProfilingUseCase is built here and again, separately, in case 47.
                return new ProfilingDetailsViewModel(new ProfilingUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager(), (AppNavigator) applicationComponent.appNavigatorProvider.get());
            case 46:
                // PromoUseCase is built inline. The remaining dependencies are application-level.
                return new PromoViewModel(new PromoUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (DialogManager) applicationComponent.dialogManagerProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get());
            case 47:
                // Two use cases are built inline, so pawnsServiceProvider and
                // coroutineScopeProvider are each asked twice during one build. Whether they
                // return the same object each time depends on those providers.
                return new QualificationViewModel(activityComponent.owner, (SessionManager) applicationComponent.sessionManagerProvider.get(), (GrowthBookManager) applicationComponent.growthBookManagerProvider.get(), new QualificationUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), new ProfilingUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (SurveysUseCase) applicationComponent.surveysUseCaseProvider.get(), activityComponent.createHistoryUseCase(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (BalanceUseCase) applicationComponent.balanceUseCaseProvider.get(), activityComponent.createDeepLinkHandler(), (AudioPlayer) applicationComponent.audioPlayerProvider.get());
            case 48:
                // createReferralUseCase() is shared with case 7 and gives this dialog its own
                // result per build.
                return new RateDialogViewModel(activityComponent.createReferralUseCase(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get());
            case 49:
                // Builds WinsUseCase and LuckyDrawUseCase inline and takes QuestsUseCase from
                // singletonComponent, the first of the two cases that touch that component.
                return new RewardsViewModel((DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), activityComponent.createPlanUseCase(), new WinsUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), new LuckyDrawUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), (QuestsUseCase) singletonComponent.questsUseCaseProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (AudioPlayer) applicationComponent.audioPlayerProvider.get(), (SnackbarManager) applicationComponent.snackbarManagerProvider.get());
            case 50:
                // Needs only preference, navigation and snackbar objects from
                // applicationComponent.
                return new SettingsViewModel((PreferenceStore) applicationComponent.preferenceProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (SnackbarManager) applicationComponent.snackbarManagerProvider.get());
            case 51:
                // Returns a helper rather than a view model, so the switch is not limited to one
                // kind of object.
                return new ShareKitHelper((SessionManager) applicationComponent.sessionManagerProvider.get(), (SnackbarManager) applicationComponent.snackbarManagerProvider.get());
            case 52:
                // ShortcutsUseCase is built inline with the two nested-component providers.
                return new ShortcutsViewModel((SessionManager) applicationComponent.sessionManagerProvider.get(), new ShortcutsUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()));
            case 53:
                // SpinTheWheelUseCase comes from singletonComponent. createPawnsUseCase() and
                // digitalTurbineAdsManagerProvider are also used by cases 56 and 58.
                return new SpinTheWheelViewModel((BalanceUseCase) applicationComponent.balanceUseCaseProvider.get(), activityComponent.createPawnsUseCase(), (SpinTheWheelUseCase) singletonComponent.spinTheWheelUseCaseProvider.get(), activityComponent.createPlanUseCase(), (PreferenceStore) applicationComponent.preferenceProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (AudioPlayer) applicationComponent.audioPlayerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager(), (DigitalTurbineAdsManager) applicationComponent.digitalTurbineAdsManagerProvider.get());
            // Combines createMainViewModel(), also called by cases 0, 27, 60 and 61, with
            // createPreferenceUseCase() from case 2 and the two application calls noted below.
            case 54:
                // createSyncUseCase() and provideBbClient() are called on applicationComponent and
                // are used by this case alone.
                return new SplashViewModel((GrowthBookManager) applicationComponent.growthBookManagerProvider.get(), applicationComponent.createSyncUseCase(), activityComponent.createHistoryUseCase(), (GridUseCase) applicationComponent.gridUseCaseProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), applicationComponent.provideBbClient(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), activityComponent.createPreferenceUseCase(), (AudioPlayer) applicationComponent.audioPlayerProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), activityComponent.createMainViewModel(), activityComponent.createConfigProvider());
            case 55:
                // Uses the shared owner plus three application providers.
                return new StoriesViewModel(activityComponent.owner, (PreferenceStore) applicationComponent.preferenceProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get());
            case 56:
                // StreakUseCase is read from streakUseCaseProvider, and this is the only case that
                // reads it.
                return new StreakViewModel((StreakUseCase) applicationComponent.streakUseCaseProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), applicationComponent.createAuthManager(), (DigitalTurbineAdsManager) applicationComponent.digitalTurbineAdsManagerProvider.get(), activityComponent.createPawnsUseCase(), (PreferenceStore) applicationComponent.preferenceProvider.get(), (AudioPlayer) applicationComponent.audioPlayerProvider.get());
            case 57:
                // Takes balance from createBalanceUseCase(), like cases 22 and 29.
                return new SupportViewModel((AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (SocialMediaUseCase) applicationComponent.socialMediaUseCaseProvider.get(), applicationComponent.createBalanceUseCase());
            case 58:
                // Uses both the provider-based BalanceUseCase and createPawnsUseCase(), with 14
                // arguments in total.
                return new SurveyFillViewModel(activityComponent.owner, (SessionManager) applicationComponent.sessionManagerProvider.get(), (SurveysUseCase) applicationComponent.surveysUseCaseProvider.get(), (BalanceUseCase) applicationComponent.balanceUseCaseProvider.get(), activityComponent.createPawnsUseCase(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (GrowthBookManager) applicationComponent.growthBookManagerProvider.get(), (AudioPlayer) applicationComponent.audioPlayerProvider.get(), activityComponent.createDeepLinkHandler(), (DigitalTurbineAdsManager) applicationComponent.digitalTurbineAdsManagerProvider.get(), (SnackbarManager) applicationComponent.snackbarManagerProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get());
            case 59: {
                // Reads the companion object before the view model is built.
                Object surveysCompanion = SurveysViewModel.Companion;
                // The first five arguments match case 33 in type and order. growthBookSyncProvider
                // is read only here and in case 33.
                return new SurveysViewModel((GridUseCase) applicationComponent.gridUseCaseProvider.get(), (PreferenceStore) applicationComponent.preferenceProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (GrowthBookSync) applicationComponent.growthBookSyncProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (SurveysUseCase) applicationComponent.surveysUseCaseProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), (AnalyticsManager) applicationComponent.analyticsManagerProvider.get(), (GrowthBookManager) applicationComponent.growthBookManagerProvider.get(), activityComponent.createDeepLinkHandler());
            }
            case 60:
                // Calls four activity factory methods in one build, each once.
                return new VerifyEmailViewModel(activityComponent.owner, (DialogManager) applicationComponent.dialogManagerProvider.get(), activityComponent.createMainViewModel(), activityComponent.createHistoryUseCase(), activityComponent.createShareUseCase(), applicationComponent.createAuthManager(), (AppNavigator) applicationComponent.appNavigatorProvider.get(), (SessionManager) applicationComponent.sessionManagerProvider.get());
            case 61:
                // VerifySmsUseCase is built inline. Like case 60, it uses both
                // createMainViewModel() and createHistoryUseCase().
                return new VerifySmsViewModel((PreferenceStore) applicationComponent.preferenceProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), activityComponent.createMainViewModel(), activityComponent.createHistoryUseCase(), new VerifySmsUseCase((PawnsApiImpl) activityComponent.component.pawnsServiceProvider.get(), (CoroutineDispatcher) activityComponent.component.coroutineScopeProvider.get()), applicationComponent.createAuthManager(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (AppNavigator) applicationComponent.appNavigatorProvider.get());
            case 62:
                // AppUtils is built with new around the application Context, so each welcome view
                // model gets its own instance.
                return new WelcomeViewModel((AppNavigator) applicationComponent.appNavigatorProvider.get(), (DialogManager) applicationComponent.dialogManagerProvider.get(), activityComponent.createRewardUseCase(), activityComponent.createHistoryUseCase(), (SessionManager) applicationComponent.sessionManagerProvider.get(), (GoogleManager) applicationComponent.consentManagerProvider.get(), applicationComponent.createAuthManager(), (PreferenceStore) applicationComponent.preferenceProvider.get(), activityComponent.createActivityRouter(), new AppUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.resourceHolder)));
            default:
                // AssertionError(int) turns the index into its detail message, so index 70 fails
                // with message "70" and index -1 fails with "-1".
                throw new AssertionError(this.index);
        }
    }
}

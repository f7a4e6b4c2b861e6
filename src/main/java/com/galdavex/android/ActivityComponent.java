/*
 * Wires view models and helper objects for one Hilt view model scope. The constructor stores the
 * application component, the parent SingletonComponent and the SavedStateHandle, then builds 63
 * SwitchingProviders, each tagged with an index from 0 to 62. getHiltViewModelMap exposes those
 * providers keyed by view model class name; Hilt's view model factory reads that map through the
 * ViewModelFactoriesEntryPoint interface. The create methods build a new use case or helper on
 * every call, taking shared objects from the application component's providers and, in one case,
 * from the parent. No field changes after construction.
 */
package com.galdavex.android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

import com.galdavex.android.analytics.AnalyticsManager;
import com.galdavex.android.manager.AirbridgeManager;
import com.galdavex.android.manager.GoogleManager;
import com.galdavex.android.manager.DialogManager;
import com.galdavex.android.manager.GrowthBookManager;
import com.galdavex.android.manager.IterableManager;
import com.galdavex.android.manager.SessionManager;
import com.galdavex.android.manager.SingularManager;
import com.galdavex.android.manager.TikTokManager;
import com.galdavex.android.navigator.AppNavigator;
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl;
import com.galdavex.android.network.api.pawns.PawnsService;
import com.galdavex.android.preference.PreferenceStore;
import com.galdavex.android.usecase.AdvertUseCase;
import com.galdavex.android.usecase.AgreementsUseCase;
import com.galdavex.android.usecase.AuthenticationUseCase;
import com.galdavex.android.usecase.GemsUseCase;
import com.galdavex.android.usecase.OnboardingFeedbackUseCase;
import com.galdavex.android.usecase.OnboardingUseCase;
import com.galdavex.android.usecase.PayoutUseCase;
import com.galdavex.android.usecase.RateUseCase;
import com.galdavex.android.usecase.ReferralsUseCase;
import com.galdavex.android.usecase.FirebaseUseCase;
import com.galdavex.android.usecase.QuestsUseCase;
import com.galdavex.android.usecase.SpinTheWheelUseCase;
import com.galdavex.android.usecase.AchievementUseCase;
import com.galdavex.android.usecase.SurveysUseCase;
import com.galdavex.android.usecase.TwoFactorAuthUseCase;
import com.galdavex.android.usecase.UserDetailUseCase;
import com.galdavex.android.usecase.GridUseCase;
import com.galdavex.android.usecase.UserUseCase;
import com.galdavex.android.usecase.WinsUseCase;
import com.galdavex.android.usecase.LogoutUseCase;
import com.galdavex.android.utils.AppUtils;
import com.galdavex.android.utils.NavigationHelper;
import com.galdavex.android.utils.ResourceHelper;
import com.galdavex.android.utils.SurveysHelper;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
    /**
     * Application-level graph. Every create method pulls shared objects from its providers, and
     * each SwitchingProvider receives it too. A cast on a provider's result throws
     * ClassCastException if that provider yields a different type.
     */
    public final ApplicationComponent component;

    /**
     * Of the create methods here, only createMainViewModel reads it, for QuestsUseCase and
     * SpinTheWheelUseCase. It is also passed to every SwitchingProvider.
     */
    public final SingletonComponent parent;

    /**
     * The SavedStateHandle this scope was created with; it is held for the component's lifetime,
     * and the SwitchingProviders receive this component and can reach it through this public
     * field.
     */
    public final SavedStateHandle owner;

    /**
     * Each providerN is built with index N and stored under the Nth class name in
     * getHiltViewModelMap, so provider0 serves AccountSettingsViewModel and provider62 serves
     * WelcomeViewModel.
     */
    public final SwitchingProvider provider0;

    public final SwitchingProvider provider1;

    public final SwitchingProvider provider2;

    public final SwitchingProvider provider3;

    public final SwitchingProvider provider4;

    public final SwitchingProvider provider5;

    public final SwitchingProvider provider6;

    public final SwitchingProvider provider7;

    public final SwitchingProvider provider8;

    public final SwitchingProvider provider9;

    public final SwitchingProvider provider10;

    public final SwitchingProvider provider11;

    public final SwitchingProvider provider12;

    public final SwitchingProvider provider13;

    public final SwitchingProvider provider14;

    public final SwitchingProvider provider15;

    public final SwitchingProvider provider16;

    public final SwitchingProvider provider17;

    public final SwitchingProvider provider18;

    public final SwitchingProvider provider19;

    public final SwitchingProvider provider20;

    public final SwitchingProvider provider21;

    public final SwitchingProvider provider22;

    public final SwitchingProvider provider23;

    /**
     * Registered under app.screens.AppNavigatorViewModel, a name outside the com.galdavex.android
     * package; the map key is matched exactly as written.
     */
    public final SwitchingProvider provider24;

    public final SwitchingProvider provider25;

    public final SwitchingProvider provider26;

    public final SwitchingProvider provider27;

    public final SwitchingProvider provider28;

    public final SwitchingProvider provider29;

    public final SwitchingProvider provider30;

    public final SwitchingProvider provider31;

    public final SwitchingProvider provider32;

    public final SwitchingProvider provider33;

    public final SwitchingProvider provider34;

    public final SwitchingProvider provider35;

    public final SwitchingProvider provider36;

    public final SwitchingProvider provider37;

    public final SwitchingProvider provider38;

    public final SwitchingProvider provider39;

    public final SwitchingProvider provider40;

    public final SwitchingProvider provider41;

    public final SwitchingProvider provider42;

    public final SwitchingProvider provider43;

    public final SwitchingProvider provider44;

    public final SwitchingProvider provider45;

    public final SwitchingProvider provider46;

    public final SwitchingProvider provider47;

    public final SwitchingProvider provider48;

    public final SwitchingProvider provider49;

    public final SwitchingProvider provider50;

    public final SwitchingProvider provider51;

    public final SwitchingProvider provider52;

    public final SwitchingProvider provider53;

    public final SwitchingProvider provider54;

    public final SwitchingProvider provider55;

    public final SwitchingProvider provider56;

    public final SwitchingProvider provider57;

    public final SwitchingProvider provider58;

    public final SwitchingProvider provider59;

    public final SwitchingProvider provider60;

    public final SwitchingProvider provider61;

    /**
     * Highest index; provider0 through provider62 give the 63 entries that the map builder's
     * expected size counts.
     */
    public final SwitchingProvider provider62;

    /**
     * Builds all 63 providers in one pass. Each provider is handed this before the constructor
     * finishes, so none may be invoked until construction returns; provider fields assigned
     * further down are still null until their own line runs.
     */
    public ActivityComponent(ApplicationComponent component_, SingletonComponent parent_,
            SavedStateHandle owner_) {
        // The three scope references are assigned first, so they are already set when this is
        // handed to the first provider.
        this.component = component_;
        this.parent = parent_;
        this.owner = owner_;
        // The index must equal the field's number and the position of its put in
        // getHiltViewModelMap. A new view model needs a new field, a line here with the next index
        // (63), and a matching put.
        this.provider0 = new SwitchingProvider(component_, parent_, this, 0);
        this.provider1 = new SwitchingProvider(component_, parent_, this, 1);
        this.provider2 = new SwitchingProvider(component_, parent_, this, 2);
        this.provider3 = new SwitchingProvider(component_, parent_, this, 3);
        this.provider4 = new SwitchingProvider(component_, parent_, this, 4);
        this.provider5 = new SwitchingProvider(component_, parent_, this, 5);
        this.provider6 = new SwitchingProvider(component_, parent_, this, 6);
        this.provider7 = new SwitchingProvider(component_, parent_, this, 7);
        this.provider8 = new SwitchingProvider(component_, parent_, this, 8);
        this.provider9 = new SwitchingProvider(component_, parent_, this, 9);
        this.provider10 = new SwitchingProvider(component_, parent_, this, 10);
        this.provider11 = new SwitchingProvider(component_, parent_, this, 11);
        this.provider12 = new SwitchingProvider(component_, parent_, this, 12);
        this.provider13 = new SwitchingProvider(component_, parent_, this, 13);
        this.provider14 = new SwitchingProvider(component_, parent_, this, 14);
        this.provider15 = new SwitchingProvider(component_, parent_, this, 15);
        this.provider16 = new SwitchingProvider(component_, parent_, this, 16);
        this.provider17 = new SwitchingProvider(component_, parent_, this, 17);
        this.provider18 = new SwitchingProvider(component_, parent_, this, 18);
        this.provider19 = new SwitchingProvider(component_, parent_, this, 19);
        this.provider20 = new SwitchingProvider(component_, parent_, this, 20);
        this.provider21 = new SwitchingProvider(component_, parent_, this, 21);
        this.provider22 = new SwitchingProvider(component_, parent_, this, 22);
        this.provider23 = new SwitchingProvider(component_, parent_, this, 23);
        this.provider24 = new SwitchingProvider(component_, parent_, this, 24);
        this.provider25 = new SwitchingProvider(component_, parent_, this, 25);
        this.provider26 = new SwitchingProvider(component_, parent_, this, 26);
        this.provider27 = new SwitchingProvider(component_, parent_, this, 27);
        this.provider28 = new SwitchingProvider(component_, parent_, this, 28);
        this.provider29 = new SwitchingProvider(component_, parent_, this, 29);
        this.provider30 = new SwitchingProvider(component_, parent_, this, 30);
        this.provider31 = new SwitchingProvider(component_, parent_, this, 31);
        this.provider32 = new SwitchingProvider(component_, parent_, this, 32);
        this.provider33 = new SwitchingProvider(component_, parent_, this, 33);
        this.provider34 = new SwitchingProvider(component_, parent_, this, 34);
        this.provider35 = new SwitchingProvider(component_, parent_, this, 35);
        this.provider36 = new SwitchingProvider(component_, parent_, this, 36);
        this.provider37 = new SwitchingProvider(component_, parent_, this, 37);
        this.provider38 = new SwitchingProvider(component_, parent_, this, 38);
        this.provider39 = new SwitchingProvider(component_, parent_, this, 39);
        this.provider40 = new SwitchingProvider(component_, parent_, this, 40);
        this.provider41 = new SwitchingProvider(component_, parent_, this, 41);
        this.provider42 = new SwitchingProvider(component_, parent_, this, 42);
        this.provider43 = new SwitchingProvider(component_, parent_, this, 43);
        this.provider44 = new SwitchingProvider(component_, parent_, this, 44);
        this.provider45 = new SwitchingProvider(component_, parent_, this, 45);
        this.provider46 = new SwitchingProvider(component_, parent_, this, 46);
        this.provider47 = new SwitchingProvider(component_, parent_, this, 47);
        this.provider48 = new SwitchingProvider(component_, parent_, this, 48);
        this.provider49 = new SwitchingProvider(component_, parent_, this, 49);
        this.provider50 = new SwitchingProvider(component_, parent_, this, 50);
        this.provider51 = new SwitchingProvider(component_, parent_, this, 51);
        this.provider52 = new SwitchingProvider(component_, parent_, this, 52);
        this.provider53 = new SwitchingProvider(component_, parent_, this, 53);
        this.provider54 = new SwitchingProvider(component_, parent_, this, 54);
        this.provider55 = new SwitchingProvider(component_, parent_, this, 55);
        this.provider56 = new SwitchingProvider(component_, parent_, this, 56);
        this.provider57 = new SwitchingProvider(component_, parent_, this, 57);
        this.provider58 = new SwitchingProvider(component_, parent_, this, 58);
        this.provider59 = new SwitchingProvider(component_, parent_, this, 59);
        this.provider60 = new SwitchingProvider(component_, parent_, this, 60);
        this.provider61 = new SwitchingProvider(component_, parent_, this, 61);
        this.provider62 = new SwitchingProvider(component_, parent_, this, 62);
    }

    /**
     * Returns a new AdvertUseCase on each call, so two callers never share one. PawnsService and
     * the dispatcher come from the application component's providers.
     */
    public final AdvertUseCase createPawnsUseCase() {
        // Two provider reads happen per call; if either provider is unscoped, each AdvertUseCase
        // also gets fresh instances of that dependency.
        return new AdvertUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * New AgreementsUseCase per call. The PreferenceStore sits between the service and the
     * dispatcher, matching the constructor's parameter order.
     */
    public final AgreementsUseCase createPreferenceUseCase() {
        return new AgreementsUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (PreferenceStore) this.component.preferenceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * OnboardingUseCase, OnboardingFeedbackUseCase, the UserUseCase from createHistoryUseCase and
     * the NavigationHelper from createConfigProvider are all created here per call. The
     * ResourceHelper therefore holds its own instances of these and shares none with other
     * callers. Arguments follow the constructor's parameter order, so adding a dependency means
     * inserting it at the matching position.
     */
    public final ResourceHelper createActivityRouter() {
        // The argument after PreferenceStore comes from the application component's
        // createSyncUseCase method, not from a provider. Arguments are evaluated left to right, so
        // OnboardingUseCase is built before createHistoryUseCase runs. OnboardingUseCase and
        // OnboardingFeedbackUseCase each fetch their own service and dispatcher.
        return new ResourceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.resourceHolder), (SessionManager) this.component.sessionManagerProvider.get(), new OnboardingUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get()), (PreferenceStore) this.component.preferenceProvider.get(), this.component.createSyncUseCase(), (GridUseCase) this.component.gridUseCaseProvider.get(), this.createHistoryUseCase(), (GrowthBookManager) this.component.growthBookManagerProvider.get(), new OnboardingFeedbackUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get()), (AnalyticsManager) this.component.analyticsManagerProvider.get(), this.createConfigProvider(), (AppNavigator) this.component.appNavigatorProvider.get());
    }

    /**
     * pawnsApiProvider's value is cast to the concrete PawnsNoAuthApiImpl, so that provider must
     * yield that class or this call throws ClassCastException.
     */
    public final AuthenticationUseCase createRewardUseCase() {
        // AppUtils is built inline from the application context, so each AuthenticationUseCase gets its
        // own. The no-auth API is passed before PawnsService here, the reverse of the two-factor
        // and change-email builders.
        return new AuthenticationUseCase((PawnsNoAuthApiImpl) this.component.pawnsApiProvider.get(), (PawnsService) this.component.pawnsServiceProvider.get(), (PreferenceStore) this.component.preferenceProvider.get(), (AnalyticsManager) this.component.analyticsManagerProvider.get(), new AppUtils(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.resourceHolder)), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * New GemsUseCase per call. It needs SessionManager in addition to the service, store and
     * dispatcher. createMainViewModel calls it, so each LogoutUseCase holds its own GemsUseCase.
     */
    public final GemsUseCase createPlanUseCase() {
        return new GemsUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (PreferenceStore) this.component.preferenceProvider.get(), (SessionManager) this.component.sessionManagerProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * Most dependencies come from the application component. QuestsUseCase and
     * SpinTheWheelUseCase come from the parent, so they follow the parent's lifetime rather than
     * the application's. FirebaseUseCase, WinsUseCase and the GemsUseCase from
     * createPlanUseCase are new per call. coroutineScopeProvider.get() is called once per nested
     * object; whether they share one scope depends on how that provider is scoped.
     */
    public final LogoutUseCase createMainViewModel() {
        // Tracing the evaluation order shows coroutineScopeProvider.get() is called four times in
        // this one call: for FirebaseUseCase, for WinsUseCase, inside createPlanUseCase, and last
        // for LogoutUseCase's own dispatcher. consentManagerProvider supplies the GoogleManager
        // argument.
        return new LogoutUseCase((PreferenceStore) this.component.preferenceProvider.get(), new FirebaseUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get()), (SessionManager) this.component.sessionManagerProvider.get(), (IterableManager) this.component.iterableManagerProvider.get(), (GoogleManager) this.component.consentManagerProvider.get(), (SingularManager) this.component.singularManagerProvider.get(), (AirbridgeManager) this.component.airbridgeManagerProvider.get(), (AchievementUseCase) this.component.achievementUseCaseProvider.get(), new WinsUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get()), (QuestsUseCase) this.parent.questsUseCaseProvider.get(), (SpinTheWheelUseCase) this.parent.spinTheWheelUseCaseProvider.get(), this.createPlanUseCase(), (TikTokManager) this.component.tikTokManagerProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * Called by createActivityRouter, so each ResourceHelper receives a separate NavigationHelper.
     */
    public final NavigationHelper createConfigProvider() {
        // SessionManager, PreferenceStore and AppNavigator are all provider results, so only the
        // NavigationHelper object itself is new on each call.
        return new NavigationHelper((SessionManager) this.component.sessionManagerProvider.get(), (PreferenceStore) this.component.preferenceProvider.get(), (AppNavigator) this.component.appNavigatorProvider.get());
    }

    /**
     * New PayoutUseCase per call, built from just the service and the dispatcher.
     */
    public final PayoutUseCase createPollUseCase() {
        return new PayoutUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * New RateUseCase per call, built from the service, the PreferenceStore and the dispatcher, in
     * that order.
     */
    public final RateUseCase createReferralUseCase() {
        return new RateUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (PreferenceStore) this.component.preferenceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * New ReferralsUseCase per call, with the same three arguments in the same order as
     * createReferralUseCase.
     */
    public final ReferralsUseCase createClaimUseCase() {
        return new ReferralsUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (PreferenceStore) this.component.preferenceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * Unlike the use case builders, it takes no PawnsService or dispatcher. All four arguments are
     * provider results, so only the SurveysHelper is new on each call.
     */
    public final SurveysHelper createDeepLinkHandler() {
        // The SurveysUseCase is read from the surveysUseCaseProvider. The cast only holds
        // while that provider yields a SurveysUseCase.
        return new SurveysHelper((AnalyticsManager) this.component.analyticsManagerProvider.get(), (SurveysUseCase) this.component.surveysUseCaseProvider.get(), (AppNavigator) this.component.appNavigatorProvider.get(), (DialogManager) this.component.dialogManagerProvider.get());
    }

    /**
     * Passes PawnsService before the no-auth API, the same order that createShareUseCase and
     * createHistoryUseCase use.
     */
    public final TwoFactorAuthUseCase createBandwidthUseCase() {
        return new TwoFactorAuthUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (PawnsNoAuthApiImpl) this.component.pawnsApiProvider.get(), (PreferenceStore) this.component.preferenceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * Same four arguments in the same order as createBandwidthUseCase, but builds a
     * UserDetailUseCase.
     */
    public final UserDetailUseCase createShareUseCase() {
        return new UserDetailUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (PawnsNoAuthApiImpl) this.component.pawnsApiProvider.get(), (PreferenceStore) this.component.preferenceProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * New UserUseCase per call, and createActivityRouter calls it. Besides the two APIs and the
     * store, it takes GrowthBookManager and AnalyticsManager ahead of the dispatcher.
     */
    public final UserUseCase createHistoryUseCase() {
        return new UserUseCase((PawnsService) this.component.pawnsServiceProvider.get(), (PawnsNoAuthApiImpl) this.component.pawnsApiProvider.get(), (PreferenceStore) this.component.preferenceProvider.get(), (GrowthBookManager) this.component.growthBookManagerProvider.get(), (AnalyticsManager) this.component.analyticsManagerProvider.get(), (CoroutineDispatcher) this.component.coroutineScopeProvider.get());
    }

    /**
     * The view models by class name; each name stands at the index of its provider, in the order
     * of ViewModelKeysModule's keys.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // 63 equals the number of puts below (provider0 to provider62). The value only sizes the
        // builder, so a mismatch does not fail.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(63);
        // The raw (Provider) cast is unchecked, so the compiler accepts any provider here. A
        // provider that builds the wrong type fails only where its result is used as a ViewModel.
        builder.put("com.galdavex.android.ui.main.profile.settings.account.AccountSettingsViewModel", (Provider) provider0);
        builder.put("com.galdavex.android.ui.main.profile.achievement.AchievementsViewModel", (Provider) provider1);
        builder.put("com.galdavex.android.ui.agreements.AgreementsViewModel", (Provider) provider2);
        builder.put("com.galdavex.android.ui.main.profile.settings.preferences.appearance.AppearancePreferencesViewModel", (Provider) provider3);
        builder.put("com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel", (Provider) provider4);
        builder.put("com.galdavex.android.ui.authentication.AuthenticationViewModel", (Provider) provider5);
        builder.put("com.galdavex.android.ui.main.profile.avatar.AvatarViewModel", (Provider) provider6);
        builder.put("com.galdavex.android.ui.main.balance.BalanceViewModel", (Provider) provider7);
        builder.put("com.galdavex.android.ui.main.ClaimReferralViewModel", (Provider) provider8);
        builder.put("com.galdavex.android.ui.main.community.invite.CommunityInviteViewModel", (Provider) provider9);
        builder.put("com.galdavex.android.ui.main.community.invitees.CommunityInviteesViewModel", (Provider) provider10);
        builder.put("com.galdavex.android.ui.main.community.leaderboard.CommunityLeaderboardViewModel", (Provider) provider11);
        builder.put("com.galdavex.android.ui.main.community.CommunityViewModel", (Provider) provider12);
        builder.put("com.galdavex.android.ui.main.profile.coupon.CouponViewModel", (Provider) provider13);
        builder.put("com.galdavex.android.ui.authentication.createpassword.CreatePasswordViewModel", (Provider) provider14);
        builder.put("com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.EditBitcoinViewModel", (Provider) provider15);
        builder.put("com.galdavex.android.ui.main.profile.settings.account.email.EditEmailViewModel", (Provider) provider16);
        builder.put("com.galdavex.android.ui.main.profile.settings.account.password.PasswordChangeViewModel", (Provider) provider17);
        builder.put("com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.PayoneerPayoutViewModel", (Provider) provider18);
        builder.put("com.galdavex.android.ui.main.profile.settings.account.twofactorauth.EditTwoFactorAuthViewModel", (Provider) provider19);
        builder.put("com.galdavex.android.ui.main.EmbeddedMessagesViewModel", (Provider) provider20);
        builder.put("com.galdavex.android.dialog.notifications.NotificationsDialogViewModel", (Provider) provider21);
        builder.put("com.galdavex.android.events.EventsViewModel", (Provider) provider22);
        builder.put("com.galdavex.android.ui.authentication.forgotpassword.ForgotPasswordViewModel", (Provider) provider23);
        // Keys are fully qualified names compared as strings, so this one must equal the class's
        // getName exactly.
        builder.put("app.screens.AppNavigatorViewModel", (Provider) provider24);
        builder.put("app.language.LanguageViewModel", (Provider) provider25);
        builder.put("com.galdavex.android.ui.main.settings.legal.LegalViewModel", (Provider) provider26);
        builder.put("com.galdavex.android.ui.main.LoggedInViewModel", (Provider) provider27);
        builder.put("com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawViewModel", (Provider) provider28);
        builder.put("com.galdavex.android.activity.AppUpdateViewModel", (Provider) provider29);
        builder.put("com.galdavex.android.ui.main.profile.nickname.NicknameViewModel", (Provider) provider30);
        builder.put("app.offerdetails.OfferDetailsViewModel", (Provider) provider31);
        builder.put("com.galdavex.android.ui.main.offers.preferences.OffersPreferencesViewModel", (Provider) provider32);
        builder.put("com.galdavex.android.ui.main.offers.OffersViewModel", (Provider) provider33);
        builder.put("com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebViewModel", (Provider) provider34);
        builder.put("com.galdavex.android.ui.onboarding.demographics.OnboardingDemographicsViewModel", (Provider) provider35);
        builder.put("com.galdavex.android.ui.onboarding.feedback.FeedbackScreenViewModel", (Provider) provider36);
        builder.put("com.galdavex.android.ui.onboarding.permissions.OnboardingPermissionsViewModel", (Provider) provider37);
        builder.put("com.galdavex.android.ui.onboarding.profiling.OnboardingProfilingViewModel", (Provider) provider38);
        builder.put("com.galdavex.android.ui.onboarding.survey.OnboardingSurveyViewModel", (Provider) provider39);
        builder.put("com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodsViewModel", (Provider) provider40);
        builder.put("com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutViewModel", (Provider) provider41);
        builder.put("com.galdavex.android.ui.main.permissions.PermissionsViewModel", (Provider) provider42);
        builder.put("com.galdavex.android.ui.main.profile.settings.preferences.PreferencesViewModel", (Provider) provider43);
        builder.put("com.galdavex.android.ui.main.profile.ProfileViewModel", (Provider) provider44);
        builder.put("com.galdavex.android.ui.main.profile.profiling.ProfilingDetailsViewModel", (Provider) provider45);
        builder.put("com.galdavex.android.ui.main.PromoViewModel", (Provider) provider46);
        builder.put("com.galdavex.android.ui.main.surveys.qualification.QualificationViewModel", (Provider) provider47);
        builder.put("com.galdavex.android.dialog.rate.RateDialogViewModel", (Provider) provider48);
        builder.put("com.galdavex.android.ui.main.rewards.RewardsViewModel", (Provider) provider49);
        builder.put("com.galdavex.android.ui.main.profile.settings.SettingsViewModel", (Provider) provider50);
        builder.put("com.galdavex.android.dialog.sharekit.ShareKitHelper", (Provider) provider51);
        builder.put("com.galdavex.android.ui.main.ShortcutsViewModel", (Provider) provider52);
        builder.put("com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelViewModel", (Provider) provider53);
        builder.put("com.galdavex.android.ui.splash.SplashViewModel", (Provider) provider54);
        builder.put("com.galdavex.android.ui.stories.StoriesViewModel", (Provider) provider55);
        builder.put("com.galdavex.android.ui.main.streak.StreakViewModel", (Provider) provider56);
        builder.put("com.galdavex.android.ui.main.profile.settings.support.SupportViewModel", (Provider) provider57);
        builder.put("com.galdavex.android.ui.main.surveys.fill.SurveyFillViewModel", (Provider) provider58);
        builder.put("com.galdavex.android.ui.main.surveys.SurveysViewModel", (Provider) provider59);
        builder.put("com.galdavex.android.ui.main.verify.email.VerifyEmailViewModel", (Provider) provider60);
        builder.put("com.galdavex.android.ui.main.verify.sms.VerifySmsViewModel", (Provider) provider61);
        builder.put("com.galdavex.android.ui.welcome.WelcomeViewModel", (Provider) provider62);
        // buildOrThrow throws IllegalArgumentException if any class name was put twice.
        // LazyClassKeyMap.of exposes the string-keyed map as a Class-keyed one, finding an entry
        // by the requested class's name, so building it names no view model class directly.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns the same empty map on every call, so no view model in this scope is created
        // through an assisted factory.
        return ImmutableMap.of();
    }
}

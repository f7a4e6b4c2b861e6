package com.galdavex.android;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import com.galdavex.android.manager.ErrorDialogFactory;
import com.galdavex.android.manager.SessionManager;
import com.galdavex.android.manager.TikTokManager;
import com.galdavex.android.network.api.pawns.PawnsApiImpl;
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl;
import com.galdavex.android.preference.PreferenceStore;
import com.galdavex.android.usecase.ActionUseCase;
import com.galdavex.android.usecase.ConfigUseCase;
import com.galdavex.android.utils.AppUtils;

import net.dalvirio.ClockProvider;
import java.util.Collections;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each ValueProvider is made from this component plus an index from 0 to 39, each used once. The
 * index, not the field name, tells them apart: iterableManagerProvider gets 1, preferenceProvider gets 0.
 */
public final class ApplicationComponent implements AppComponent,
        dagger.hilt.components.SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final ApplicationContextModule resourceHolder;
    public final ApplicationComponent self = this;
    public final Provider iterableManagerProvider;
    public final Provider preferenceProvider;
    public final Provider sessionManagerProvider;
    public final Provider airbridgeManagerProvider;
    public final Provider analyticsManagerProvider;
    public final Provider appNavigatorProvider;
    public final Provider pawnsApiProvider;
    public final Provider pawnsServiceProvider;
    public final Provider tikTokManagerProvider;
    public final Provider coroutineScopeProvider;
    public final Provider growthBookManagerProvider;
    public final Provider appShortcutManagerProvider;
    public final Provider consentManagerProvider;
    public final Provider sessionHelperUseCaseProvider;
    public final Provider singularManagerProvider;
    public final Provider gridUseCaseProvider;
    public final Provider growthBookSyncProvider;
    /**
     * appWidgetUseCaseProvider is index 16 and surveysUseCaseProvider index 19; AppWidgetWorkerFactory
     * casts them to AppWidgetUseCase and SurveysUseCase.
     */
    public final Provider appWidgetUseCaseProvider;
    public final Provider surveysUseCaseProvider;
    public final Provider scopedProvider;
    public final Provider balanceUseCaseProvider;
    public final Provider achievementUseCaseProvider;
    public final Provider appsPrizeManagerProvider;
    public final Provider audioPlayerProvider;
    public final Provider badgesUseCaseProvider;
    public final Provider dialogManagerProvider;
    public final Provider digitalTurbineAdsManagerProvider;
    public final Provider digitalTurbineOfferwallManagerProvider;
    public final Provider exoPlayerManagerProvider;
    public final Provider myChipsManagerProvider;
    public final Provider offersUseCaseProvider;
    public final Provider offerwallStateProvider;
    public final Provider peerServiceManagerProvider;
    public final Provider scrollManagerProvider;
    public final Provider snackbarManagerProvider;
    public final Provider socialMediaUseCaseProvider;
    public final Provider streakUseCaseProvider;
    public final Provider tapjoyPlacementManagerProvider;
    public final Provider providerThirtyEight;
    public final Provider providerThirtyNine;

    public ApplicationComponent(ApplicationContextModule resourceHolder) {
        this.resourceHolder = resourceHolder;
        // This is passed before the constructor ends; fields assigned further down are still null
        // here, so nothing may read them until construction completes.
        this.iterableManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 1, 0));
        this.preferenceProvider = DoubleCheck.provider(new ProviderFactory(this, 0, 0));
        this.sessionManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 2, 0));
        this.airbridgeManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 3, 0));
        this.analyticsManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 7, 0));
        this.appNavigatorProvider = DoubleCheck.provider(new ProviderFactory(this, 6, 0));
        this.pawnsApiProvider = DoubleCheck.provider(new ProviderFactory(this, 5, 0));
        this.pawnsServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 8, 0));
        this.tikTokManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 9, 0));
        this.coroutineScopeProvider = DoubleCheck.provider(new ProviderFactory(this, 10, 0));
        this.growthBookManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 4, 0));
        this.appShortcutManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 11, 0));
        this.consentManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 13, 0));
        this.sessionHelperUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 14, 0));
        this.singularManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 12, 0));
        this.gridUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 18, 0));
        this.growthBookSyncProvider = DoubleCheck.provider(new ProviderFactory(this, 17, 0));
        this.appWidgetUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 16, 0));
        this.surveysUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 19, 0));
        // Index 15 is the only provider not made through e_2.v: a LazyValueProvider whose value
        // starts as UNSET, and whose ProviderFactory gets 1 as last argument where the singleton
        // ones get 0.
        ProviderFactory factory =
                new ProviderFactory(this, 15, 1);
        this.scopedProvider = SingleCheck.provider(factory);
        this.balanceUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 20, 0));
        this.achievementUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 21, 0));
        this.appsPrizeManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 22, 0));
        this.audioPlayerProvider = DoubleCheck.provider(new ProviderFactory(this, 23, 0));
        this.badgesUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 24, 0));
        this.dialogManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 25, 0));
        this.digitalTurbineAdsManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 26, 0));
        this.digitalTurbineOfferwallManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 27, 0));
        this.exoPlayerManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 28, 0));
        this.myChipsManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 29, 0));
        this.offersUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 30, 0));
        this.offerwallStateProvider = DoubleCheck.provider(new ProviderFactory(this, 31, 0));
        this.peerServiceManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 32, 0));
        this.scrollManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 33, 0));
        this.snackbarManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 34, 0));
        this.socialMediaUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 35, 0));
        this.streakUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 36, 0));
        this.tapjoyPlacementManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 37, 0));
        this.providerThirtyEight = DoubleCheck.provider(new ProviderFactory(this, 38, 0));
        this.providerThirtyNine = DoubleCheck.provider(new ProviderFactory(this, 39, 0));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(this);
    }

    // The Hilt fragments' context-fix flag: nothing binds @DisableFragmentGetContextFix, so the set is empty.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Builds a new use case on each call. The casts are checked only at runtime, so a provider
     * returning another type fails here with ClassCastException.
     */
    public final ActionUseCase createBalanceUseCase() {
        return new ActionUseCase((PawnsApiImpl) pawnsServiceProvider.get(),
                (SessionManager) sessionManagerProvider.get(),
                (CoroutineDispatcher) coroutineScopeProvider.get());
    }

    /**
     * AppUtils is created fresh per call from resourceHolder.a rather than taken from a provider.
     */
    public final ConfigUseCase createSyncUseCase() {
        return new ConfigUseCase((PawnsNoAuthApiImpl) pawnsApiProvider.get(),
                (PawnsApiImpl) pawnsServiceProvider.get(),
                new AppUtils(ApplicationContextModule_ProvideContextFactory.provideContext(resourceHolder)),
                (SessionManager) sessionManagerProvider.get(),
                (PreferenceStore) preferenceProvider.get(),
                (TikTokManager) tikTokManagerProvider.get(),
                (CoroutineDispatcher) coroutineScopeProvider.get());
    }

    /**
     * Each call builds a new ErrorDialogFactory around a new ClockProvider.
     */
    public final ErrorDialogFactory createAuthManager() {
        return new ErrorDialogFactory(provideBbClient());
    }

    /**
     * Not cached; every call returns a new instance built from resourceHolder.a.
     */
    public final ClockProvider provideBbClient() {
        return new ClockProvider(ApplicationContextModule_ProvideContextFactory.provideContext(resourceHolder));
    }
}

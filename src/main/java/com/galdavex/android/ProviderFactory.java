/*
 * Creates the objects of the application component on demand. get() picks a branch from the kind
 * and id fixed at construction and builds a new object, pulling each dependency from the
 * component's other providers or its create methods. Kind 1 yields the app-widget worker factory,
 * kind 2 the activity-retained objects, and every other kind the singleton bindings. Dependencies
 * are resolved when get() runs, so building one object can call many others; for example,
 * AnalyticsManager calls seven other providers and constructs a FacebookManager. get() keeps no
 * instance itself, and each call constructs anew.
 */
package com.galdavex.android;

import android.content.Context;

import com.galdavex.android.analytics.AnalyticsManager;
import com.galdavex.android.appwidget.util.AppWidgetUpdater;
import com.galdavex.android.di.ApplicationModuleProvidePawnsPreference;
import com.galdavex.android.di.JsonConfigurator;
import com.galdavex.android.dto.AppSettings;
import com.galdavex.android.manager.AirbridgeManager;
import com.galdavex.android.manager.AppsPrizeManager;
import com.galdavex.android.manager.AudioPlayer;
import com.galdavex.android.manager.DialogManager;
import com.galdavex.android.manager.DigitalTurbineAdsManager;
import com.galdavex.android.manager.DigitalTurbineOfferwallManager;
import com.galdavex.android.manager.ExoPlayerManager;
import com.galdavex.android.manager.GoogleManager;
import com.galdavex.android.manager.MyChipsManager;
import com.galdavex.android.manager.OfferwallState;
import com.galdavex.android.manager.ScrollManager;
import com.galdavex.android.manager.SnackbarManager;
import com.galdavex.android.manager.TapjoyPlacementManager;
import com.galdavex.android.notifications.NotificationHelper;
import com.galdavex.android.network.api.pawns.PawnsApi;
import com.galdavex.android.notifications.NotificationHelper;
import com.galdavex.android.usecase.GridUseCase;
import com.galdavex.android.usecase.OffersUseCase;
import com.galdavex.android.usecase.SocialMediaUseCase;
import com.galdavex.android.manager.AppShortcutManager;
import com.galdavex.android.manager.FacebookManager;
import com.galdavex.android.manager.GrowthBookManager;
import com.galdavex.android.manager.GrowthBookSync;
import com.galdavex.android.manager.IterableManager;
import com.galdavex.android.manager.SessionManager;
import com.galdavex.android.manager.SingularManager;
import com.galdavex.android.manager.TikTokManager;
import com.galdavex.android.manager.TokenManager;
import com.galdavex.android.network.api.ApiFactory;
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl;
import com.galdavex.android.network.api.pawns.PawnsService;
import com.galdavex.android.navigator.AppNavigator;
import com.galdavex.android.network.api.pawns.PawnsApiImpl;
import com.galdavex.android.preference.AppSettingsSerializer;
import com.galdavex.android.preference.PreferenceStore;
import com.galdavex.android.usecase.AchievementUseCase;
import com.galdavex.android.usecase.AppWidgetUseCase;
import com.galdavex.android.usecase.BadgesUseCase;
import com.galdavex.android.usecase.BalanceUseCase;
import com.galdavex.android.usecase.QuestsUseCase;
import com.galdavex.android.usecase.SpinTheWheelUseCase;
import com.galdavex.android.usecase.StreakUseCase;
import com.galdavex.android.usecase.SurveysUseCase;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Builds the singletons of the application component by index. kind 0 is a singleton binding,
 * kind 1 the assisted factory that builds the app-widget worker, kind 2 a binding of the
 * activity-retained component (SingletonComponent). Indexes whose class the tree lacks
 * (14 session helper, 32 peer service (its settings store and service-state classes are
 * missing), 38) have no case yet; 39 is the notifications' NotificationHelper (NotificationService
 * reads it).
 */
public final class ProviderFactory<T> implements Provider<T> {
    /**
     * The component supplies every dependency through its providers and create methods, and it
     * also holds the resource holder that the application context comes from.
     */
    public final ApplicationComponent component;
    /**
     * id picks the object within a kind, and the same id means different objects in different
     * kinds: id 1 is the IterableManager for singletons but QuestsUseCase for kind 2.
     */
    public final int id;
    public final int kind;

    /**
     * kind and id are fixed for each provider, so one ProviderFactory always yields the same type
     * of object.
     */
    public ProviderFactory(ApplicationComponent component, int id, int kind) {
        this.component = component;
        this.id = id;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Kind 1 has only id 15, the worker factory, which receives this provider itself; any
        // other id here throws AssertionError carrying the id.
        if (kind == 1) {
            if (id == 15) {
                return (T) new AppWidgetWorkerFactory(this);
            }
            throw new AssertionError(id);
        }
        // Kind 2 builds activity-retained objects: id 0 is the retained lifecycle, and ids 1 and 2
        // are the quest and spin-the-wheel use cases, each built from the API, session and
        // coroutine providers.
        if (kind == 2) {
            switch (id) {
                case 0:
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                case 1:
                    return (T) new QuestsUseCase((PawnsApiImpl) component.pawnsServiceProvider.get(),
                            (SessionManager) component.sessionManagerProvider.get(),
                            (CoroutineDispatcher) component.coroutineScopeProvider.get());
                case 2:
                    return (T) new SpinTheWheelUseCase((PawnsApiImpl) component.pawnsServiceProvider.get(),
                            (SessionManager) component.sessionManagerProvider.get(),
                            (CoroutineDispatcher) component.coroutineScopeProvider.get());
                default:
                    throw new AssertionError(id);
            }
        }
        // The application context is fetched before the switch for every singleton id, including
        // ones that never use it, such as SessionManager or AppNavigator.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.resourceHolder);
        switch (id) {
            case 0:
                // The preference store gets its own Json from json() and a new AppSettings passed
                // to the settings serializer.
                return (T) new PreferenceStore(new ApplicationModuleProvidePawnsPreference(context),
                        new AppSettingsSerializer(json(), new AppSettings()));
            case 1:
                return (T) new IterableManager((PreferenceStore) component.preferenceProvider.get());
            case 2:
                return (T) new SessionManager();
            case 3:
                // The sync use case comes from a call to component.createSyncUseCase(), a create
                // method rather than a provider.
                return (T) new AirbridgeManager((SessionManager) component.sessionManagerProvider.get(), component.createSyncUseCase());
            case 4:
                return (T) new GrowthBookManager();
            case 5:
                // The no-auth API client is built with clearAuthOnError false, while the signed-in
                // PawnsService in case 8 passes true; each gets its own ApiFactory.
                return (T) new PawnsNoAuthApiImpl(apiFactory(false).createClient());
            case 6:
                return (T) new AppNavigator();
            case 7:
                return (T) new AnalyticsManager(context,
                        (GrowthBookSync) component.growthBookSyncProvider.get(),
                        (IterableManager) component.iterableManagerProvider.get(),
                        new FacebookManager(),
                        (GrowthBookManager) component.growthBookManagerProvider.get(),
                        (SessionManager) component.sessionManagerProvider.get(),
                        (SingularManager) component.singularManagerProvider.get(),
                        (AirbridgeManager) component.airbridgeManagerProvider.get(),
                        (TikTokManager) component.tikTokManagerProvider.get());
            case 8:
                return (T) new PawnsService(apiFactory(true).createClient());
            case 9:
                return (T) new TikTokManager();
            case 10:
                // This case returns the shared IO dispatcher object instead of constructing one.
                return (T) Dispatchers.getIO();
            case 11:
                return (T) new AppShortcutManager(context);
            case 12:
                return (T) new SingularManager();
            case 13:
                return (T) new GoogleManager(context);
            case 16:
                // The app-widget use case gets its balance use case from
                // component.createBalanceUseCase(), while BalanceUseCase in case 20 takes the
                // app-widget use case through its provider.
                return (T) new AppWidgetUseCase(new AppWidgetUpdater(context, json()),
                        (PreferenceStore) component.preferenceProvider.get(),
                        component.createBalanceUseCase(),
                        (CoroutineDispatcher) component.coroutineScopeProvider.get());
            case 17:
                return (T) new GrowthBookSync((GrowthBookManager) component.growthBookManagerProvider.get());
            case 18:
                return (T) new GridUseCase((PawnsApiImpl) component.pawnsServiceProvider.get(),
                        (PreferenceStore) component.preferenceProvider.get(),
                        (SessionManager) component.sessionManagerProvider.get(),
                        (CoroutineDispatcher) component.coroutineScopeProvider.get());
            case 19:
                return (T) new SurveysUseCase((SessionManager) component.sessionManagerProvider.get(),
                        (PawnsApiImpl) component.pawnsServiceProvider.get(),
                        (PreferenceStore) component.preferenceProvider.get(),
                        (AppWidgetUseCase) component.appWidgetUseCaseProvider.get(),
                        (CoroutineDispatcher) component.coroutineScopeProvider.get());
            case 20:
                return (T) new BalanceUseCase((SessionManager) component.sessionManagerProvider.get(),
                        (PawnsApiImpl) component.pawnsServiceProvider.get(),
                        (PreferenceStore) component.preferenceProvider.get(),
                        (AppWidgetUseCase) component.appWidgetUseCaseProvider.get(),
                        (CoroutineDispatcher) component.coroutineScopeProvider.get());
            case 21:
                return (T) new AchievementUseCase((PawnsApiImpl) component.pawnsServiceProvider.get(),
                        (CoroutineDispatcher) component.coroutineScopeProvider.get());
            case 24:
                return (T) new BadgesUseCase((CoroutineDispatcher) component.coroutineScopeProvider.get());
            // Cases need not be in numeric order: 36 sits here beside the other use cases, and
            // dispatch depends only on the value.
            case 36:
                return (T) new StreakUseCase((PawnsApiImpl) component.pawnsServiceProvider.get(),
                        (CoroutineDispatcher) component.coroutineScopeProvider.get());
            case 22:
                return (T) new AppsPrizeManager(context);
            case 23:
                return (T) new AudioPlayer(context);
            case 25:
                return (T) new DialogManager();
            case 26:
                return (T) new DigitalTurbineAdsManager();
            case 27:
                return (T) new DigitalTurbineOfferwallManager();
            case 28:
                return (T) new ExoPlayerManager(context);
            case 29:
                return (T) new MyChipsManager(context, (AnalyticsManager) component.analyticsManagerProvider.get());
            case 30:
                return (T) new OffersUseCase((PawnsApi) component.pawnsServiceProvider.get(),
                        (PreferenceStore) component.preferenceProvider.get(),
                        (SessionManager) component.sessionManagerProvider.get(),
                        (CoroutineDispatcher) component.coroutineScopeProvider.get());
            case 31:
                return (T) new OfferwallState(context);
            case 33:
                return (T) new ScrollManager();
            case 34:
                return (T) new SnackbarManager();
            case 35:
                return (T) new SocialMediaUseCase((PawnsApiImpl) component.pawnsServiceProvider.get(),
                        (CoroutineDispatcher) component.coroutineScopeProvider.get());
            case 37:
                return (T) new TapjoyPlacementManager(context);
            case 39:
                return (T) new NotificationHelper(context);
            // Any id with no case in this switch, for example 14, 15, 32 or 38, reaches this
            // default and throws AssertionError carrying the id.
            default:
                throw new AssertionError(id);
        }
    }

    /**
     * Every call returns a new Json built from Json.Default with JsonConfigurator's settings
     * applied, so callers never share one instance.
     */
    private static Json json() {
        return JsonKt.Json(Json.Default, JsonConfigurator.INSTANCE);
    }

    /**
     * The API client factory; clearAuthOnError is set for the signed-in API only.
     */
    private ApiFactory apiFactory(boolean clearAuthOnError) {
        // Each call makes a new ApiFactory and a new TokenManager, while the preference store,
        // session manager and GrowthBook sync come from the component's providers.
        return new ApiFactory(json(), clearAuthOnError,
                (PreferenceStore) component.preferenceProvider.get(),
                (SessionManager) component.sessionManagerProvider.get(),
                new TokenManager(),
                (GrowthBookSync) component.growthBookSyncProvider.get());
    }
}

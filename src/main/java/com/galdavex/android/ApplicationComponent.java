package com.galdavex.android;

import androidx.datastore.preferences.protobuf.e_2;

import com.galdavex.android.manager.ErrorDialogFactory;
import com.galdavex.android.manager.SessionManager;
import com.galdavex.android.manager.TikTokManager;
import com.galdavex.android.network.api.pawns.PawnsApiImpl;
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl;
import com.galdavex.android.preference.PreferenceStore;
import com.galdavex.android.usecase.BalanceUseCase;
import com.galdavex.android.usecase.SyncUseCase;
import com.galdavex.android.utils.AppUtils;

import binding.ApplicationBindings;
import net.dalvirio.ClockProvider;
import component.ApplicationComponentHost;
import component.ApplicationLifecycleHost;
import generated.ComponentMarker;
import kotlinx.coroutines.y_2;
import provider.LazyValueProvider;
import provider.ValueProvider;

/**
 * Each ValueProvider is made from this component plus an index from 0 to 39, each used once. The
 * index, not the field name, tells them apart: providerOne gets 1, preferenceProvider gets 0.
 */
public final class ApplicationComponent implements AppComponent, ApplicationBindings, ApplicationComponentHost,
        ApplicationLifecycleHost, ComponentMarker {
    public final androidx.compose.ui.text.font.a_2 resourceHolder;
    public final ApplicationComponent self = this;
    public final ValueProvider providerOne;
    public final ValueProvider preferenceProvider;
    public final ValueProvider managerProvider;
    public final ValueProvider providerThree;
    public final ValueProvider providerSeven;
    public final ValueProvider providerSix;
    public final ValueProvider pawnsApiProvider;
    public final ValueProvider pawnsServiceProvider;
    public final ValueProvider managerTwoProvider;
    public final ValueProvider coroutineScopeProvider;
    public final ValueProvider providerFour;
    public final ValueProvider providerEleven;
    public final ValueProvider providerThirteen;
    public final ValueProvider providerFourteen;
    public final ValueProvider providerTwelve;
    public final ValueProvider providerEighteen;
    public final ValueProvider providerSeventeen;
    /**
     * appWidgetUseCase is index 16 and widgetRefreshUseCase index 19; AppWidgetWorkerFactory casts
     * them to AppWidgetUseCase and SurveysUseCase.
     */
    public final ValueProvider appWidgetUseCase;
    public final ValueProvider widgetRefreshUseCase;
    public final ValueProvider scopedProvider;
    public final ValueProvider providerTwenty;
    public final ValueProvider providerTwentyOne;
    public final ValueProvider providerTwentyTwo;
    public final ValueProvider providerTwentyThree;
    public final ValueProvider providerTwentyFour;
    public final ValueProvider providerTwentyFive;
    public final ValueProvider providerTwentySix;
    public final ValueProvider providerTwentySeven;
    public final ValueProvider providerTwentyEight;
    public final ValueProvider providerTwentyNine;
    public final ValueProvider providerThirty;
    public final ValueProvider providerThirtyOne;
    public final ValueProvider providerThirtyTwo;
    public final ValueProvider providerThirtyThree;
    public final ValueProvider providerThirtyFour;
    public final ValueProvider providerThirtyFive;
    public final ValueProvider providerThirtySix;
    public final ValueProvider providerThirtySeven;
    public final ValueProvider providerThirtyEight;
    public final ValueProvider providerThirtyNine;

    public ApplicationComponent(androidx.compose.ui.text.font.a_2 resourceHolder) {
        this.resourceHolder = resourceHolder;
        // This is passed before the constructor ends; fields assigned further down are still null
        // here, so nothing may read them until construction completes.
        this.providerOne = e_2.v(this, 1);
        this.preferenceProvider = e_2.v(this, 0);
        this.managerProvider = e_2.v(this, 2);
        this.providerThree = e_2.v(this, 3);
        this.providerSeven = e_2.v(this, 7);
        this.providerSix = e_2.v(this, 6);
        this.pawnsApiProvider = e_2.v(this, 5);
        this.pawnsServiceProvider = e_2.v(this, 8);
        this.managerTwoProvider = e_2.v(this, 9);
        this.coroutineScopeProvider = e_2.v(this, 10);
        this.providerFour = e_2.v(this, 4);
        this.providerEleven = e_2.v(this, 11);
        this.providerThirteen = e_2.v(this, 13);
        this.providerFourteen = e_2.v(this, 14);
        this.providerTwelve = e_2.v(this, 12);
        this.providerEighteen = e_2.v(this, 18);
        this.providerSeventeen = e_2.v(this, 17);
        this.appWidgetUseCase = e_2.v(this, 16);
        this.widgetRefreshUseCase = e_2.v(this, 19);
        // Index 15 is the only provider not made through e_2.v: a LazyValueProvider whose value
        // starts as UNSET, and whose ProviderFactory gets 1 as last argument where the singleton
        // ones get 0.
        ProviderFactory factory =
                new ProviderFactory(this, 15, 1);
        LazyValueProvider delegate =
                new LazyValueProvider();
        delegate.value = LazyValueProvider.UNSET;
        delegate.source = factory;
        this.scopedProvider = delegate;
        this.providerTwenty = e_2.v(this, 20);
        this.providerTwentyOne = e_2.v(this, 21);
        this.providerTwentyTwo = e_2.v(this, 22);
        this.providerTwentyThree = e_2.v(this, 23);
        this.providerTwentyFour = e_2.v(this, 24);
        this.providerTwentyFive = e_2.v(this, 25);
        this.providerTwentySix = e_2.v(this, 26);
        this.providerTwentySeven = e_2.v(this, 27);
        this.providerTwentyEight = e_2.v(this, 28);
        this.providerTwentyNine = e_2.v(this, 29);
        this.providerThirty = e_2.v(this, 30);
        this.providerThirtyOne = e_2.v(this, 31);
        this.providerThirtyTwo = e_2.v(this, 32);
        this.providerThirtyThree = e_2.v(this, 33);
        this.providerThirtyFour = e_2.v(this, 34);
        this.providerThirtyFive = e_2.v(this, 35);
        this.providerThirtySix = e_2.v(this, 36);
        this.providerThirtySeven = e_2.v(this, 37);
        this.providerThirtyEight = e_2.v(this, 38);
        this.providerThirtyNine = e_2.v(this, 39);
    }

    /**
     * Builds a new use case on each call. The casts are checked only at runtime, so a provider
     * returning another type fails here with ClassCastException.
     */
    public final BalanceUseCase provideBalanceUseCase() {
        return new BalanceUseCase((PawnsApiImpl) pawnsServiceProvider.get(),
                (SessionManager) managerProvider.get(),
                (y_2) coroutineScopeProvider.get());
    }

    /**
     * AppUtils is created fresh per call from resourceHolder.a rather than taken from a provider.
     */
    public final SyncUseCase provideSyncUseCase() {
        return new SyncUseCase((PawnsNoAuthApiImpl) pawnsApiProvider.get(),
                (PawnsApiImpl) pawnsServiceProvider.get(),
                new AppUtils(resourceHolder.a),
                (SessionManager) managerProvider.get(),
                (PreferenceStore) preferenceProvider.get(),
                (TikTokManager) managerTwoProvider.get(),
                (y_2) coroutineScopeProvider.get());
    }

    /**
     * Each call builds a new ErrorDialogFactory around a new ClockProvider.
     */
    public final ErrorDialogFactory provideAuthManager() {
        return new ErrorDialogFactory(provideBbClient());
    }

    /**
     * Not cached; every call returns a new instance built from resourceHolder.a.
     */
    public final ClockProvider provideBbClient() {
        return new ClockProvider(resourceHolder.a);
    }
}

/*
 * Runs one of three routines chosen by the constructor that built the object, storing every
 * constructor's arguments in the same untyped fields. Kinds 0 and 1 run the same refresh sequence.
 * It checks for updates, starts the embedded-messages session and records whether location is
 * enabled, then reloads balance, boost, streak, grid and social providers. Kind 0 takes its grid
 * from the offers view model and also resumes the player, and it may skip the reloads. Kind 1
 * takes its grid from the surveys view model. Kind 2 consumes two boolean flag states and reports
 * current permission statuses to two callbacks, the second path also calling startIntent with the
 * activity.
 */
package com.galdavex.android.ui.main.offers;

import android.location.LocationManager;

import androidx.compose.runtime.d1_2;

import com.galdavex.android.activity.MainActivity;
import com.galdavex.android.ui.authentication.AuthStateReducer;
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel;
import com.galdavex.android.ui.main.LoggedInViewModel;
import com.galdavex.android.ui.main.balance.BalanceViewModel;
import com.galdavex.android.ui.main.streak.StreakViewModel;
import com.galdavex.android.ui.main.surveys.SurveysPlaceholder;
import com.galdavex.android.ui.main.surveys.SurveysViewModel;

import kotlin.jvm.functions.Function1;

public final class LocationCheckAction implements as.a_2 {
    public final int kind;
    /**
     * The EmbeddedMessagesViewModel for kinds 0 and 1, and the permission-result callback for kind
     * 2.
     */
    public final Object viewModel;
    public final MainActivity activity;
    /**
     * Kinds 0 and 1 write the isLocationEnabled result here. Kind 2 reads it as a one-shot flag
     * and resets it to false.
     */
    public final d1_2 locationEnabled;
    /**
     * The LocationManager for kinds 0 and 1; for kind 2 the background-location permission state,
     * which may be null.
     */
    public final Object locationManager;
    /**
     * The BalanceViewModel for kinds 0 and 1, and the with-consent callback for kind 2.
     */
    public final Object balanceState;
    /**
     * The StreakViewModel for kinds 0 and 1, and for kind 2 the function invoked with the
     * activity.
     */
    public final Object streakState;
    /**
     * The LoggedInViewModel for kinds 0 and 1, and the didntRequestLocation flag state for kind 2.
     */
    public final Object surveysState;
    /**
     * The OffersViewModel for kind 0, the SurveysViewModel for kind 1 and the location permission
     * state for kind 2.
     */
    public final Object secondaryState;

    /**
     * Kind 0: offersViewModel goes into secondaryState and loggedInViewModel into surveysState.
     * The casts in invoke must match this wiring.
     */
    public LocationCheckAction(MainActivity mainActivity, EmbeddedMessagesViewModel embeddedMessagesViewModel, d1_2 mutableState, LocationManager locationManager, OffersViewModel offersViewModel, BalanceViewModel balanceViewModel, StreakViewModel streakViewModel, LoggedInViewModel loggedInViewModel) {
        this.kind = 0;
        this.activity = mainActivity;
        this.viewModel = embeddedMessagesViewModel;
        this.locationEnabled = mutableState;
        this.locationManager = locationManager;
        this.secondaryState = offersViewModel;
        this.balanceState = balanceViewModel;
        this.streakState = streakViewModel;
        this.surveysState = loggedInViewModel;
    }

    /**
     * Kind 1: surveysVm takes the secondaryState slot, which holds the offers view model under
     * kind 0.
     */
    public LocationCheckAction(MainActivity activity, EmbeddedMessagesViewModel messagesVm, d1_2 locationEnabled, LocationManager locationManager, BalanceViewModel balanceVm, StreakViewModel streakVm, SurveysViewModel surveysVm, LoggedInViewModel loggedInVm) {
        kind = 1;
        this.viewModel = messagesVm;
        this.locationEnabled = locationEnabled;
        this.locationManager = locationManager;
        this.balanceState = balanceVm;
        this.streakState = streakVm;
        this.secondaryState = surveysVm;
        this.activity = activity;
        this.surveysState = loggedInVm;
    }

    /**
     * Kind 2: callbacks and permission states are packed into the fields by position, and invoke
     * reads them back with the same mapping.
     */
    public LocationCheckAction(as.e_2 permissionResultCallback, ge.g_2 backgroundLocationState, ge.g_2 locationState, as.e_2 withConsentCallback, Function1 startIntent, MainActivity activity, d1_2 locationEnabled, d1_2 didntRequestLocation) {
        this.kind = 2;
        this.viewModel = permissionResultCallback;
        this.locationManager = backgroundLocationState;
        this.secondaryState = locationState;
        this.balanceState = withConsentCallback;
        this.streakState = startIntent;
        this.activity = activity;
        this.locationEnabled = locationEnabled;
        this.surveysState = didntRequestLocation;
    }

    @Override
    public final Object invoke() {
        // Every field is copied into a local first, and each branch then casts only the fields its
        // constructor set.
        int kind = this.kind;
        mr.q_2 unit = mr.q_2.a;
        Object surveysState = this.surveysState;
        d1_2 locationEnabled = this.locationEnabled;
        MainActivity activity = this.activity;
        Object streakState = this.streakState;
        Object balanceState = this.balanceState;
        Object secondaryState = this.secondaryState;
        Object locationManager = this.locationManager;
        Object viewModel = this.viewModel;
        switch (kind) {
            case 0:
                EmbeddedMessagesViewModel embeddedMessagesViewModel = (EmbeddedMessagesViewModel) viewModel;
                LocationManager locationManager2 = (LocationManager) locationManager;
                OffersViewModel offersViewModel = (OffersViewModel) secondaryState;
                BalanceViewModel balanceViewModel = (BalanceViewModel) balanceState;
                StreakViewModel streakViewModel = (StreakViewModel) streakState;
                LoggedInViewModel loggedInViewModel = (LoggedInViewModel) surveysState;

                activity.checkForUpdates();
                embeddedMessagesViewModel.startEmbeddedSession();
                int locationCompat = u2.a_2.a;

                // The location setting is written before any reload starts, so it is updated even
                // when the reloads below are skipped.
                locationEnabled.setValue(locationManager2.isLocationEnabled());
                // The player resumes whether or not the reloads run.
                offersViewModel.playerManager.resume();
                // When the offers state asks to skip, an AuthStateReducer built with false and 1
                // is dispatched instead, and none of the five reload calls run.
                if (((OffersState) offersViewModel.state.getValue()).isSkipNextRefresh) {
                    offersViewModel.dispatch(new AuthStateReducer(false, 1));
                } else {
                    balanceViewModel.refreshBalance();
                    balanceViewModel.loadBoostIfNeeded();
                    streakViewModel.refreshStreak(true);
                    offersViewModel.loadGrid(false);
                    loggedInViewModel.fetchSocialProviders();
                }
                return unit;
            case 1:
                EmbeddedMessagesViewModel embeddedMessagesViewModel2 = (EmbeddedMessagesViewModel) viewModel;
                LocationManager locationManager3 = (LocationManager) locationManager;
                BalanceViewModel balanceViewModel2 = (BalanceViewModel) balanceState;
                StreakViewModel streakViewModel2 = (StreakViewModel) streakState;
                SurveysViewModel surveysViewModel = (SurveysViewModel) secondaryState;
                LoggedInViewModel loggedInViewModel2 = (LoggedInViewModel) surveysState;

                activity.checkForUpdates();
                embeddedMessagesViewModel2.startEmbeddedSession();
                int locationCompat2 = u2.a_2.a;

                // Same sequence as kind 0, minus the player resume and the skip check, so the
                // reloads always run.
                locationEnabled.setValue(locationManager3.isLocationEnabled());
                balanceViewModel2.refreshBalance();
                balanceViewModel2.loadBoostIfNeeded();
                streakViewModel2.refreshStreak(true);
                SurveysPlaceholder companion = SurveysViewModel.Companion;
                surveysViewModel.loadGrid(false);

                loggedInViewModel2.fetchSocialProviders();
                return unit;
            default:
                as.e_2 function3 = (as.e_2) viewModel;
                ge.g_2 locationPermissionState = (ge.g_2) locationManager;
                ge.g_2 locationPermissionState2 = (ge.g_2) secondaryState;
                as.e_2 function32 = (as.e_2) balanceState;
                Function1 function1 = (Function1) streakState;
                d1_2 mutableState = (d1_2) surveysState;
                // A true location-enabled flag is consumed here: it is reset to false and reported
                // once to the permission-result callback.
                if (((Boolean) locationEnabled.getValue()).booleanValue()) {
                    locationEnabled.setValue(Boolean.FALSE);
                    ge.j_2 status;
                    // granted is false when the background state is null, when its status is null,
                    // or when rt.b_2.J returns true for it. The callback gets !granted, so a null
                    // state reports true, and the third argument is always false.
                    boolean granted = locationPermissionState != null && (status = locationPermissionState.getStatus()) != null && !rt.b_2.J(status);
                    // Unlike the background state, the location state is read without a null
                    // check, so kind 2 needs it set.
                    function3.g(Boolean.valueOf(!granted), Boolean.valueOf(rt.b_2.J(locationPermissionState2.getStatus())), Boolean.FALSE);
                }
                // A true didntRequestLocation flag is only cleared. Otherwise the with-consent
                // callback gets the same three values, and then startIntent runs with the
                // activity.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    ge.j_2 status;
                    boolean granted = locationPermissionState != null && (status = locationPermissionState.getStatus()) != null && !rt.b_2.J(status);
                    function32.g(Boolean.valueOf(!granted), Boolean.valueOf(rt.b_2.J(locationPermissionState2.getStatus())), Boolean.FALSE);
                    function1.invoke(activity);
                }
                return unit;
        }
    }
}

/*
 * Composable body for the surveys screen, built from thirty captured states and callbacks. Each
 * pass builds a top bar from streak state, balance state and two callbacks. It then reuses or
 * rebuilds a lazy-list content lambda from the remaining values and passes the list state, top bar
 * and content to PawnsScreenLazy. A skip-capable mask lets the whole body be skipped.
 */
package com.galdavex.android.ui.main.surveys;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.m;

import com.galdavex.android.ui.main.ClaimReferralState;
import com.galdavex.android.ui.main.EmbeddedMessagesState;
import com.galdavex.android.ui.main.PromoState;
import com.galdavex.android.ui.main.ShortcutsState;
import com.galdavex.android.ui.main.balance.BalanceState;
import com.galdavex.android.ui.main.streak.StreakState;
import com.galdavex.android.widget.PawnsComponents;
import com.galdavex.android.widget.grid.GridLocationActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurveysScreenBody implements Function2 {
    /**
     * Passed straight to PawnsScreenLazy and not part of the content's invalidation checks.
     */
    public final androidx.compose.foundation.lazy.b0_2 lazyListState;
    public final SurveysScreenState state;
    public final Function0 onRefresh;
    public final boolean isFirstLoad;
    public final boolean showBanner;
    public final boolean showStreak;
    public final Function1 onSurveySelected;
    public final Function0 onOpenBalance;
    public final Function0 onOpenStreak;
    public final Function0 onOpenWallet;
    public final Function0 onOpenSettings;
    public final Function0 onOpenHelp;
    public final ClaimReferralState navigator;
    public final Function0 onBack;
    /**
     * Read through getShortcutsForSurveys only when the content is rebuilt.
     */
    public final ShortcutsState screenState;
    public final Function1 onLocationPermission;
    public final Function1 onSurveyClick;
    /**
     * Queried for getPromoForSurveys and isLoadingForSurveys only when the content is rebuilt.
     */
    public final PromoState pullState;
    public final Function1 onError;
    /**
     * Supplies getEmbeddedMessages, read only when the content is rebuilt.
     */
    public final EmbeddedMessagesState refreshHandler;
    public final Function1 onCloseDialog;
    public final Function2 onPageAction;
    public final BalanceState balanceState;
    public final Function0 onStart;
    public final Function1 onDismiss;
    public final Function1 onSubmit;
    public final Function1 onDetail;
    public final StreakState streakState;
    public final Function0 onLoad;
    public final Function0 onRetryClick;

    /**
     * The parameter order differs from the field order: the three trailing booleans z, z2 and z3
     * become isFirstLoad, showBanner and showStreak. Callers must keep that order because all
     * three share one type.
     */
    public SurveysScreenBody(androidx.compose.foundation.lazy.b0_2 lazyListState, Function0 onRefresh, Function0 onOpenBalance, Function0 onOpenStreak, Function0 onOpenWallet, Function0 onOpenSettings, Function0 onOpenHelp, Function0 onBack, Function0 onStart, Function0 onLoad, Function0 onRetryClick, Function2 onPageAction, ClaimReferralState navigator, EmbeddedMessagesState refreshHandler, PromoState pullState, ShortcutsState screenState, BalanceState balanceState, StreakState streakState, SurveysScreenState state, Function1 onSurveySelected, Function1 onLocationPermission, Function1 onSurveyClick, Function1 onError, Function1 onCloseDialog, Function1 onDismiss, Function1 onSubmit, Function1 onDetail, boolean z, boolean z2, boolean z3) {
        this.lazyListState = lazyListState;
        this.state = state;
        this.onRefresh = onRefresh;
        this.isFirstLoad = z;
        this.showBanner = z2;
        this.showStreak = z3;
        this.onSurveySelected = onSurveySelected;
        this.onOpenBalance = onOpenBalance;
        this.onOpenStreak = onOpenStreak;
        this.onOpenWallet = onOpenWallet;
        this.onOpenSettings = onOpenSettings;
        this.onOpenHelp = onOpenHelp;
        this.navigator = navigator;
        this.onBack = onBack;
        this.screenState = screenState;
        this.onLocationPermission = onLocationPermission;
        this.onSurveyClick = onSurveyClick;
        this.pullState = pullState;
        this.onError = onError;
        this.refreshHandler = refreshHandler;
        this.onCloseDialog = onCloseDialog;
        this.onPageAction = onPageAction;
        this.balanceState = balanceState;
        this.onStart = onStart;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.onDetail = onDetail;
        this.streakState = streakState;
        this.onLoad = onLoad;
        this.onRetryClick = onRetryClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // Low bits 2 mean the caller reports no change, and only then may the body be skipped. For
        // example, $changed 2 gives false, while 0 or 1 give true.
        boolean shouldCompose = ($changed & 3) != 2;
        ComposerImpl ch = (ComposerImpl) $composer;
        if (ch.T($changed & 1, shouldCompose)) {
            BalanceState balanceState = this.balanceState;
            // The top bar is built on every pass through this branch, outside the remember check
            // below. streakState, onLoad and onRetryClick are used only here.
            androidx.compose.runtime.internal.a_2 topBar = u0.c_2.d(-1266059618, new androidx.compose.foundation.text.contextmenu.provider.d_2(this.streakState, this.onLoad, balanceState, this.onRetryClick, 6), ch);
            // Every captured value the content uses is checked; the four used only by the top bar
            // or the list state are not. The non-short-circuiting | makes every check run on each
            // pass, even after one has already reported a change.
            boolean invalid = ch.g(this.state) | ch.g(this.onRefresh) | ch.h(this.isFirstLoad) | ch.h(this.showBanner) | ch.h(this.showStreak) | ch.g(this.onSurveySelected) | ch.g(this.onOpenBalance) | ch.g(this.onOpenStreak) | ch.g(this.onOpenWallet) | ch.g(this.onOpenSettings) | ch.g(this.onOpenHelp) | ch.g(this.navigator) | ch.g(this.onBack) | ch.i(this.screenState) | ch.g(this.onLocationPermission) | ch.g(this.onSurveyClick) | ch.g(this.pullState) | ch.g(this.onError) | ch.i(this.refreshHandler) | ch.g(this.onCloseDialog) | ch.g(this.onPageAction) | ch.g(balanceState) | ch.g(this.onStart) | ch.g(this.onDismiss) | ch.g(this.onSubmit) | ch.g(this.onDetail);
            Object rememberedValue = ch.Q();
            // A new content lambda is built and stored with o0 when any check reported a change or
            // the slot is still empty. Otherwise the stored one is reused.
            if (invalid || rememberedValue == m.a) {
                // Promo, loading flag, shortcuts and embedded messages are read at build time, so
                // between rebuilds the content keeps the values read last. Eight values are
                // bundled into GridLocationActions in its constructor order.
                SurveysLazyListContent surveysLazyListContent = new SurveysLazyListContent(this.state, this.onRefresh, this.onDismiss, this.onSubmit, this.pullState.getPromoForSurveys(), this.pullState.isLoadingForSurveys(), this.onError, this.screenState.getShortcutsForSurveys(), this.onLocationPermission, this.onSurveyClick, this.onOpenHelp, this.navigator, this.onBack, this.refreshHandler.getEmbeddedMessages(), this.onCloseDialog, this.onPageAction, new GridLocationActions(this.isFirstLoad, this.showBanner, this.showStreak, this.onSurveySelected, this.onOpenBalance, this.onOpenStreak, this.onOpenWallet, this.onOpenSettings), balanceState, this.onStart, this.onDetail);
                ch.o0(surveysLazyListContent);
                rememberedValue = surveysLazyListContent;
            }
            // The stored slot value is cast to Function1, so this slot must only ever hold the
            // content lambda.
            PawnsComponents.PawnsScreenLazy(null, null, 0L, 0.0f, false, false, true, false, this.lazyListState, null, null, null, topBar, (Function1) rememberedValue, ch, 805306368, 1572864, 194047);
        } else {
            // The skipping branch. Neither the top bar nor the content is touched.
            ch.W();
        }
        return Unit.INSTANCE;
    }
}

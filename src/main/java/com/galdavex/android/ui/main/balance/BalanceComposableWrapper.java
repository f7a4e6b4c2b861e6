/*
 * Restart body for three loading composables, picked by kind: 0 calls LoadingBalanceStats, 1 calls
 * GemsContentViews.showLoadingSkeleton, and any other value calls SurveyTags.QualificationTag.
 * Each receives isLoading, the stored default flags and a0_2.L(changed | 1).
 */
package com.galdavex.android.ui.main.balance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.ui.main.rewards.gems.GemsContentViews;
import com.galdavex.android.widget.SurveyTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalanceComposableWrapper implements Function2 {
    public final int kind;
    public final boolean isLoading;
    public final int changed;
    public final int defaultFlags;

    /**
     * Arguments arrive as isLoading, changed, default flags, then kind last, unlike the field
     * order, so swapping the two ints sends the default flags where changed belongs.
     */
    public BalanceComposableWrapper(boolean isLoading, int changed, int changed1, int kind) {
        this.kind = kind;
        this.isLoading = isLoading;
        this.changed = changed;
        this.defaultFlags = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The int argument is ignored. Bit 0 is ORed into the stored changed on every
                // call, while defaultFlags passes through untouched.
                BalanceComposables.LoadingBalanceStats(a0_2.L(this.changed | 1), defaultFlags, composer, isLoading);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                GemsContentViews.showLoadingSkeleton(a0_2.L(this.changed | 1), defaultFlags, composer2, isLoading);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                SurveyTags.QualificationTag(a0_2.L(this.changed | 1), defaultFlags, composer3, isLoading);
                return Unit.INSTANCE;
        }
    }
}

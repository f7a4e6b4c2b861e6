/*
 * Holds the arguments for one StreakProgress call and replays them whenever Compose invokes this
 * object with a composer and a change mask.
 */
package com.galdavex.android.ui.main.streak.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import com.galdavex.android.dto.streak.Streak;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakRewardBoxContent implements Function2 {
    public final Modifier modifier;
    public final Streak streak;
    public final long timeMillis;
    public final long durationMillis;
    public final double progress;
    public final String title;
    public final long count;
    public final boolean animated;

    public StreakRewardBoxContent(Modifier modifier, Streak streak, long j, long j2, double d, String str, long j3, boolean z, int i) {
        this.modifier = modifier;
        this.streak = streak;
        this.timeMillis = j;
        this.durationMillis = j2;
        this.progress = d;
        this.title = str;
        this.count = j3;
        this.animated = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The caller's mask is only cast to Integer. StreakProgress receives a0_2.L(1) in its
        // place, along with every stored field in constructor order.
        StreakProgressKt.StreakProgress(this.modifier, this.streak, this.timeMillis, this.durationMillis, this.progress, this.title, this.count, this.animated, (Composer) obj, a0_2.L(1));
        return Unit.INSTANCE;
    }
}

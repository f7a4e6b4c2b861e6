/*
 * Captures every argument of one WinItem call and replays that call each time it is invoked with a
 * composer, so the item can be drawn again with identical inputs. The object holds no mutable
 * state, and each invoke forwards the captured values unchanged apart from the changed flags.
 */
package com.galdavex.android.ui.main.rewards.wins.widget;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.r_2;

import com.galdavex.android.dto.wins.Win;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WinsWidgetContentLambda implements as.d_2 {
    public final r_2 $modifier;
    public final Function1 $onClick;
    public final Integer $selectedIndex;
    public final androidx.compose.foundation.lazy.e_2 $this_LazyRow;
    public final List $wins;
    public final Win $latest;
    public final boolean $canClaim;
    public final int $$default;
    public final int $$changed;

    /**
     * Here changed comes before defaults, although the fields are declared the other way round;
     * callers must pass them in this order or WinItem receives swapped flags.
     */
    public WinsWidgetContentLambda(androidx.compose.foundation.lazy.e_2 lazyRow, r_2 modifier, Win latest, List wins, Integer selectedIndex,
        boolean canClaim, Function1 onClick, int changed, int defaults) {
        this.$this_LazyRow = lazyRow;
        this.$modifier = modifier;
        this.$latest = latest;
        this.$wins = wins;
        this.$selectedIndex = selectedIndex;
        this.$canClaim = canClaim;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        ((Integer)obj2).intValue();
        // The low bit is forced on before a0_2.L sees the value: a captured 6 becomes 7, and 7
        // stays 7. The second invoke argument is unboxed but otherwise ignored.
        int $changed = a0_2.L(this.$$changed | 1);
        WinItemKt.WinItem(this.$this_LazyRow, this.$modifier, this.$latest, this.$wins, this.$selectedIndex, this.$canClaim,
            this.$onClick, composer, $changed, this.$$default);
        return mr.q_2.a;
    }
}

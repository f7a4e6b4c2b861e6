/*
 * Composable lambda that redraws a skeleton placeholder list with the list state, modifier and
 * item count captured at construction. The stored change flags get bit 0 set before L, so 6
 * becomes L(7). The defaults mask is passed unchanged as the last argument, and the incoming
 * integer is ignored.
 */
package quests.ui;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.r_2;

import app.compose.Function2;
import app.lang.Unit;

public final class LazyItemContent implements Function2 {
    public final r_2 $modifier;
    public final int $$default;
    public final int $$changed;
    public final androidx.compose.foundation.lazy.e_2 $listState;
    public final int $itemCount;

    /**
     * Parameters end with changed, then defaults, the same order in which invoke forwards them.
     */
    public LazyItemContent(androidx.compose.foundation.lazy.e_2 listState, r_2 modifier, int itemCount, int changed, int defaults) {
        this.$listState = listState;
        this.$modifier = modifier;
        this.$itemCount = itemCount;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = a0_2.L(this.$$changed | 1);
        SkeletonPlaceholders.SkeletonList(this.$listState, this.$modifier, this.$itemCount, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}

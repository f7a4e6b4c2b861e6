/*
 * Stores every argument of one GridItemsKt.GridItemCell call so the cell can be drawn again later
 * through the two-argument invoke. invoke takes the composer from its first argument and ignores
 * the second. It then forwards the stored item scope, index, item, survey and balance states and
 * the four callbacks unchanged.
 */
package com.galdavex.android.widget.grid;

import androidx.compose.runtime.a0_2;

import com.galdavex.android.dto.grid.GridItem;
import com.galdavex.android.ui.main.balance.BalanceState;
import com.galdavex.android.ui.main.surveys.SurveysScreenState;

import kotlin.jvm.functions.Function1;

public final class GridItemContent implements as.d_2 {
    public final androidx.compose.foundation.lazy.e_2 itemScope;
    public final int index;
    public final GridItem item;
    public final SurveysScreenState surveysState;
    public final BalanceState balanceState;
    public final as.a_2 onClick;
    public final Function1 onItemClick;
    public final Function1 onItemAction;
    public final Function1 onItemSelected;
    /**
     * Kept as given, but invoke passes a0_2.L(changed | 1), so bit 0 is always set before the
     * call, e.g. a stored 6 becomes 7.
     */
    public final int changed;

    public GridItemContent(androidx.compose.foundation.lazy.e_2 itemScope, int index, GridItem item, SurveysScreenState surveysState,
            BalanceState balanceState, as.a_2 onClick, Function1 onItemClick, Function1 onItemAction, Function1 onItemSelected, int changed) {
        this.itemScope = itemScope;
        this.index = index;
        this.item = item;
        this.surveysState = surveysState;
        this.balanceState = balanceState;
        this.onClick = onClick;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an androidx.compose.runtime.n_2, or this cast throws ClassCastException
        // before GridItemCell is reached.
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int flags = a0_2.L(this.changed | 1);
        GridItemsKt.GridItemCell(this.itemScope, this.index, this.item, this.surveysState, this.balanceState, this.onClick, this.onItemClick,
                this.onItemAction, this.onItemSelected, composer, flags);
        return mr.q_2.a;
    }
}

/*
 * Replays a lazy-grid offer cell. Depending on kind it calls GridItemKt.offersPlaceholderItem or
 * OfferwallPlaytimeItem.PlaytimeItem, passing the same captured lazy scope, grid item, OffersState
 * and click callback plus the composer supplied to invoke.
 */
package com.galdavex.android.widget.grid;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import com.galdavex.android.dto.grid.GridItem;
import com.galdavex.android.ui.main.offers.OffersState;

import app.compose.Function2;

import kotlin.jvm.functions.Function1;

public final class GridOfferLambda implements Function2 {
    // Selects which composable is re-invoked: 0 = placeholder item, otherwise playtime item
    public final int kind;
    public final androidx.compose.foundation.lazy.e_2 lazyItems;
    public final GridItem item;
    public final OffersState viewModel;
    public final Function1 onClick;
    /**
     * flags is the changed mask. Both branches set its lowest bit before a0_2.L, so 0 is sent as
     * 1.
     */
    public final int flags;

    public GridOfferLambda(androidx.compose.foundation.lazy.e_2 lazyItems, GridItem item, OffersState viewModel, Function1 onClick, int flags, int kind) {
        this.kind = kind;
        this.lazyItems = lazyItems;
        this.item = item;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind comes straight from the caller, so 0 yields the placeholder and every other value,
        // not only 1, yields the playtime item.
        switch (this.kind) {
            case 0: {
                n_2 composer = (n_2) composerArg;
                ((java.lang.Number) changedArg).intValue();
                GridItemKt.offersPlaceholderItem(this.lazyItems, this.item, this.viewModel, this.onClick, composer, a0_2.L(this.flags | 1));
                break;
            }
            default: {
                n_2 composer = (n_2) composerArg;
                ((java.lang.Number) changedArg).intValue();
                OfferwallPlaytimeItem.PlaytimeItem(this.lazyItems, this.item, this.viewModel, this.onClick, composer, a0_2.L(this.flags | 1));
                break;
            }
        }
        return stdlib.Unit.INSTANCE;
    }
}

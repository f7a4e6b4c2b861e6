/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer object and a flags number. The variant field picks the call. Variant 0 renders
 * BottomBarKt.BottomMenuItem from a destination, a tab state and a badge. Any other value renders
 * TalroRexContent.renderTalroRex from a modifier, a grid item and an offer list. The three Object
 * fields mean different things in each variant, and each branch casts them to the types its target
 * expects.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.BottomBarDestination;
import com.galdavex.android.dto.badges.Badge;
import com.galdavex.android.dto.grid.GridItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.offers2.TalroRexContent;

public final class BadgeGridComposable implements as.d_2 {
    public final boolean selected;
    public final Function1 onClick;
    public final int changedFlags;
    public final Object destination;
    public final Object tabState;
    public final Object badge;
    public final int variant;

    /**
     * The runtime types of destination, tabState and badge must match the chosen variant. A
     * mismatch is not caught here; it fails with ClassCastException only when invoke runs.
     */
    public BadgeGridComposable(Object destination, Object tabState, Object badge, boolean selected, Function1 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.destination = destination;
        this.tabState = tabState;
        this.badge = badge;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object obj = arg1;
        Object obj2 = arg2;

        switch (variant) {
            case 0: {
                BottomBarDestination bottomBarDestination = (BottomBarDestination) destination;
                t6.b0_2 tabState = (t6.b0_2) this.tabState;
                Badge badge = (Badge) this.badge;
                ((Number) obj2).intValue();
                // The stored flags get their lowest bit set before going through a0_2.L. For
                // changedFlags 4, the value sent is 5.
                int updatedFlags = androidx.compose.runtime.a0_2.L(changedFlags | 1);
                BottomBarKt.BottomMenuItem(bottomBarDestination, tabState, badge, selected, onClick, (androidx.compose.runtime.n_2) obj, updatedFlags);
                return mr.q_2.a;
            }

            default: {
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) destination;
                GridItem gridItem = (GridItem) tabState;
                List offerItems = (List) badge;
                ((Number) obj2).intValue();
                int updatedFlags = androidx.compose.runtime.a0_2.L(changedFlags | 1);
                TalroRexContent.renderTalroRex(modifier, gridItem, offerItems, selected, onClick, (androidx.compose.runtime.n_2) obj, updatedFlags);
                return mr.q_2.a;
            }
        }
    }
}

/*
 * Draws either a single quest item or an offer list, chosen by the constructor used, which fixes
 * $id at 0 or 1. Three fields change meaning with $id. $item holds a list state or a GridItem,
 * $data holds a Quest or a List, and $positionOrHeader holds an Integer position or a header
 * lambda. invoke casts these fields back according to $id. Both paths forward the same modifier,
 * callbacks and enabled and selected flags, and pass the stored change flags with bit 0 set.
 */
package quests.ui;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.r_2;

import app.compose.Function2;
import app.lang.Unit;

import com.galdavex.android.dto.grid.GridItem;
import com.galdavex.android.dto.quests.Quest;

import java.util.List;

import kotlin.jvm.functions.Function1;

import talrorex.OfferListKt;

public final class QuestGridContent implements Function2 {
    public final Object $item;
    public final Function1 $onDismiss;
    public final Function1 $onItemClick;
    public final Function1 $onLongClick;
    public final boolean $enabled;
    /**
     * Holds an Integer for id 0 and a Function2 for id 1; reading it with the wrong cast throws
     * ClassCastException.
     */
    public final Object $positionOrHeader;
    public final Object $data;
    public final boolean $selected;
    public final int $id;
    public final r_2 $modifier;
    public final int $$changed;

    /**
     * Sets id 0. The position is a boxed Integer and is passed to drawItem without unboxing, so a
     * null position reaches it unchanged.
     */
    public QuestGridContent(androidx.compose.foundation.lazy.e_2 listState, r_2 modifier, Quest quest, Integer position, Function1 onItemClick, Function1 onLongClick, Function1 onDismiss, boolean enabled, boolean selected, int changed) {
        this.$id = 0;
        this.$item = listState;
        this.$modifier = modifier;
        this.$data = quest;
        this.$positionOrHeader = position;
        this.$onItemClick = onItemClick;
        this.$onLongClick = onLongClick;
        this.$onDismiss = onDismiss;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$$changed = changed;
    }

    /**
     * Sets id 1. Here enabled and selected come before onLongClick and onDismiss, in OfferList's
     * parameter order rather than the id-0 constructor's.
     */
    public QuestGridContent(r_2 modifier, GridItem gridItem, List list, Function2 header, Function1 onItemClick, boolean enabled, boolean selected, Function1 onLongClick, Function1 onDismiss, int changed) {
        this.$id = 1;
        this.$modifier = modifier;
        this.$item = gridItem;
        this.$data = list;
        this.$positionOrHeader = header;
        this.$onItemClick = onItemClick;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onLongClick = onLongClick;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0: {
                androidx.compose.foundation.lazy.e_2 listState = (androidx.compose.foundation.lazy.e_2) this.$item;
                Quest quest = (Quest) this.$data;
                Integer position = (Integer) this.$positionOrHeader;
                n_2 composer = (n_2) obj;
                ((Integer) obj2).getClass();
                // For example, stored change flags of 6 are passed as L(7), and 0 as L(1).
                int changedFlags = a0_2.L(this.$$changed | 1);
                QuestItemComposables.drawItem(listState, this.$modifier, quest, position, this.$onItemClick, this.$onLongClick, this.$onDismiss, this.$enabled, this.$selected, composer, changedFlags);
                break;
            }
            // Only the second constructor sets a non-zero id, so this branch always means id 1.
            default: {
                GridItem gridItem = (GridItem) this.$item;
                List list = (List) this.$data;
                Function2 header = (Function2) this.$positionOrHeader;
                n_2 composer2 = (n_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = a0_2.L(this.$$changed | 1);
                OfferListKt.OfferList(this.$modifier, gridItem, list, header, this.$onItemClick, this.$enabled, this.$selected, this.$onLongClick, this.$onDismiss, composer2, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

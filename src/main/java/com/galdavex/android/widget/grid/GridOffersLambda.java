/*
 * Replays one of three grid composables: offersLocationUnavailableItem for kind 0,
 * surveysLocationUnavailableItem for kind 1 and OfferCardKt.OfferCard for kind 2. The first
 * constructor always produces kind 2 and stores a modifier, an Offer and function-typed callbacks.
 * The second takes its kind from the caller and stores a screen state plus four Function0 actions.
 * invoke casts the shared fields back to the types its branch expects and passes them, together
 * with the incoming composer, to the chosen function.
 */
package com.galdavex.android.widget.grid;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.r_2;

import com.galdavex.android.dto.offers.Offer;
import com.galdavex.android.ui.main.offers.OffersState;
import com.galdavex.android.ui.main.surveys.SurveysScreenState;

import functions.Function0;
import app.compose.Function2;

import kotlin.jvm.functions.Function1;

import talrorex.OfferCardKt;

import stdlib.Function;

public final class GridOffersLambda implements Function2 {
    // Selects which composable is re-invoked: 0 = offers, 1 = surveys, 2 = offer card
    public final int kind;
    /**
     * target holds the OffersState for kind 0, the SurveysScreenState for kind 1 and the r_2
     * modifier for kind 2. offer holds an Offer for kind 2 and otherwise a Function0 action.
     */
    public final Object target;
    public final Object offer;
    public final Function onLeft;
    public final Function1 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final Function onRight;
    public final Function onBottom;
    /**
     * For kinds 0 and 1, index is the leading int argument and flags carries the changed mask. For
     * kind 2, index carries the changed mask and flags is forwarded as the final argument.
     */
    public final int index;
    public final int flags;

    public GridOffersLambda(r_2 modifier, Offer offer, Function2 onLeft, Function1 onClick, boolean enabled, boolean selected, boolean visible, Function1 onRight, Function1 onBottom, int index, int flags) {
        this.kind = 2;
        this.target = modifier;
        this.offer = offer;
        this.onLeft = onLeft;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onRight = onRight;
        this.onBottom = onBottom;
        this.index = index;
        this.flags = flags;
    }

    public GridOffersLambda(int index, Object target, boolean enabled, boolean selected, boolean visible, Function1 onClick, Function0 offerAction, Function0 leftAction, Function0 rightAction, Function0 bottomAction, int flags, int kind) {
        // kind must be 0 or 1 here. Any other value falls into the card branch, whose casts expect
        // the types stored by the first constructor rather than a screen state and Function0
        // actions.
        this.kind = kind;
        this.index = index;
        this.target = target;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onClick = onClick;
        this.offer = offerAction;
        this.onLeft = leftAction;
        this.onRight = rightAction;
        this.onBottom = bottomAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                OffersState offersState = (OffersState) this.target;
                Function0 offerAction = (Function0) this.offer;
                Function0 leftAction = (Function0) this.onLeft;
                Function0 rightAction = (Function0) this.onRight;
                Function0 bottomAction = (Function0) this.onBottom;
                n_2 composer = (n_2) composerArg;
                ((java.lang.Number) changedArg).intValue();
                // Both location-unavailable branches set the mask's lowest bit, so a flags value
                // of 0 reaches a0_2.L as 1.
                GridItemKt.offersLocationUnavailableItem(this.index, offersState, this.enabled, this.selected, this.visible, this.onClick, offerAction, leftAction, rightAction, bottomAction, composer, a0_2.L(this.flags | 1));
                break;
            }
            case 1: {
                SurveysScreenState surveysScreenState = (SurveysScreenState) this.target;
                Function0 offerAction = (Function0) this.offer;
                Function0 leftAction = (Function0) this.onLeft;
                Function0 rightAction = (Function0) this.onRight;
                Function0 bottomAction = (Function0) this.onBottom;
                n_2 composer = (n_2) composerArg;
                ((java.lang.Number) changedArg).intValue();
                GridItemKt.surveysLocationUnavailableItem(this.index, surveysScreenState, this.enabled, this.selected, this.visible, this.onClick, offerAction, leftAction, rightAction, bottomAction, composer, a0_2.L(this.flags | 1));
                break;
            }
            default: {
                r_2 modifier = (r_2) this.target;
                Offer offer = (Offer) this.offer;
                Function2 onLeft = (Function2) this.onLeft;
                Function1 onRight = (Function1) this.onRight;
                Function1 onBottom = (Function1) this.onBottom;
                n_2 composer = (n_2) composerArg;
                ((java.lang.Number) changedArg).getClass();
                int updatedChanged = a0_2.L(this.index | 1);
                OfferCardKt.OfferCard(modifier, offer, onLeft, this.onClick, this.enabled, this.selected, this.visible, onRight, onBottom, composer, updatedChanged, this.flags);
                break;
            }
        }
        return stdlib.Unit.INSTANCE;
    }
}

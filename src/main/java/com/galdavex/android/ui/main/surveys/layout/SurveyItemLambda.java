/*
 * Puts one of four composable calls behind a single two-argument function, chosen by variant: a
 * loading survey item, a drawable icon button, a grid promo item or an offer item. The fields are
 * stored untyped and cast in invoke, so each variant depends on the constructor caller supplying a
 * matching receiver, item and callback. number usually carries change bits, but the icon button
 * takes it as an ordinary argument.
 */
package com.galdavex.android.ui.main.surveys.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.offers.Offer;
import com.galdavex.android.dto.promo.Promo;
import com.galdavex.android.widget.PawnsWidgets;
import com.galdavex.android.widget.grid.GridPromoKt;

import functions.NoArgFunction;
import functions.TwoArgFunction;

import kotlin.jvm.functions.Function1;

import lang.AnyFunction;
import lang.UnitValue;

import app.offers2.OfferComposables;

public final class SurveyItemLambda implements TwoArgFunction {
    public final int variant;
    public final Object receiver;
    /**
     * In variant 0, variant 2 and the default branch it is used as change bits ORed with 1;
     * variant 1 passes it unchanged as the second argument of DrawableIconButton.
     */
    public final int number;
    public final Object item;
    public final AnyFunction callback;
    public final boolean flag;

    /**
     * Fixes variant to 1 for the icon button and stores the Drawable as item, so the cast in case
     * 1 matches.
     */
    public SurveyItemLambda(Modifier modifier, int i, PawnsImageSource.Drawable drawable, NoArgFunction function0, boolean z, int i2) {
        this.variant = 1;
        this.receiver = modifier;
        this.number = i;
        this.item = drawable;
        this.callback = function0;
        this.flag = z;
    }

    /**
     * General form: variant comes from the last argument and number from the one before it.
     */
    public SurveyItemLambda(Object obj, Object obj2, boolean z, AnyFunction function, int i, int i2) {
        this.variant = i2;
        this.receiver = obj;
        this.item = obj2;
        this.flag = z;
        this.callback = function;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.variant;
        boolean state = this.flag;
        AnyFunction function = this.callback;
        int value = this.number;
        Object itemValue = this.item;
        Object receiverValue = this.receiver;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) receiverValue;
                Double d = (Double) itemValue;
                NoArgFunction onClick = (NoArgFunction) function;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // With number 4 the call receives 4 | 1 = 5.
                LoadingSurveyItemKt.LoadingSurveyItem(modifier, d, state, onClick, composer, a0_2.L(value | 1));
                return UnitValue.INSTANCE;
            case 1:
                Modifier buttonModifier = (Modifier) receiverValue;
                PawnsImageSource.Drawable drawable = (PawnsImageSource.Drawable) itemValue;
                NoArgFunction onButtonClick = (NoArgFunction) function;
                Composer buttonComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the change argument is the constant 7 rather than number, which has already
                // been passed by position.
                PawnsWidgets.DrawableIconButton(buttonModifier, value, drawable, onButtonClick, state, buttonComposer, a0_2.L(7));
                return UnitValue.INSTANCE;
            case 2:
                // The receiver must be an instance of e_2 from the lazy package for promoItem.
                androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) receiverValue;
                Promo promo = (Promo) itemValue;
                Function1 onPromoClick = (Function1) function;
                Composer promoComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                GridPromoKt.promoItem(itemScope, promo, state, onPromoClick, promoComposer, a0_2.L(value | 1));
                return UnitValue.INSTANCE;
            // Any variant other than 0, 1 or 2 draws an offer item and expects a Modifier, an
            // Offer and a Function1.
            default:
                Modifier offerModifier = (Modifier) receiverValue;
                Offer offer = (Offer) itemValue;
                Function1 onOfferClick = (Function1) function;
                Composer offerComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                OfferComposables.OfferItem(offerModifier, offer, state, onOfferClick, offerComposer, a0_2.L(value | 1));
                return UnitValue.INSTANCE;
        }
    }
}

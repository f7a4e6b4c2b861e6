/*
 * Holds the arguments of one AppText.RatingBar call and replays that call when invoked with a
 * Composer, returning Unit.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWithModifierLambda implements Function2 {

    public final Modifier modifier;
    public final int count;
    public final int rating;
    public final Function1 onRatingChange;
    public final float starSize;
    public final int flags;
    public final int spacing;

    public ComposeCallWithModifierLambda(Modifier modifier, int count, int rating, Function1 onRatingChange, float starSize, int flags, int spacing, int defaultsMask) {
        this.modifier = modifier;
        this.count = count;
        this.rating = rating;
        this.onRatingChange = onRatingChange;
        this.starSize = starSize;
        this.flags = flags;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // The flag word handed to RatingBar comes from the constant 1 alone and not from any
        // captured field, so it is the same for every instance.
        int updatedFlags = androidx.compose.runtime.a0_2.L(1);
        // Captured values are forwarded in constructor order: modifier, count, rating,
        // onRatingChange, starSize, flags, spacing, followed by the composer and the computed flag
        // word.
        AppText.RatingBar(this.modifier, this.count, this.rating, this.onRatingChange, this.starSize, this.flags, this.spacing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

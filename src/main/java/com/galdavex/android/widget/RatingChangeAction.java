/*
 * Function0 action that, when currentRating differs from newRating, passes currentRating to
 * onRatingChange and then launches, on scope, a RatingBarKt coroutine built around animatable.
 */
package com.galdavex.android.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RatingChangeAction implements Function0 {

    public final int currentRating;
    public final int newRating;
    public final Function1 onRatingChange;
    public final kotlinx.coroutines.c0_2 scope;
    public final androidx.compose.animation.core.b_2 animatable;

    public RatingChangeAction(int currentRating, int newRating, Function1 onRatingChange, kotlinx.coroutines.c0_2 scope, androidx.compose.animation.core.b_2 animatable) {
        this.currentRating = currentRating;
        this.newRating = newRating;
        this.onRatingChange = onRatingChange;
        this.scope = scope;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        // Equal values make the action a no-op, so there is no callback and no coroutine; for
        // example, 3 and 3 do nothing, while 3 and 4 do both.
        if (this.currentRating != this.newRating) {
            // The value handed to the callback is currentRating, boxed to an Integer.
            this.onRatingChange.invoke(this.currentRating);
            // The callback runs synchronously first, and the coroutine is launched only after it
            // returns.
            kotlinx.coroutines.d0_2.A(this.scope, null, null, new RatingBarKt$RatingBar$1$2$3$1$1(this.animatable, null), 3);
        }
        return Unit.INSTANCE;
    }
}

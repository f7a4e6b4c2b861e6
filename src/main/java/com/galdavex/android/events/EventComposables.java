package com.galdavex.android.events;

public abstract class EventComposables {

    /**
     * Created once at class load; each holder wraps a different EventsDialogLambda variant, 0 to
     * 3, under its own fixed integer key.
     */
    public static final androidx.compose.runtime.internal.a_2 contentOne = new androidx.compose.runtime.internal.a_2(1513750659, new EventsDialogLambda(0), false);

    public static final androidx.compose.runtime.internal.a_2 contentTwo = new androidx.compose.runtime.internal.a_2(-54045417, new EventsDialogLambda(1), false);

    public static final androidx.compose.runtime.internal.a_2 contentThree = new androidx.compose.runtime.internal.a_2(274183513, new EventsDialogLambda(2), false);

    public static final androidx.compose.runtime.internal.a_2 contentFour = new androidx.compose.runtime.internal.a_2(-1281973899, new EventsDialogLambda(3), false);
}

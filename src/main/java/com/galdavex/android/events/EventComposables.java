/*
 * Holds four fixed Compose content lambdas, each wrapping an EventsDialogLambda chosen by index 0
 * to 3. They are created once in static fields so callers reuse the same instances.
 */
package com.galdavex.android.events;

public abstract class EventComposables {

    /**
     * Each wrapper has its own fixed key and is built with tracking off. The EventsDialogLambda
     * index selects which content it draws.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(1513750659, false, new EventsDialogLambda(0));

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(-54045417, false, new EventsDialogLambda(1));

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(274183513, false, new EventsDialogLambda(2));

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1281973899, false, new EventsDialogLambda(3));
}

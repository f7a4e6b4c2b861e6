/*
 * Both branches follow one path. The flags decide the T check. When T is true, they build a
 * ProfilingDetailsState and five handlers and pass them to ProfilingDetailsScreen. When T is
 * false, they call W. Each handler lives in its own slot, and the slots are read in a fixed order:
 * start, first callback, second callback, end, content. No handler depends on any input, so each
 * is created once, when its slot holds the m.a marker, and then reused.
 */
package com.galdavex.android.ui.main.profile.profiling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.x0_2;

import app.compose.Lambda0;
import app.compose.Lambda2;
import app.compose.Lambda3;

import com.galdavex.android.PreviewData;
import com.galdavex.android.ui.authentication.AuthenticationPlaceholderLambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import mr.Unit;

/**
 * Renders ProfilingDetailsScreen with fixed inputs. Kind 0 uses PreviewData's profiling categories
 * and isLoadingData false; any other kind uses no categories and isLoadingData true.
 */
public final class ProfilingLambda implements Lambda2 {
    /**
     * Only 0 selects the first branch; every other value, negatives included, takes the default
     * branch.
     */
    public final int kind;

    public ProfilingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composerArg = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // Flags 2 give (2 & 3) == 2, so changed is false with forceFlag 0. Flags 3
                    // give true with forceFlag 1. T's result then chooses between drawing and W.
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.T(forceFlag, changed)) {
                        // The state is built anew on every drawing pass instead of being kept in a
                        // slot; its last three arguments are null.
                        ProfilingDetailsState state = new ProfilingDetailsState(false, false, PreviewData.INSTANCE.getProfilingCategories(), null, null, null);
                        Object startValue = composer.Q();
                        x0_2 empty = androidx.compose.runtime.m.a;
                        if (startValue == empty) {
                            // The same AuthenticationPlaceholderLambda type serves as both start
                            // and end action, but each has its own instance in its own slot.
                            startValue = new AuthenticationPlaceholderLambda();
                            composer.o0(startValue);
                        }
                        Lambda0 startAction = (Lambda0) startValue;
                        Object firstValue = composer.Q();
                        if (firstValue == empty) {
                            // Callback variants 0 and 1 belong to this branch, while the default
                            // branch uses 2 and 3, so the four ProfilingCallbackLambda kinds are
                            // split between the two states.
                            firstValue = new ProfilingCallbackLambda(0);
                            composer.o0(firstValue);
                        }
                        Function1 firstCallback = (Function1) firstValue;
                        Object secondValue = composer.Q();
                        if (secondValue == empty) {
                            secondValue = new ProfilingCallbackLambda(1);
                            composer.o0(secondValue);
                        }
                        Function1 secondCallback = (Function1) secondValue;
                        Object endValue = composer.Q();
                        if (endValue == empty) {
                            endValue = new AuthenticationPlaceholderLambda();
                            composer.o0(endValue);
                        }
                        Lambda0 endAction = (Lambda0) endValue;
                        Object contentValue = composer.Q();
                        if (contentValue == empty) {
                            // Content variant 1 here and 2 in the default branch; the value is
                            // passed cast to Lambda3.
                            contentValue = new ProfilingComposableLambda(1);
                            composer.o0(contentValue);
                        }
                        // Both branches pass the same flags 224688, so a change in the call's
                        // arguments must be made in both.
                        ProfilingDetailsKt.ProfilingDetailsScreen(state, startAction, firstCallback, secondCallback,
                                endAction, (Lambda3) contentValue, composer, 224688);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
            // This branch mirrors case 0 step for step, so any change to the number or order of
            // handlers has to be repeated here.
            default:
                {
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.T(forceFlag, changed)) {
                        // There is no sample data here, and isLoadingData is true instead of false.
                        ProfilingDetailsState state = new ProfilingDetailsState(true, false, CollectionsKt.emptyList(), null, null, null);
                        Object startValue = composer.Q();
                        x0_2 empty = androidx.compose.runtime.m.a;
                        if (startValue == empty) {
                            startValue = new AuthenticationPlaceholderLambda();
                            composer.o0(startValue);
                        }
                        Lambda0 startAction = (Lambda0) startValue;
                        Object firstValue = composer.Q();
                        if (firstValue == empty) {
                            firstValue = new ProfilingCallbackLambda(2);
                            composer.o0(firstValue);
                        }
                        Function1 firstCallback = (Function1) firstValue;
                        Object secondValue = composer.Q();
                        if (secondValue == empty) {
                            secondValue = new ProfilingCallbackLambda(3);
                            composer.o0(secondValue);
                        }
                        Function1 secondCallback = (Function1) secondValue;
                        Object endValue = composer.Q();
                        if (endValue == empty) {
                            endValue = new AuthenticationPlaceholderLambda();
                            composer.o0(endValue);
                        }
                        Lambda0 endAction = (Lambda0) endValue;
                        Object contentValue = composer.Q();
                        if (contentValue == empty) {
                            contentValue = new ProfilingComposableLambda(2);
                            composer.o0(contentValue);
                        }
                        ProfilingDetailsKt.ProfilingDetailsScreen(state, startAction, firstCallback, secondCallback,
                                endAction, (Lambda3) contentValue, composer, 224688);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

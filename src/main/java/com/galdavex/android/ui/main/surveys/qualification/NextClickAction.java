/*
 * Handles a tap on the next control of the qualification screen. On the last page it only runs
 * onNextPage. Otherwise it hands every captured value to QualificationScreenKt.onNextClick, which
 * may store a new animation job and then calls onFinish. All ten fields are fixed at construction,
 * so the state checked is the QualificationState captured when this instance was made.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import androidx.compose.runtime.d1_2;
import androidx.compose.ui.platform.h2_2;

import functions.Function0;

import kotlinx.coroutines.c0_2;

import lang.Unit;

public final class NextClickAction implements Function0 {
    public final QualificationState state;
    public final Function0 onNextPage;
    public final h2_2 haptics;
    public final c0_2 scope;
    public final Function0 onFinish;
    public final d1_2 jobState;
    public final com.airbnb.lottie.compose.b_2 lottieState;
    public final d1_2 pageState;
    public final Function0 onBack;
    public final com.airbnb.lottie.compose.i_2 lottieAnimatable;

    public NextClickAction(QualificationState qualificationState, Function0 function0, h2_2 haptics, c0_2 coroutineScope, Function0 function02, d1_2 jobState, com.airbnb.lottie.compose.b_2 lottieState, d1_2 pageState, Function0 function03, com.airbnb.lottie.compose.i_2 lottieAnimatable) {
        this.state = qualificationState;
        this.onNextPage = function0;
        this.haptics = haptics;
        this.scope = coroutineScope;
        this.onFinish = function02;
        this.jobState = jobState;
        this.lottieState = lottieState;
        this.pageState = pageState;
        this.onBack = function03;
        this.lottieAnimatable = lottieAnimatable;
    }

    @Override
    public final Object invoke() {
        QualificationState qualificationState = this.state;
        if (qualificationState.isLastPage) {
            this.onNextPage.invoke();
        } else {
            // The arguments are reordered to match onNextClick's parameter list, since the
            // constructor takes them in a different order. Swapping onFinish and onBack here would
            // change which callback runs at the end.
            QualificationScreenKt.onNextClick(this.jobState, this.pageState, this.haptics, this.onFinish, this.onBack, this.lottieState, this.lottieAnimatable, qualificationState, this.scope);
        }
        return Unit.INSTANCE;
    }
}

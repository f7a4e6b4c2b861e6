/*
 * Forwards a tap to QualificationScreenKt.onNextClick when the captured QualificationState allows
 * it, and otherwise does nothing. The constructor takes its arguments in the same order
 * onNextClick expects, so they pass straight through.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import androidx.compose.runtime.d1_2;
import androidx.compose.ui.platform.h2_2;

import functions.Function0;

import kotlinx.coroutines.c0_2;

import lang.Unit;

public final class NextPageAction implements Function0 {
    public final QualificationState state;
    public final h2_2 haptics;
    public final c0_2 scope;
    public final Function0 onFinish;
    public final d1_2 jobState;
    public final com.airbnb.lottie.compose.b_2 lottieState;
    public final d1_2 pageState;
    public final Function0 onBack;
    public final com.airbnb.lottie.compose.i_2 lottieAnimatable;

    public NextPageAction(d1_2 jobState, d1_2 pageState, h2_2 haptics, Function0 function0, Function0 function02, com.airbnb.lottie.compose.b_2 lottieState, com.airbnb.lottie.compose.i_2 lottieAnimatable, QualificationState qualificationState, c0_2 coroutineScope) {
        this.state = qualificationState;
        this.haptics = haptics;
        this.scope = coroutineScope;
        this.onFinish = function0;
        this.jobState = jobState;
        this.lottieState = lottieState;
        this.pageState = pageState;
        this.onBack = function02;
        this.lottieAnimatable = lottieAnimatable;
    }

    @Override
    public final Object invoke() {
        QualificationState qualificationState = this.state;
        // Proceeds when the page is valid, or when it has a special question and is not the last
        // page. For example, isValid false, hasSpecialQuestion true and isLastPage true leave the
        // tap ignored, with no callback run.
        if (qualificationState.isValid || (qualificationState.hasSpecialQuestion && !qualificationState.isLastPage)) {
            QualificationScreenKt.onNextClick(this.jobState, this.pageState, this.haptics, this.onFinish, this.onBack, this.lottieState, this.lottieAnimatable, qualificationState, this.scope);
        }
        return Unit.INSTANCE;
    }
}

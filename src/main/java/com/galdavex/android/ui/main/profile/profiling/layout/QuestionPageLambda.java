/*
 * Wraps ProfilingQuestionPageKt.QuestionContent as an as.d_2 callable with a composer and an
 * Integer. It reuses the captured question, state and both callbacks on every call.
 */
package com.galdavex.android.ui.main.profile.profiling.layout;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import com.galdavex.android.dto.profiling.ProfilingQuestion;

import e0.t1_2;

import mr.q_2;

public final class QuestionPageLambda implements as.d_2 {
    /**
     * This changed is passed as QuestionContent's first positional argument. It is separate from
     * changedBits, which is the word that goes through a0_2.L.
     */
    public final int changed;
    public final t1_2 state;
    public final ProfilingQuestion question;
    public final as.e_2 onAnswerSelected;
    public final as.a_2 onDismiss;
    public final int changedBits;

    public QuestionPageLambda(int changed, t1_2 state, ProfilingQuestion question, as.e_2 onAnswerSelected, as.a_2 onDismiss, int changedBits) {
        this.changed = changed;
        this.state = state;
        this.question = question;
        this.onAnswerSelected = onAnswerSelected;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        n_2 composer = (n_2) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 of changedBits is forced on, so a changedBits of 0 becomes 1 before a0_2.L.
        int newChanged = a0_2.L(changedBits | 1);
        ProfilingQuestionPageKt.QuestionContent(changed, state, question, onAnswerSelected, onDismiss, composer, newChanged);
        return q_2.a;
    }
}

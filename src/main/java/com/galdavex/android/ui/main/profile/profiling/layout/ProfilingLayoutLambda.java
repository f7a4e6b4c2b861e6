/*
 * Adapts one of three question composables from ProfilingQuestionPageKt to the two-argument as.d_2
 * call shape. It picks the composable by kind and forwards the captured index, state, question and
 * onSelect with a flag word derived from changedBits.
 */
package com.galdavex.android.ui.main.profile.profiling.layout;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import com.galdavex.android.dto.profiling.ProfilingQuestion;

import e0.t1_2;

import mr.q_2;

public final class ProfilingLayoutLambda implements as.d_2 {
    /**
     * A kind of 0 selects DatePickerQuestion and 1 selects SelectQuestion; any other value,
     * negative ones included, selects MultiSelectQuestion.
     */
    public final int kind;
    public final int index;
    public final t1_2 state;
    public final ProfilingQuestion question;
    public final as.e_2 onSelect;
    public final int changedBits;

    public ProfilingLayoutLambda(int index, t1_2 state, ProfilingQuestion question, as.e_2 onSelect, int changedBits, int kind) {
        this.kind = kind;
        this.index = index;
        this.state = state;
        this.question = question;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                n_2 composer = (n_2) composerObj;
                ((Integer) changedObj).getClass();
                // changedObj is only checked, not used: the cast and getClass() throw on a
                // non-Integer or a null. The flags passed on are changedBits with bit 0 forced on,
                // so 6 becomes 7 before going through a0_2.L.
                int newChanged = a0_2.L(changedBits | 1);
                ProfilingQuestionPageKt.DatePickerQuestion(index, state, question, onSelect, composer, newChanged);
                break;
            }
            case 1: {
                n_2 composer = (n_2) composerObj;
                ((Integer) changedObj).getClass();
                int newChanged = a0_2.L(changedBits | 1);
                ProfilingQuestionPageKt.SelectQuestion(index, state, question, onSelect, composer, newChanged);
                break;
            }
            default: {
                n_2 composer = (n_2) composerObj;
                ((Integer) changedObj).getClass();
                int newChanged = a0_2.L(changedBits | 1);
                ProfilingQuestionPageKt.MultiSelectQuestion(index, state, question, onSelect, composer, newChanged);
                break;
            }
        }
        return q_2.a;
    }
}

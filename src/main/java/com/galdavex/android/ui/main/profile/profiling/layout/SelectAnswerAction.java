/*
 * Packs one answer option into a no-argument action. When invoked, the action calls onSelect.g
 * with the question, the option's answerValue and a Boolean flag.
 */
package com.galdavex.android.ui.main.profile.profiling.layout;

import com.galdavex.android.dto.profiling.ProfilingAnswerOption;
import com.galdavex.android.dto.profiling.ProfilingQuestion;

import mr.q_2;

public final class SelectAnswerAction implements as.a_2 {
    /**
     * The constructor used fixes mode, and both store the same three values. The (onSelect,
     * question, option) order sets 0, which sends Boolean.TRUE, while the (option, onSelect,
     * question) order sets 1, which sends Boolean.FALSE.
     */
    public final int mode;
    public final as.e_2 onSelect;
    public final ProfilingQuestion question;
    public final ProfilingAnswerOption option;

    public SelectAnswerAction(as.e_2 onSelect, ProfilingQuestion question, ProfilingAnswerOption option) {
        mode = 0;
        this.onSelect = onSelect;
        this.question = question;
        this.option = option;
    }

    public SelectAnswerAction(ProfilingAnswerOption option, as.e_2 onSelect, ProfilingQuestion question) {
        mode = 1;
        this.option = option;
        this.onSelect = onSelect;
        this.question = question;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 takes the FALSE branch. A null option is not caught at
        // construction but throws NullPointerException here, when answerValue is read.
        switch (mode) {
            case 0: {
                String answerValue = option.answerValue;
                Boolean flag = Boolean.TRUE;
                onSelect.g(question, answerValue, flag);
                break;
            }
            default: {
                String answerValue = option.answerValue;
                Boolean flag = Boolean.FALSE;
                onSelect.g(question, answerValue, flag);
                break;
            }
        }
        return q_2.a;
    }
}

/*
 * Composable body that forwards to one of four composables, chosen by variant. Each constructor
 * fixes the variant: 0 draws PayoutScreenKt.AmountFields, 1
 * ProfilingQuestionPageKt.TextInputQuestion, 2 StoriesScreenKt.StoryContent and 3
 * PawnsComponents.ActionCard. The four Object fields are shared slots whose type depends on the
 * variant, and invoke casts them back before the call. No branch reads changedArg beyond unboxing
 * it; each builds its own flags with a0_2.L.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.profiling.ProfilingQuestion;
import com.galdavex.android.ui.main.profile.profiling.layout.ProfilingQuestionPageKt;
import com.galdavex.android.ui.stories.StoriesScreenKt;
import com.galdavex.android.widget.PawnsComponents;

import e0.t1_2;

public final class PayoutContentLambda implements as.d_2 {

    // Selects which composable body invoke() runs.
    public final int variant;


    /**
     * first to fourth hold different types per variant, and a mismatched cast in invoke throws
     * ClassCastException, so a constructor and its invoke branch must change together.
     */
    public final Object first;
    public final Object fourth;
    public final boolean enabled;
    public final int flag;
    public final int level;
    public final Object second;
    public final Object third;

    /**
     * Variant 1: padding, question, onAnswer and onNext fill first to fourth in that order; flag
     * becomes TextInputQuestion's first argument and level feeds its flags.
     */
    public PayoutContentLambda(int flag, t1_2 padding, ProfilingQuestion question, boolean enabled, as.e_2 onAnswer, as.a_2 onNext, int level) {
        this.variant = 1;
        this.flag = flag;
        this.first = padding;
        this.second = question;
        this.enabled = enabled;
        this.third = onAnswer;
        this.fourth = onNext;
        this.level = level;
    }

    /**
     * Variant 3: trailing goes to third and onClick to fourth, the reverse of their order in the
     * parameter list.
     */
    public PayoutContentLambda(String title, String subtitle, as.a_2 onClick, boolean enabled, as.d_2 trailing, int flag, int level) {
        this.variant = 3;
        this.first = title;
        this.second = subtitle;
        this.fourth = onClick;
        this.enabled = enabled;
        this.third = trailing;
        this.flag = flag;
        this.level = level;
    }

    /**
     * Variant 2: the image is kept in fourth and the three strings in first to third.
     */
    public PayoutContentLambda(PawnsImageSource image, String title, String subtitle, String label, boolean enabled, int flag, int level) {
        this.variant = 2;
        this.fourth = image;
        this.first = title;
        this.second = subtitle;
        this.third = label;
        this.enabled = enabled;
        this.flag = flag;
        this.level = level;
    }

    /**
     * Variant 0: the last parameter, changed, is not stored.
     */
    public PayoutContentLambda(boolean enabled, String first, String second, String third, int flag, int level, as.a_2 onClick, int changed) {
        this.variant = 0;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.level = level;
        this.fourth = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String amountFirst = (String) this.first;
                String amountSecond = (String) this.second;
                String amountThird = (String) this.third;
                as.a_2 amountAction = (as.a_2) this.fourth;
                androidx.compose.runtime.n_2 amountComposer = (androidx.compose.runtime.n_2) composerArg;
                ((Integer) changedArg).intValue();

                // Always a0_2.L(1) here, whatever level holds, while the other branches combine a
                // field into the value.
                int amountFlags = androidx.compose.runtime.a0_2.L(1);
                PayoutScreenKt.AmountFields(this.enabled, amountFirst, amountSecond, amountThird, this.flag, this.level, amountAction, amountComposer, amountFlags);
                return mr.q_2.a;
            case 1:
                t1_2 padding = (t1_2) this.first;
                ProfilingQuestion question = (ProfilingQuestion) this.second;
                as.e_2 onAnswer = (as.e_2) this.third;
                as.a_2 onNext = (as.a_2) this.fourth;
                androidx.compose.runtime.n_2 questionComposer = (androidx.compose.runtime.n_2) composerArg;
                ((Integer) changedArg).intValue();

                // Bit 0 is always set by the | 1: with level = 4 the argument is 4 | 1 = 5.
                int questionFlags = androidx.compose.runtime.a0_2.L(this.level | 1);
                ProfilingQuestionPageKt.TextInputQuestion(this.flag, padding, question, this.enabled, onAnswer, onNext, questionComposer, questionFlags);
                return mr.q_2.a;
            case 2:
                PawnsImageSource image = (PawnsImageSource) this.fourth;
                String storyTitle = (String) this.first;
                String storySubtitle = (String) this.second;
                String storyLabel = (String) this.third;
                androidx.compose.runtime.n_2 storyComposer = (androidx.compose.runtime.n_2) composerArg;
                ((Integer) changedArg).intValue();

                // Here flag, not level, goes into the flags, and level is passed on its own as the
                // last argument.
                int storyFlags = androidx.compose.runtime.a0_2.L(this.flag | 1);
                StoriesScreenKt.StoryContent(image, storyTitle, storySubtitle, storyLabel, this.enabled, storyComposer, storyFlags, this.level);
                return mr.q_2.a;
            default:
                String cardTitle = (String) this.first;
                String cardSubtitle = (String) this.second;
                as.a_2 onCardClick = (as.a_2) this.fourth;
                as.d_2 trailing = (as.d_2) this.third;
                androidx.compose.runtime.n_2 cardComposer = (androidx.compose.runtime.n_2) composerArg;
                ((Integer) changedArg).intValue();

                // As in variant 2, flag | 1 feeds the flags and level goes last.
                int cardFlags = androidx.compose.runtime.a0_2.L(this.flag | 1);
                PawnsComponents.ActionCard(cardTitle, cardSubtitle, onCardClick, this.enabled, trailing, cardComposer, cardFlags, this.level);
                return mr.q_2.a;
        }
    }
}

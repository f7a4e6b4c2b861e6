/*
 * Packages a deferred call to one of four composables as a two-argument as.d_2 function. A
 * constructor captures a target, a flag and an int, and invoke later casts its first argument to
 * Composer and forwards those values to the composable that variant picks. The target is cast only
 * when invoke runs, so it has to be a Modifier for variants 0 to 2 and a LeaderboardParticipant
 * for any other variant.
 */
package com.galdavex.android.ui.main.surveys.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import com.galdavex.android.dto.leaderboard.LeaderboardParticipant;
import com.galdavex.android.widget.LeaderboardRowKt;
import com.galdavex.android.widget.PawnsWidgets;

import talrorex.OfferListKt;

public final class SurveyCardContent implements as.d_2 {
    // selects which composable is invoked
    public final int variant;
    public final Object target;
    public final boolean flag;
    public final int value;

    public SurveyCardContent(int value, int variant, Object target, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    /**
     * Always sets variant 2 and ignores flags, so objects built this way can only reach
     * OfferListPlaceholder.
     */
    public SurveyCardContent(Modifier target, boolean flag, int value, int flags) {
        this.variant = 2;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = a0_2.L(this.value | 1);
                SurveyCardLayouts.SurveyCardSkeleton((Modifier) this.target, this.flag, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = a0_2.L(this.value | 1);
                PawnsWidgets.CheckboxBackground((Modifier) this.target, this.flag, composer2, changed2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here value goes in as its own argument, and the trailing int is built from 1
                // alone rather than from value.
                OfferListKt.OfferListPlaceholder((Modifier) this.target, this.flag, this.value, composer3, a0_2.L(1));
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = a0_2.L(this.value | 1);
                LeaderboardRowKt.LeaderboardRow((LeaderboardParticipant) this.target, this.flag, composer4, changed3);
                break;
        }
        return mr.q_2.a;
    }
}

/*
 * Captures every argument of one SurveysScreen.Content call together with its four changed
 * bitmasks. On invoke it calls Content again with the same arguments and the given composer. Each
 * captured field is passed straight through, neither read nor changed. Of the bitmasks, only the
 * first is altered before the call, by setting its lowest bit.
 */
package com.galdavex.android.ui.main.surveys;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.ui.main.ClaimReferralState;
import com.galdavex.android.ui.main.EmbeddedMessagesState;
import com.galdavex.android.ui.main.PromoState;
import com.galdavex.android.ui.main.ShortcutsState;
import com.galdavex.android.ui.main.balance.BalanceState;
import com.galdavex.android.ui.main.streak.StreakState;

import kotlin.jvm.functions.Function1;

public final class SurveysScreenContent3 implements as.d_2 {

    /**
     * The seven state objects come first, in the same order as the first seven arguments of the
     * Content call.
     */
    public final SurveysScreenState state;

    public final BalanceState balanceState;

    public final PromoState promoState;

    public final StreakState streakState;

    public final ClaimReferralState claimReferralState;

    public final EmbeddedMessagesState embeddedMessagesState;

    public final ShortcutsState shortcutsState;

    /**
     * Handed back to Content as the same object held here, so a repeated call receives this
     * instance rather than a new one.
     */
    public final b0_2 listState;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final Function1 firstHandler;

    public final Function1 secondHandler;

    public final as.a_2 firstAction;

    public final as.a_2 secondAction;

    public final as.a_2 thirdAction;

    public final Function1 thirdHandler;

    public final as.a_2 fourthAction;

    public final Function1 fourthHandler;

    public final Function1 fifthHandler;

    public final as.a_2 fifthAction;

    public final as.a_2 sixthAction;

    public final as.a_2 seventhAction;

    public final as.a_2 eighthAction;

    public final as.a_2 ninthAction;

    public final as.a_2 tenthAction;

    public final Function1 sixthHandler;

    public final Function1 seventhHandler;

    public final Function1 eighthHandler;

    public final as.d_2 twoArgumentHandler;

    public final Function1 ninthHandler;

    /**
     * The four masks are kept as passed and sent on as Content's last four arguments after going
     * through a0_2.L.
     */
    public final int changed;

    public final int changed1;

    public final int changed2;

    public final int changed3;

    /**
     * Many parameters share a type (Function1, as.a_2 or boolean), so swapping two of them here or
     * in the call below would still compile but route a callback or flag to the wrong parameter.
     * The field names record position only.
     */
    public SurveysScreenContent3(SurveysScreenState state, BalanceState balanceState, PromoState promoState, StreakState streakState, ClaimReferralState claimReferralState, EmbeddedMessagesState embeddedMessagesState, ShortcutsState shortcutsState, b0_2 listState, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function1 firstHandler, Function1 secondHandler, as.a_2 firstAction, as.a_2 secondAction, as.a_2 thirdAction, Function1 thirdHandler, as.a_2 fourthAction, Function1 fourthHandler, Function1 fifthHandler, as.a_2 fifthAction, as.a_2 sixthAction, as.a_2 seventhAction, as.a_2 eighthAction, as.a_2 ninthAction, as.a_2 tenthAction, Function1 sixthHandler, Function1 seventhHandler, Function1 eighthHandler, as.d_2 twoArgumentHandler, Function1 ninthHandler, int changed, int changed1, int changed2, int changed3) {
        this.state = state;
        this.balanceState = balanceState;
        this.promoState = promoState;
        this.streakState = streakState;
        this.claimReferralState = claimReferralState;
        this.embeddedMessagesState = embeddedMessagesState;
        this.shortcutsState = shortcutsState;
        this.listState = listState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.thirdHandler = thirdHandler;
        this.fourthAction = fourthAction;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.twoArgumentHandler = twoArgumentHandler;
        this.ninthHandler = ninthHandler;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    // Restarts SurveysScreen.Content with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first mask gets bit 0 set before L, so a stored changed of 6 becomes 7.
        // changed1, changed2 and changed3 go to L as stored.
        int updatedChanged = a0_2.L(this.changed | 1);
        int updatedChanged1 = a0_2.L(this.changed1);
        int updatedChanged2 = a0_2.L(this.changed2);
        int updatedChanged3 = a0_2.L(this.changed3);
        // Arguments follow the constructor's parameter order, with the composer placed just before
        // the four masks.
        SurveysScreen.Content(this.state, this.balanceState, this.promoState, this.streakState, this.claimReferralState, this.embeddedMessagesState, this.shortcutsState, this.listState, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdAction, this.thirdHandler, this.fourthAction, this.fourthHandler, this.fifthHandler, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.sixthHandler, this.seventhHandler, this.eighthHandler, this.twoArgumentHandler, this.ninthHandler, composer, updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3);
        return mr.q_2.a;
    }
}

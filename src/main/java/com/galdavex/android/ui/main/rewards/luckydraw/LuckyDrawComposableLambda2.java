/*
 * One Function2 class stands for six composable calls; kind picks which one invoke runs:
 * LuckyDrawContent, QualificationScreen, VerifySmsScreen, renderGridSections, offerwallItem or
 * RewardsSheet. The constructors only store values into the shared Object and core.Function
 * fields, each typed constructor in its own order, and invoke casts them back per kind. The stored
 * changed, with bit 0 set, goes through a0_2.L as the last argument, so the Integer given to
 * invoke is only unboxed.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

import com.galdavex.android.dto.InitialFlow;
import com.galdavex.android.dto.grid.GridItem;
import com.galdavex.android.ui.main.offers.OffersState;

import kotlin.jvm.functions.Function1;

public final class LuckyDrawComposableLambda2 implements app.compose.Function2 {

    /**
     * Kinds 0 and 3 are reached only through the nine-argument constructor; the typed constructors
     * fix 4, 1, 2 and 5.
     */
    public final int kind;

    /**
     * A field's name does not fix its meaning: each field holds a different value per kind.
     * Invoke's casts must match what that kind's constructor stored, or a ClassCastException
     * follows.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final core.Function onFirst;
    public final core.Function onThird;
    public final core.Function onFourth;
    public final core.Function onSecond;
    public final int changed;

    /**
     * For kind 4, function02, the last callback before i, lands in onSecond. Case 4 passes
     * onSecond last, so offerwallItem receives the callbacks in this constructor's order.
     */
    public LuckyDrawComposableLambda2(androidx.compose.foundation.lazy.e_2 itemScope, GridItem gridItem, OffersState offersState, app.compose.Function0 function0, Function1 function1, Function1 function12, app.compose.Function0 function02, int i) {
        this.kind = 4;
        this.target = itemScope;
        this.payload = gridItem;
        this.extra = offersState;
        this.onFirst = function0;
        this.onThird = function1;
        this.onFourth = function12;
        this.onSecond = function02;
        this.changed = i;
    }

    /**
     * For kind 1, function03 goes to extra and function3 to payload. Case 1 reads onFirst,
     * onSecond, extra, onThird, onFourth, payload, which restores the parameter order.
     */
    public LuckyDrawComposableLambda2(com.galdavex.android.ui.main.surveys.qualification.QualificationState qualificationState, app.compose.Function0 function0, app.compose.Function0 function02, app.compose.Function0 function03, app.compose.Function0 function04, app.compose.Function0 function05, app.compose.Function3 function3, int i) {
        this.kind = 1;
        this.target = qualificationState;
        this.onFirst = function0;
        this.onSecond = function02;
        this.extra = function03;
        this.onThird = function04;
        this.onFourth = function05;
        this.payload = function3;
        this.changed = i;
    }

    /**
     * For kind 2, the two Function1 values sit in payload and onFourth and the last two Function0
     * values in extra and onThird. Case 2 reads them back in exactly that sequence.
     */
    public LuckyDrawComposableLambda2(com.galdavex.android.ui.main.verify.sms.VerifySmsState verifySmsState, app.compose.Function0 function0, app.compose.Function0 function02, Function1 function1, Function1 function12, app.compose.Function0 function03, app.compose.Function0 function04, int i) {
        this.kind = 2;
        this.target = verifySmsState;
        this.onFirst = function0;
        this.onSecond = function02;
        this.payload = function1;
        this.onFourth = function12;
        this.extra = function03;
        this.onThird = function04;
        this.changed = i;
    }

    /**
     * This is the only way to get kind 0 or 3, or any other kind. The caller must pass values
     * whose types match the chosen case's casts. For kind 3 that is a lazy item scope,
     * OffersState, Function2, Function1, InitialFlow, Function2 and Function1, in target, payload,
     * onFirst, onSecond, extra, onThird and onFourth.
     */
    public LuckyDrawComposableLambda2(Object target, Object payload, core.Function onFirst, core.Function onSecond, Object extra, core.Function onThird, core.Function onFourth, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.extra = extra;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.changed = changed;
    }

    /**
     * Kind 5 is served by the default branch, which also catches any kind outside 0 to 4. Here
     * function2 is kept in payload and function1 in onFourth.
     */
    public LuckyDrawComposableLambda2(app.offerdetails.OfferDetailsState offerDetailsState, app.compose.Function0 function0, app.compose.Function0 function02, app.compose.Function0 function03, app.compose.Function0 function04, app.compose.Function2 function2, Function1 function1, int i) {
        this.kind = 5;
        this.target = offerDetailsState;
        this.onFirst = function0;
        this.onSecond = function02;
        this.extra = function03;
        this.onThird = function04;
        this.payload = function2;
        this.onFourth = function1;
        this.changed = i;
    }

    /**
     * A null second argument throws NullPointerException when unboxed, and its value is not
     * otherwise read. The forwarded flags are this.changed | 1, so a stored 6 becomes 7 before
     * a0_2.L.
     */
    @Override // app.compose.Function2
    public final Object invoke(Object composer, Object changed2) {
        switch (this.kind) {
            case 0:
                ((Integer) changed2).getClass();
                com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawComposablesKt.LuckyDrawContent((LuckyDrawState) this.target, (com.galdavex.android.ui.main.rewards.RewardsState) this.payload, (app.compose.Function0) this.onFirst, (app.compose.Function0) this.onSecond, (app.compose.Function0) this.extra, (app.compose.Function0) this.onThird, (app.compose.Function0) this.onFourth, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.a0_2.L(this.changed | 1));
                return core.Unit.INSTANCE;
            case 1:
                ((Integer) changed2).getClass();
                com.galdavex.android.ui.main.surveys.qualification.QualificationScreenKt.QualificationScreen((com.galdavex.android.ui.main.surveys.qualification.QualificationState) this.target, (app.compose.Function0) this.onFirst, (app.compose.Function0) this.onSecond, (app.compose.Function0) this.extra, (app.compose.Function0) this.onThird, (app.compose.Function0) this.onFourth, (app.compose.Function3) this.payload, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.a0_2.L(this.changed | 1));
                return core.Unit.INSTANCE;
            case 2:
                ((Integer) changed2).getClass();
                com.galdavex.android.ui.main.verify.sms.VerifySmsScreenKt.VerifySmsScreen((com.galdavex.android.ui.main.verify.sms.VerifySmsState) this.target, (app.compose.Function0) this.onFirst, (app.compose.Function0) this.onSecond, (Function1) this.payload, (Function1) this.onFourth, (app.compose.Function0) this.extra, (app.compose.Function0) this.onThird, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.a0_2.L(this.changed | 1));
                return core.Unit.INSTANCE;
            case 3:
                ((Integer) changed2).getClass();
                com.galdavex.android.widget.grid.GridSectionsKt.renderGridSections((androidx.compose.foundation.lazy.e_2) this.target, (OffersState) this.payload, (app.compose.Function2) this.onFirst, (Function1) this.onSecond, (InitialFlow) this.extra, (app.compose.Function2) this.onThird, (Function1) this.onFourth, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.a0_2.L(this.changed | 1));
                return core.Unit.INSTANCE;
            case 4:
                ((Integer) changed2).intValue();
                com.galdavex.android.widget.grid.GridItemKt.offerwallItem((androidx.compose.foundation.lazy.e_2) this.target, (GridItem) this.payload, (OffersState) this.extra, (app.compose.Function0) this.onFirst, (Function1) this.onThird, (Function1) this.onFourth, (app.compose.Function0) this.onSecond, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.a0_2.L(this.changed | 1));
                return core.Unit.INSTANCE;
            default:
                ((Integer) changed2).getClass();
                app.offerdetails.OfferGoalsKt.RewardsSheet((app.offerdetails.OfferDetailsState) this.target, (app.compose.Function0) this.onFirst, (app.compose.Function0) this.onSecond, (app.compose.Function0) this.extra, (app.compose.Function0) this.onThird, (app.compose.Function2) this.payload, (Function1) this.onFourth, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.a0_2.L(this.changed | 1));
                return core.Unit.INSTANCE;
        }
    }
}

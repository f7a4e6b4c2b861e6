/*
 * Builds the lucky-draw purchase screen as a composable. It creates one Boolean MutableState,
 * starting false and kept across recompositions. That state is handed both to an observer handler
 * and to a function object that also gets luckyDrawState and function0. It then draws a two-stop
 * gradient container whose content gets function02, both states and function1. moveCursorToEnd is
 * a separate helper that refocuses and then rewrites a MutableState holding a text value.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

import androidx.compose.foundation.text.q1_2;
import androidx.compose.material3.n0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.x0_2;

import com.galdavex.android.widget.AppText;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import textutil.CouponStatusUtils;

public abstract class LuckyDrawBuyScreenKt {

    public static final void LuckyDrawBuyScreen(LuckyDrawState luckyDrawState, com.galdavex.android.ui.main.rewards.RewardsState rewardsState, app.compose.Function0 function0, app.compose.Function0 function02, Function1 function1, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.f0(-1151543092);
        // Each parameter gets a three-bit slot in i2: luckyDrawState in bits 1-2 (4 or 2),
        // rewardsState in bits 4-5 (32 or 16), then function0 (256 or 128), function02 (2048 or
        // 1024) and function1 (16384 or 8192). Each slot after the first is filled only when the
        // caller's i has no bits set in that slot.
        int i2 = (composerImpl.g(luckyDrawState) ? 4 : 2) | i;

        if ((i & 48) == 0) {
            i2 |= composerImpl.g(rewardsState) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            i2 |= composerImpl.i(function0) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            i2 |= composerImpl.i(function02) ? 2048 : 1024;
        }

        if ((i & 24576) == 0) {
            i2 |= composerImpl.i(function1) ? 16384 : 8192;
        }

        // The second argument is false only when bit 0 is clear and the low code bit of all five
        // slots is set, because 9362 is 2+16+128+1024+8192. One slot holding its high code, such
        // as 4 for luckyDrawState, makes it true.
        if (composerImpl.T(i2 & 1, (i2 & 9363) != 9362)) {
            Object objQ = composerImpl.Q();
            x0_2 empty = androidx.compose.runtime.m.a;
            if (objQ == empty) {
                objQ = androidx.compose.runtime.a0_2.C(Boolean.FALSE);
                composerImpl.o0(objQ);
            }
            MutableState mutableState = (MutableState) objQ;
            Object objQ2 = composerImpl.Q();
            if (objQ2 == empty) {
                objQ2 = new q1_2(9, mutableState);
                composerImpl.o0(objQ2);
            }
            Function1 onEvent = (Function1) objQ2;
            // The handler was built once around the same MutableState, so the observer and the
            // function object below share one flag.
            util.FileUtils.observe(core.Unit.INSTANCE, null, onEvent, composerImpl, 390);
            Boolean bool = (Boolean) mutableState.getValue();
            bool.booleanValue();
            Integer value = luckyDrawState.info.details.value;
            // i6 is 1 when luckyDrawState's slot holds 4 or function0's slot holds 256, the two
            // inputs captured below. The object is then rebuilt; it is also built when Q returns
            // the value held in empty.
            int i6 = ((i2 & 14) == 4 ? 1 : 0) | ((i2 & 896) == 256 ? 1 : 0);
            Object objQ3 = composerImpl.Q();
            if (i6 != 0 || objQ3 == empty) {
                objQ3 = new LuckyDrawBuyScreenKt$LuckyDrawBuyScreen$2$1(luckyDrawState, function0, mutableState, null);
                composerImpl.o0(objQ3);
            }
            // The current flag and details.value are passed first, then the function object built
            // from luckyDrawState, function0 and the shared flag state.
            androidx.compose.runtime.a0_2.g(bool, value, (app.compose.Function2) objQ3, composerImpl);

            // Background gradient stops.
            Pair[] pairs = new Pair[2];
            Float start = 0.0F;
            long startColor = ((colors.BrandColors) composerImpl.k(theme.ThemeLocals.brandColors)).startColor();
            androidx.compose.ui.graphics.y_2 startStop = new androidx.compose.ui.graphics.y_2(startColor);
            pairs[0] = new Pair<>(start, startStop);
            Float middle = 0.33F;
            long accentColor = ((palette.AppColors) composerImpl.k(theme.ThemeLocals.colors)).accent.gradient;
            androidx.compose.ui.graphics.y_2 middleStop = new androidx.compose.ui.graphics.y_2(accentColor);
            pairs[1] = new Pair<>(middle, middleStop);
            // The stops run in order: 0.0 with the brand start colour, then 0.33 with the accent
            // gradient colour. The content lambda is remembered under a fixed key.
            AppText.GradientContainer(resources.StringResources.collect(pairs), null, lambdas.ComposeLambdas.rememberLambda(-1715905052, new app.compose.lambdas.PawnsContent(function02, luckyDrawState, rewardsState, function1, 11), composerImpl), composerImpl, 384, 2);
        } else {
            composerImpl.W();
        }

        t1_2 scopeUpdateScopeU = composerImpl.u();
        if (scopeUpdateScopeU != null) {
            // The stored n0_2 gets every parameter plus the caller's original i (not i2) and 4.
            scopeUpdateScopeU.d = new n0_2(luckyDrawState, rewardsState, function0, function02, function1, i, 4);
        }
    }

    /**
     * Calls a on the focus requester first, then replaces the state's value with a copy carrying
     * range(length, length), where length is that of its a.b. For "25" that is range(2, 2).
     */
    public static final void moveCursorToEnd(androidx.compose.ui.focus.r_2 focusRequester, MutableState mutableState) {
        androidx.compose.ui.focus.r_2.a(focusRequester);
        androidx.compose.ui.text.input.y_2 textSelection = (androidx.compose.ui.text.input.y_2) mutableState.getValue();
        int length = ((androidx.compose.ui.text.input.y_2) mutableState.getValue()).a.b.length();
        mutableState.setValue(androidx.compose.ui.text.input.y_2.b(textSelection, null, CouponStatusUtils.range(length, length), 5));
    }
}

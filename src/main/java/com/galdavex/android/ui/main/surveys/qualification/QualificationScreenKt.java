/*
 * Builds the survey qualification screen and its step logic. QualificationScreen keeps several
 * values across recompositions: an int page holder starting at 0, a coroutine scope, a job holder
 * and a visibility flag. It derives a pager from the question count and passes everything to a
 * scaffold with a top slot and a body slot. Tap handlers call onNextClick, which on a page not yet
 * viewed may replace the stored job at fixed reward pages, and it always ends by calling onFinish.
 * ProgressBar emits a fixed column of placeholder boxes.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import androidx.compose.foundation.pager.h0_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.h2_2;

import checks.Preconditions;

import com.galdavex.android.R;
import com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutDetailsLambda;
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawComposableLambda2;
import com.galdavex.android.widget.AppText;

import functions.Function0;
import app.compose.Function2;
import app.compose.Function3;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.g1_2;

import lambdas.ComposeLambdas;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.PaddingModifier;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SizeModifier;
import layout.WeightModifier;

import theme.AppDimens;
import theme.ThemeLocals;

import util.CouponStatusUtils;

public abstract class QualificationScreenKt {
    /**
     * dirty merges the caller's flags with per-parameter comparisons, three bits per parameter, so
     * the body can be skipped when nothing differs.
     */
    public static final void QualificationScreen(QualificationState state, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function3 function3, n_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(1550765919);
        // The state slot (bits 1 and 2) is always recomputed: it is 4 when composerImpl.g(state)
        // is true, else 2. Each callback only gets a code when its slot in changed is still 0; for
        // example, function0 gets 32 or 16.
        int dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(function0) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(function02) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(function03) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(function04) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(function05) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.i(function3) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 and the lower-code bit of each slot. The second argument is false
        // only when every slot holds its lower code and bit 0 is clear, e.g. dirty =
        // 2+16+128+1024+8192+65536+524288 = 599186.
        if (composerImpl.T(dirty & 1, (0x92493 & dirty) != 599186)) {
            h2_2 haptics = (h2_2) composerImpl.k(b1_2.p);
            // Each remembered value follows the same pattern: a value read with composerImpl.Q()
            // that equals the marker m.a is replaced by a new one and passed to o0.
            Object rememberedPage = composerImpl.Q();
            x0_2 empty = androidx.compose.runtime.m.a;
            if (rememberedPage == empty) {
                rememberedPage = a0_2.C(0);
                composerImpl.o0(rememberedPage);
            }
            d1_2 pageState = (d1_2) rememberedPage;
            int sizePx = CouponStatusUtils.rememberPx(28, composerImpl);
            // stateIsNew is 1 only for state code 4. That forces a fresh PageCountProvider, so the
            // count is read from the new state object and not from the one captured earlier.
            int stateChanged = dirty & 0xe;
            int stateIsNew = stateChanged == 4 ? 1 : 0;
            Object pageCountProvider = composerImpl.Q();
            if (stateIsNew != 0 || pageCountProvider == empty) {
                pageCountProvider = new PageCountProvider(state, 0);
                composerImpl.o0(pageCountProvider);
            }
            androidx.compose.foundation.pager.c_2 pagerState = h0_2.b((Function0) pageCountProvider, composerImpl, 0);
            Object scopeHolder = composerImpl.Q();
            if (scopeHolder == empty) {
                // The scope is created only when the slot holds m.a, then handed through the body
                // slot to the tap handlers that call onNextClick.
                scopeHolder = a0_2.o(EmptyCoroutineContext.a, composerImpl);
                composerImpl.o0(scopeHolder);
            }
            c0_2 scope = (c0_2) scopeHolder;
            Object jobHolder = composerImpl.Q();
            if (jobHolder == empty) {
                // Starts null. onNextClick reads it to reach the previous job and stores the new
                // one, so only one job reference is held at a time.
                jobHolder = a0_2.C(null);
                composerImpl.o0(jobHolder);
            }
            d1_2 jobState = (d1_2) jobHolder;
            com.airbnb.lottie.compose.b_2 lottieState = com.airbnb.lottie.compose.a_2.g(composerImpl);
            com.airbnb.lottie.compose.j_2 composition = com.airbnb.lottie.compose.a_2.h(new com.airbnb.lottie.compose.k_2(R.raw.lottie_coin_toss),
                    null, composerImpl, 0, 62);
            Object visibleHolder = composerImpl.Q();
            if (visibleHolder == empty) {
                // visibleState starts false and is shared by the animation effect and both slots.
                visibleHolder = a0_2.C(Boolean.FALSE);
                composerImpl.o0(visibleHolder);
            }
            d1_2 visibleState = (d1_2) visibleHolder;
            boolean lottieChanged = composerImpl.g(lottieState);
            Object lottieEffect = composerImpl.Q();
            // The effect block is rebuilt when composerImpl.g reports lottieState as changed, and
            // lottieState is also the key passed to a0_2.f.
            if (lottieChanged || lottieEffect == empty) {
                lottieEffect = new QualificationScreenKt$QualificationScreen$1$1(lottieState, visibleState, null);
                composerImpl.o0(lottieEffect);
            }
            a0_2.f(composerImpl, (Function2) lottieEffect, lottieState);
            // (dirty & 0x380) == 256 means function02 got its upper code. The variant 1
            // PageCountProvider is then rebuilt so it runs the current function02 and not a stale
            // one.
            int onBackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object backHandler = composerImpl.Q();
            if (onBackChanged != 0 || backHandler == empty) {
                backHandler = new PageCountProvider(function02, 1);
                composerImpl.o0(backHandler);
            }
            androidx.activity.compose.r_2.a(false, (Function0) backHandler, composerImpl, 0, 1);
            List questionErrorList = state.questionErrorList;
            Boolean isLoadingSubmit = state.isLoadingSubmit;
            // The page effect is rebuilt when the state slot is 4 or pagerState differs;
            // questionErrorList and isLoadingSubmit are passed alongside it as keys.
            boolean pagerChanged = stateChanged == 4 | composerImpl.g(pagerState);
            Object pageEffect = composerImpl.Q();
            if (pagerChanged || pageEffect == empty) {
                pageEffect = new QualificationScreenKt$QualificationScreen$3$1(pagerState, state, null);
                composerImpl.o0(pageEffect);
            }
            a0_2.g(questionErrorList, isLoadingSubmit, (Function2) pageEffect, composerImpl);
            // The top slot receives no callbacks. The body slot gets every callback plus the
            // pager, page holder, scope and job holder, so all tap handling goes through the body.
            AppText.screenScaffold(null, ComposeLambdas.rememberLambda(1362094552, new QualificationScreenSlots(state, sizePx, visibleState, pageState, lottieState, composition), composerImpl),
                    ComposeLambdas.rememberLambda(-1750640009,
                    new PayoutDetailsLambda(state, function0, pagerState, pageState, function3, haptics, scope,
                    lottieState, function05, composition, function03, jobState, visibleState, function04, function02), composerImpl), composerImpl, 432, 1);
        } else {
            composerImpl.W();
        }
        // The object stored in d keeps the original changed flags, not dirty, together with all
        // seven arguments.
        androidx.compose.runtime.t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new LuckyDrawComposableLambda2(state, function0, function02, function03, function04, function05, function3, changed);
        }
    }

    /**
     * The reward check runs only for a pageIndex absent from viewedPageIndexes; this method does
     * not add to that set itself.
     */
    public static final void onNextClick(d1_2 jobState, d1_2 pageState, h2_2 haptics, Function0 onFinish, Function0 onBack, com.airbnb.lottie.compose.b_2 lottieState, com.airbnb.lottie.compose.i_2 lottieAnimatable, QualificationState qualificationState, c0_2 coroutineScope) {
        // haptics is cast to the platform d1_2 type before a() is called. Any other h2_2
        // implementation throws ClassCastException, and null skips the step.
        if (haptics != null) {
            ((androidx.compose.ui.platform.d1_2) haptics).a();
        }
        Set set = qualificationState.viewedPageIndexes;
        int i2 = qualificationState.pageIndex;

        boolean alreadyViewed = set.contains(i2);

        if (!alreadyViewed) {
            int size = qualificationState.questions.size();
            // Worked case: 10 questions give max 8 and candidates 0, (8+2)/3 = 3, (16+2)/3 = 6 and
            // 8. 3 questions give max 1 and candidates 0, 1, 1, 1, which the set reduces to {0,
            // 1}.
            int max = Math.max(size - 2, 0);
            // Mini rewards are shown on the first page and roughly at one third, two thirds and the end.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Integer num : new Integer[]{0, Integer.valueOf((max + 2) / 3), Integer.valueOf(((max * 2) + 2) / 3), Integer.valueOf(max)}) {
                // max is at most size - 2 when there are two or more questions, and 0 otherwise.
                // So this check only drops entries when there are no questions, leaving an empty
                // set.
                if (num.intValue() >= 0 && num.intValue() < size) {
                    linkedHashSet.add(num);
                }
            }
            if (linkedHashSet.contains(i2) && qualificationState.isMiniRewardActive) {
                // Any job already stored is passed i(null) before the new one replaces it in
                // jobState.
                g1_2 runningJob = (g1_2) jobState.getValue();
                if (runningJob != null) {
                    runningJob.i(null);
                }
                // The new job is built by d0_2.A from coroutineScope and an onNextClick$1 block
                // holding lottieState, pageState, onBack and lottieAnimatable.
                jobState.setValue(d0_2.A(coroutineScope, null, null, new QualificationScreenKt$QualificationScreen$onNextClick$1(lottieState, pageState, onBack, lottieAnimatable, null), 3));
            }
        }
        // Reached on every path, including already viewed pages and non-reward pages.
        onFinish.invoke();
    }

    /**
     * Takes no inputs beyond the change flags and always emits the same column: a padded row of
     * two boxes followed by two more boxes.
     */
    public static final void ProgressBar(int changed, n_2 composer) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(-246396833);
        // There are no parameter slots, so the second argument is simply whether changed is
        // non-zero.
        if (composerImpl.T(changed & 1, changed != 0)) {
            androidx.compose.ui.g_2 centerHorizontally = androidx.compose.ui.d_2.n;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, centerHorizontally, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            n1 localMap = composerImpl.m();
            androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
            androidx.compose.ui.r_2 columnModifier = androidx.compose.ui.l.c(composerImpl, modifier);
            // Each layout node follows one sequence: build a measure policy, take the hash and
            // composerImpl.m(), pass the modifier through l.c, call l(constructor) or r0()
            // depending on S, then apply the f_2 setters.
            androidx.compose.ui.node.g_2.p1.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            a0_2.I(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.f_2.f;
            a0_2.I(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setHash = androidx.compose.ui.node.f_2.j;
            a0_2.v(composerImpl, integer, setHash);
            Function1 setViewConfig = androidx.compose.ui.node.f_2.k;
            a0_2.F(composerImpl, setViewConfig);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            a0_2.I(composerImpl, setModifier, columnModifier);
            // getClass only null-checks the AppDimens instance; the spacing values themselves are
            // read from static fields.
            z2_2 localDimens = ThemeLocals.LocalDimens;
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            float horizontalPadding = AppDimens.screenHorizontalPadding;
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            androidx.compose.ui.r_2 rowModifier = PaddingModifier.paddingSymmetric(modifier, horizontalPadding, AppDimens.itemVerticalPadding);
            androidx.compose.ui.h_2 centerVertically = androidx.compose.ui.d_2.k;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.T);
            n1 rowLocalMap = composerImpl.m();
            androidx.compose.ui.r_2 materializedRow = androidx.compose.ui.l.c(composerImpl, rowModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, setMeasurePolicy, rowPolicy);
            a0_2.I(composerImpl, setLocalMap, rowLocalMap);
            // This single call receives the hash, setHash and setViewConfig that the column passed
            // to a0_2.v and a0_2.F separately.
            androidx.datastore.preferences.protobuf.e_2.w(rowHashCode, composerImpl, setHash, composerImpl, setViewConfig);
            a0_2.I(composerImpl, setModifier, materializedRow);
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            // The first row box is sized 18 by 16 with AppDimens.itemSpacing given to
            // paddingDefault. The second uses WeightModifier(1.0F, true) with height 8.
            AppText.placeholderBox(SizeModifier.size(PaddingModifier.paddingDefault(modifier, 0.0F, 0.0F, AppDimens.itemSpacing, 0.0F, 11), 18, 16), null, 0L, composerImpl, 0, 6);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            AppText.placeholderBox(SizeModifier.height(new WeightModifier(1.0F, true), 8), null, 0L, composerImpl, 0, 6);
            composerImpl.q(true);
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            // Next comes a box with fillMaxWidth(0.3F) and height 24, then one with
            // fillMaxWidth(1.0F), height 48 and AppDimens.smallSpacing in paddingDefault. Both use
            // horizontalPadding.
            AppText.placeholderBox(SizeModifier.height(SizeModifier.fillMaxWidth(PaddingModifier.paddingSymmetricDefault(modifier, horizontalPadding, 0.0F, 2), 0.3F), 24), null, 0L, composerImpl, 0, 6);
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            androidx.compose.ui.r_2 paddedModifier = PaddingModifier.paddingSymmetricDefault(modifier, horizontalPadding, 0.0F, 2);
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            AppText.placeholderBox(SizeModifier.height(SizeModifier.fillMaxWidth(PaddingModifier.paddingDefault(paddedModifier, 0.0F, AppDimens.smallSpacing, 0.0F, 0.0F, 13), 1.0F), 48), null, 0L, composerImpl, 0, 6);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // The stored QualificationHeaderContent is variant 1, which calls ProgressBar again
            // with a0_2.L(1).
            scopeUpdate.d = new QualificationHeaderContent(changed);
        }
    }
}

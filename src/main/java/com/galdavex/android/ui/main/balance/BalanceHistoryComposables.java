/*
 * A Function2 with three bodies chosen by kind. Kind 0 builds a PayoutOptionCard whose second
 * composable part is a kind-1 instance, kind 1 draws a PrimaryButton labelled common_close, and
 * kind 2 draws one BalanceHistoryRow. The content field holds a Function0 for kinds 0 and 1 and a
 * BalanceHistoryItem for kind 2.
 */
package com.galdavex.android.ui.main.balance;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.internal.a_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.balance.BalanceHistoryItem;
import com.galdavex.android.widget.AppComponents;

import composition.ComposeLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.AppTypography;
import theme.ThemeLocals;

public final class BalanceHistoryComposables implements Function2 {
    public final int kind;
    public final Object content;

    /**
     * Any kind other than 0 or 1 reaches the default branch and casts content to
     * BalanceHistoryItem, so a Function0 stored there throws ClassCastException.
     */
    public BalanceHistoryComposables(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The int is ignored; kind is always 2.
     */
    public BalanceHistoryComposables(BalanceHistoryItem content, int unused) {
        this.kind = 2;
        this.content = content;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Function0 content0 = (Function0) content;
                ComposerImpl composer = (ComposerImpl) obj;
                // The second argument must be an Integer, not just any Number, or this cast
                // throws.
                int index = ((Integer) obj2).intValue();
                if (composer.T(index & 1, (index & 3) != 2)) {
                    final Function0 function0 = content0;
                    // The Function0 given to kind 0 becomes the content of the nested kind-1
                    // instance, so PrimaryButton receives it as its second argument;
                    // rememberLambda gets key 1669482006 with it.
                    a_2 composableLambdaImpl = ComposeLambdas.rememberLambda(1669482006, new BalanceHistoryComposables(1, function0), composer);
                    AppComponents.PayoutOptionCard(null, 0L, false, null, BalanceLambdas.balanceHeaderLambda, composableLambdaImpl, composer, 221184, 15);
                    return Unit.INSTANCE;
                }
                composer.W();
                return Unit.INSTANCE;
            case 1:
                Function0 content1 = (Function0) content;
                ComposerImpl composer1 = (ComposerImpl) obj;
                int index1 = ((Integer) obj2).intValue();
                if (composer1.T(index1 & 1, (index1 & 3) != 2)) {
                    AppComponents.PrimaryButton(R.string.common_close, content1, null, false, 0L, null, null, ((AppTypography) composer1.k(ThemeLocals.Typography)).button, false, androidx.compose.ui.d_2.o, composer1, 3072, 384, 3572);
                    return Unit.INSTANCE;
                }
                composer1.W();
                return Unit.INSTANCE;
            default:
                BalanceHistoryItem item = (BalanceHistoryItem) content;
                ComposerImpl composer2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // Kind 2 skips the T check, ignores the int and always passes a0_2.L(1).
                BalanceComposables.BalanceHistoryRow(item, composer2, a0_2.L(1));
                return Unit.INSTANCE;

        }
    }
}

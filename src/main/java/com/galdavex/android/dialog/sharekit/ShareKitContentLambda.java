/*
 * Captures the inputs of the share kit screen so they can be rendered later as a two-argument
 * callable. Invoking it with a composer calls ShareKitViewsKt.ShareKit with every captured value
 * in constructor order. The variant field picks a branch, but both branches make the same call, so
 * any variant value behaves alike. ShareKit always receives a0_2.L(1) as its change argument, not
 * the integer given at call time.
 */
package com.galdavex.android.dialog.sharekit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.dto.ShareTarget;
import core.Unit;
import functions.Function0;
import app.compose.Function2;
import app.navigation.LanguageBase;

import kotlin.jvm.functions.Function1;

public final class ShareKitContentLambda implements Function2 {
    public final int variant;
    public final ShareKitState state;
    public final LanguageBase languageBase;
    public final ShareTarget selectedTarget;
    public final int mode;
    public final Function1 onTargetSelected;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The unusedFlags argument is accepted but never stored; only variant and the seven content
     * values are kept.
     */
    public ShareKitContentLambda(ShareKitState state, LanguageBase languageBase, ShareTarget selectedTarget, int mode, Function1 onTargetSelected, Function0 firstAction, Function0 secondAction, int unusedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.languageBase = languageBase;
        this.selectedTarget = selectedTarget;
        this.mode = mode;
        this.onTargetSelected = onTargetSelected;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both variants render the same content.
        switch (this.variant) {
            case 0: {
                // The first argument must be a Composer and the second an Integer, or a
                // ClassCastException is thrown; the Integer's value is read and then discarded.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ShareKitViewsKt.ShareKit(this.state, this.languageBase, this.selectedTarget, this.mode, this.onTargetSelected, this.firstAction, this.secondAction, composer, a0_2.L(1));
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ShareKitViewsKt.ShareKit(this.state, this.languageBase, this.selectedTarget, this.mode, this.onTargetSelected, this.firstAction, this.secondAction, composer, a0_2.L(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of the share target grid so it can be rendered later as a two-argument
 * callable. The call passes the stored modifier, language base, target list, selection, four
 * callbacks, size and flag to ShareKitViewsKt.ShareTargetGrid. Unlike the other captured-content
 * callables in this package, it passes its stored changed value through a0_2.L with the lowest bit
 * forced on, and passes defaults unchanged. The change integer given at call time is unboxed and
 * ignored.
 */
package com.galdavex.android.dialog.sharekit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.r_2;

import com.galdavex.android.dto.ShareTarget;
import core.Unit;
import functions.Function0;
import app.compose.Function2;
import app.navigation.LanguageBase;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShareKitListContent implements Function2 {
    public final r_2 modifier;
    public final LanguageBase languageBase;
    public final List targets;
    public final ShareTarget selectedTarget;
    public final Function1 onTargetSelected;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final float size;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ShareKitListContent(r_2 modifier, LanguageBase languageBase, List targets, ShareTarget selectedTarget, Function1 onTargetSelected, Function0 firstAction, Function0 secondAction, Function0 thirdAction, float size, boolean flag, int changed, int defaults) {
        this.modifier = modifier;
        this.languageBase = languageBase;
        this.targets = targets;
        this.selectedTarget = selectedTarget;
        this.onTargetSelected = onTargetSelected;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.size = size;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing with 1 sets the lowest bit and leaves the others alone: a stored 6 becomes 7 and
        // a stored 7 stays 7 before a0_2.L is applied.
        int updatedChanged = a0_2.L(this.changed | 1);
        ShareKitViewsKt.ShareTargetGrid(this.modifier, this.languageBase, this.targets, this.selectedTarget, this.onTargetSelected, this.firstAction, this.secondAction, this.thirdAction, this.size, this.flag, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}

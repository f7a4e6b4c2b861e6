package com.galdavex.android.manager;

import androidx.compose.runtime.Composer;
import com.galdavex.android.dialog.BaseDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of DialogComposables.composable: the feature-unavailable modal, drawn for the
 * dialog that hosts it.
 */
final class DialogComposables$composable$1 implements Function3<Object, Composer, Integer, Unit> {
    @Override
    public Unit invoke(Object dialog, Composer composer, Integer changed) {
        FeatureUnavailableDialogKt.FeatureUnavailableDialog((BaseDialogFragment) dialog, composer, 0);
        return Unit.INSTANCE;
    }
}

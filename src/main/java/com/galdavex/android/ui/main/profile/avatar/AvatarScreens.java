/*
 * Declares three avatar composables: a picker sheet over a gradient, an error state with a retry
 * button, and a fixed-column grid. Each one opens a restart group and merges the caller's changed
 * bits with its own comparisons into dirty. It runs its body only when shouldExecute allows. After
 * endRestartGroup it stores a block that calls it again with the same arguments.
 */
package com.galdavex.android.ui.main.profile.avatar;

import android.content.Context;

import androidx.compose.foundation.FoundationHelpers;
import androidx.compose.foundation.lazy.ModeDispatchLambda;
import androidx.compose.foundation.lazy.grid.GridCellsFixed;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.ui.authentication.PawnsScreenContent;
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutComposableDelegate;
import com.galdavex.android.widget.AppText;
import com.galdavex.android.widget.PawnsWidgets;

import app.compose.Function0;
import app.compose.Function4;
import app.density.FloatUtilsKt;

import colors.AppColors;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import lambdas.ComposeLambdas;

import layout.PaddingModifier;
import layout.SizeModifier;

import palette.BrandColors;

import resources.StringResources;

import theme.AppDimens;
import theme.ThemeLocals;

public abstract class AvatarScreens {
    public static final void AvatarPickerSheet(AvatarState state, Function0 firstCallback, Function0 secondCallback,
            Function1 valueCallback, Function4 composableSlot, Function0 thirdCallback, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1828146915);
        // Change flags for every parameter whose state the caller did not already pass in.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        // Each later parameter owns a three-bit slot. When the caller left a slot zero, the
        // instance is compared and either its "same" code (16, 128, 1024, 8192, 65536) or its
        // "changed" code (32 … 131072) is written. state is compared without that guard.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(firstCallback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(secondCallback) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(valueCallback) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(composableSlot) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(thirdCallback) ? 131072 : 65536;
        }
        // The body may be skipped only when bit 0 is clear and every slot holds its same code,
        // since 2+16+128+1024+8192+65536 = 74898. If firstCallback changed, its 32 leaves bit 4
        // clear, the masked value differs, and the sheet recomposes.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean darkTheme = FoundationHelpers.isSystemInDarkTheme(composerImpl);
            // The width state is seeded with 0 on first composition and afterwards kept in the
            // slot table. It is handed to PawnsScreenContent.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerCompanion.Empty) {
                remembered = SnapshotStateKt.mutableStateOf(new FloatUtilsKt(0));
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState sizeState = (MutableState) remembered;
            // The gradient runs from the theme background colour at offset 0.0 to the brand accent
            // colour at 0.33.
            Pair[] colorStops = new Pair[2];
            Float startStop = 0.0F;
            long startColorValue = ((AppColors) composerImpl.consume(ThemeLocals.localColors)).background();
            Color startColor = new Color(startColorValue);
            colorStops[0] = new Pair<>(startStop, startColor);
            Float endStop = 0.33F;
            long endColorValue = ((BrandColors) composerImpl.consume(ThemeLocals.localBrandColors)).palette.accent;
            Color endColor = new Color(endColorValue);
            colorStops[1] = new Pair<>(endStop, endColor);
            // The sheet content is a PawnsScreenContent, wrapped as a composable lambda, that
            // carries every callback, the width state, the context and the dark-theme flag.
            AppText.GradientBackground(StringResources.toList(colorStops), null,
                    ComposeLambdas.composableLambda(-1292162811,
                    new PawnsScreenContent(sizeState, firstCallback, state, secondCallback, thirdCallback,
                    composableSlot, context, darkTheme, valueCallback), composerImpl),
                    composerImpl, 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read in this group can invalidate it, so no restart block is
        // stored.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the original arguments and the caller's flags so that
            // only this sheet re-runs.
            scope.block = new PayoutComposableDelegate(state, firstCallback, secondCallback, valueCallback,
                    composableSlot, thirdCallback, changed);
        }
    }

    public static final void AvatarErrorState(Function0 onRetry, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1614661983);
        // onRetry is the only parameter. It contributes 4 when its instance changed and 2
        // otherwise, OR'd with the caller's bits.
        int dirty = (composerImpl.changedInstance(onRetry) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String message = StringResources.stringResource(R.string.something_went_wrong, composerImpl);
            // Shows an empty-content Lottie animation, the "something went wrong" text, and a
            // primary "try again" button whose action is onRetry.
            PawnsWidgets.ImageLabelRow(null,
                    new PawnsImageSource.Lottie(R.raw.lottie_empty_content, 0, false, null, 30), message, null, null,
                    new PawnsButtonSource.Primary(new DialogText.Resource(R.string.common_try_again), false, false,
                    null, null, onRetry, null, 3070), composerImpl, 0, 889);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new AvatarContentLambda(changed, onRetry);
        }
    }

    public static final void AvatarGrid(int columns, int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(741773015);
        // columns is compared as a plain int, and a new value puts 4 into bits 1 to 3.
        int dirty = (composerImpl.changedInt(columns) ? 4 : 2) | changed;
        int unchanged = 0;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            GridCellsFixed cells = new GridCellsFixed(columns);
            Modifier fullWidth = SizeModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            ((AppDimens) composerImpl.consume(ThemeLocals.localDimens)).getClass();
            Modifier modifier = PaddingModifier.insetsPadding(
                    PaddingModifier.padding(fullWidth, AppDimens.paddingHorizontal, 0.0F, 2));
            // The remembered item lambda is rebuilt when columns changed (its slot reads 4) or on
            // first composition. For example, going from 3 to 4 columns replaces the cached
            // ModeDispatchLambda(3, 4) with (4, 4); otherwise the cached instance is reused.
            int columnsChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object remembered = composerImpl.rememberedValue();
            if (columnsChanged != 0 || remembered == ComposerCompanion.Empty) {
                remembered = new ModeDispatchLambda(columns, 4);
                composerImpl.updateRememberedValue(remembered);
            }
            LazyGridDslKt.LazyVerticalGrid(cells, modifier, null, null, null, null, null, false, null,
                    (Function1) remembered, composerImpl, 0, 1020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // AvatarGridLambda drops changed, so the restart passes updateChangedFlags(1) instead.
            scope.block = new AvatarGridLambda(columns, changed, 0);
        }
    }
}

/*
 * Draws the two demographic onboarding steps with Jetpack Compose, plus the screen that hosts
 * them. AgeContent shows an illustration, a title, a bordered box with the current age text and a
 * labeled slider. FloatStringCallback rounds the slider's Float into a whole-number String for
 * onChange. GenderContent shows an illustration, a title and one outlined option per Gender entry,
 * each keyed by the entry's JSON string with its quotes stripped. DemographicsScaffold puts the
 * content inside PawnsScreen and hands state and its three callbacks to ScreenContentLambda. Each
 * method builds a dirty mask from its arguments to decide whether to run its body, then stores an
 * object in the scope from u() that can repeat the call.
 */
package com.galdavex.android.ui.onboarding.demographics;

import androidx.collection.i1_2;
import androidx.compose.foundation.k0_2;
import androidx.compose.foundation.x1_2;
import androidx.compose.material3.w3_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.o_2;
import androidx.compose.ui.layout.l0_2;
import androidx.compose.ui.platform.h1_2;

import com.galdavex.android.R;
import com.galdavex.android.analytics.AgeSelectionViewedEvent;
import com.galdavex.android.analytics.GenderSelectionViewedEvent;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.user.Gender;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.widget.PawnsComponents;
import com.galdavex.android.widget.PawnsScreenKt;
import com.galdavex.android.widget.PawnsImageKt;
import com.galdavex.android.widget.SliderKt;

import composables.ComposableLambdas;

import content.ScreenContentLambda;

import functions.Function0;
import app.compose.Function2;

import app.json.Json;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.PaddingModifiers;
import layout.SizeModifiers;

import options.GenderOptionLabel;

import palette.AppColors;

import resources.StringResources;

import shapes.CornerShape;

import text.Strings;

import theme.AppDimens;
import theme.AppShapes;
import theme.AppTypography;
import theme.ThemeLocals;

public abstract class DemographicsContent {
    /**
     * Takes age as a numeric String or null: null gives empty box text and a null slider value,
     * while a non-numeric string makes Float.parseFloat throw after the box is drawn but before
     * the slider is.
     */
    public static final void AgeContent(String age, Function1 onChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1770769224);
        // Each argument adds a pair of bits to the caller's changed: age adds 4 when g(age) is
        // true and 2 otherwise, and onChange adds 32 when i(onChange) is true and 16 otherwise.
        int dirty = changed | (composerImpl.g(age) ? 4 : 2) | (composerImpl.i(onChange) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 and the 2 and 16 bits, and the body runs unless the result
        // is 18. Example: changed 0 with both checks false gives 2|16 = 18, so W() runs instead; a
        // changed age gives 4|16 = 20, masked to 16, so the body runs.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            PawnsComponents.TrackScreenView(AgeSelectionViewedEvent.INSTANCE, composerImpl, 6);
            o_2 modifierCompanion = o_2.b;
            Modifier columnModifier = Extensions.applyLocalInsets(composerImpl, modifierCompanion);
            androidx.compose.ui.g_2 centerHorizontally = androidx.compose.ui.d_2.n;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composerImpl, 48);
            // The column node follows a fixed order. First the key hash, the locals and the
            // materialized modifier are read, then h0() runs, then either a node is made from
            // nodeConstructor or r0() is called. Last, the policy, locals, key hash, applyOnInsert
            // and modifier are written through a0_2. The box below repeats this sequence.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materializedColumn = androidx.compose.ui.l.c(composerImpl, columnModifier);
            Function0 nodeConstructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.r0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.f_2.j;
            androidx.compose.runtime.a0_2.v(composerImpl, keyHash, setCompositeKeyHash);
            Function1 applyOnInsert = androidx.compose.ui.node.f_2.k;
            androidx.compose.runtime.a0_2.F(composerImpl, applyOnInsert);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, materializedColumn);
            PawnsImageKt.PawnsImage(null, new PawnsImageSource.Drawable(R.drawable.il_demographic_age), null, false,
                    null, false, null, null, null, composerImpl, 0, 509);
            androidx.compose.runtime.z2_2 dimensLocal = ThemeLocals.LocalDimens;
            composerImpl.k(dimensLocal);
            float paddingLarge = AppDimens.paddingLarge;
            // Only paddingLarge is supplied, as the second of the four padding values; the other
            // three are 0.
            Modifier titleModifier = PaddingModifiers.padding(modifierCompanion, 0.0F, paddingLarge, 0.0F, 0.0F, 13);
            String title = StringResources.stringResource(R.string.demographic_data_select_your_age, composerImpl);
            androidx.compose.runtime.z2_2 typographyLocal = ThemeLocals.LocalTypography;
            PawnsComponents.StyledText(title, titleModifier, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0,
                    ((AppTypography) composerImpl.k(typographyLocal)).titleStyle, null, null, false, false,
                    composerImpl, 0, 12582912, 1932284);
            composerImpl.k(dimensLocal);
            Modifier boxModifier = SizeModifiers.widthIn(
                    PaddingModifiers.padding(modifierCompanion, 0.0F, AppDimens.paddingExtraLarge, 0.0F, 0.0F, 13),
                    117, 0.0F, 2);
            // The box gets a border of width 1 in the outline colour with the medium shape, and
            // paddingAll is chained after that border, so the paddingLarge spacing comes after it
            // in the modifier chain.
            Modifier borderedModifier = androidx.compose.foundation.j_2.e(1,
                    ((AppColors) composerImpl.k(ThemeLocals.LocalColors)).outline(), boxModifier, AppShapes.medium);
            composerImpl.k(dimensLocal);
            Modifier paddedBoxModifier = PaddingModifiers.paddingAll(borderedModifier, paddingLarge);
            l0_2 boxPolicy = BoxLayout.boxMeasurePolicy(androidx.compose.ui.d_2.e, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap boxLocalMap = composerImpl.m();
            Modifier materializedBox = androidx.compose.ui.l.c(composerImpl, paddedBoxModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, boxPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, boxLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl,
                    applyOnInsert);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, materializedBox);
            // A null age is shown as an empty string.
            String ageText = age == null ? "" : age;
            z3_2.b(ageText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composerImpl.k(typographyLocal)).bodyStyle, composerImpl, 0, 0, 131070);
            composerImpl.q(true);
            // The literal OnboardingDemographics:Age is attached through h1_2.A before the top
            // padding and insets are added.
            Modifier taggedModifier = h1_2.A(modifierCompanion, "OnboardingDemographics:Age");
            composerImpl.k(dimensLocal);
            Modifier sliderModifier = Extensions.applyLocalInsets(composerImpl,
                    PaddingModifiers.padding(taggedModifier, 0.0F, paddingLarge, 0.0F, 0.0F, 13));
            // Parsing runs on every pass of the body: "42" becomes 42.0f, null stays null, and
            // text that is not a number throws NumberFormatException.
            Float ageValue = age != null ? Float.valueOf(Float.parseFloat(age)) : null;
            // True only when onChange reported a change (bits 0x70 equal 32), so a new onChange
            // rebuilds the cached callback but a new age does not.
            boolean onChangeChanged = (dirty & 0x70) == 32;
            Object callback = composerImpl.Q();
            // A new FloatStringCallback is built and stored through o0() only when onChange
            // changed or Q() returned m.a; otherwise the object from Q() is passed on, so one
            // callback instance is kept across passes.
            if (onChangeChanged || callback == androidx.compose.runtime.m.a) {
                callback = new FloatStringCallback(onChange);
                composerImpl.o0(callback);
            }
            // The slider's end labels are the strings 10 and 100, and its Float output goes
            // through the cached callback, which rounds it into a String for onChange.
            SliderKt.LabeledSlider(sliderModifier, "10", ageValue, 0.0F, "100", (Function1) callback, composerImpl,
                    1769904);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        // When u() returns a scope, its d field gets a variant-1 DemographicsContentLambda, which
        // calls AgeContent again with the same age and onChange.
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            scope.d = new DemographicsContentLambda(age, onChange, changed, 1);
        }
    }

    /**
     * Takes the selected gender as a String and passes it to every option's GenderOptionLabel; no
     * comparison happens in this method.
     */
    public static final void GenderContent(String selectedGender, Function1 onChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1560896938);
        int dirty = changed | (composerImpl.g(selectedGender) ? 4 : 2) | (composerImpl.i(onChange) ? 32 : 16);
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            PawnsComponents.TrackScreenView(GenderSelectionViewedEvent.INSTANCE, composerImpl, 6);
            o_2 modifierCompanion = o_2.b;
            Modifier columnModifier = Extensions.applyLocalInsets(composerImpl, modifierCompanion);
            androidx.compose.ui.g_2 centerHorizontally = androidx.compose.ui.d_2.n;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materializedColumn = androidx.compose.ui.l.c(composerImpl, columnModifier);
            Function0 nodeConstructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, columnPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
            androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materializedColumn);
            PawnsImageKt.PawnsImage(null, new PawnsImageSource.Drawable(R.drawable.il_demographic_gender), null,
                    false, null, false, null, null, null, composerImpl, 0, 509);
            androidx.compose.runtime.z2_2 dimensLocal = ThemeLocals.LocalDimens;
            composerImpl.k(dimensLocal);
            Modifier titlePadding = PaddingModifiers.padding(modifierCompanion, 0.0F, AppDimens.paddingLarge, 0.0F,
                    0.0F, 13);
            composerImpl.k(dimensLocal);
            // A second padding call adds paddingMedium as the fourth value, on top of the
            // paddingLarge already set as the second value.
            Modifier titleModifier = PaddingModifiers.padding(titlePadding, 0.0F, 0.0F, 0.0F, AppDimens.paddingMedium,
                    7);
            PawnsComponents.StyledText(
                    StringResources.stringResource(R.string.demographic_data_select_your_gender, composerImpl),
                    titleModifier, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0,
                    ((AppTypography) composerImpl.k(ThemeLocals.LocalTypography)).titleStyle, null, null, false,
                    false, composerImpl, 0, 12582912, 1932284);
            // d0(-438002496) before the loop pairs with q(false) after it, so all the option calls
            // sit between them.
            composerImpl.d0(-438002496);
            kotlin.collections.e_2 genders = (kotlin.collections.e_2) Gender.entries;
            i1_2 genderIterator = new i1_2(genders, 1);
            while (genderIterator.hasNext()) {
                Gender gender = (Gender) genderIterator.next();
                Json json = Json.Default;
                // Json.Default encodes the enum value as a quoted JSON string and
                // removeSurrounding strips the quote pair, so an encoding of x inside quotes gives
                // the key x, which is used for the label, the string tag and the click handler.
                String genderKey = Strings.removeSurrounding(
                        json.encodeToString((KSerializer) Gender.Companion.serializer(), gender), "\"", "\"");
                Modifier optionModifier = SizeModifiers.fillMaxWidth(
                        h1_2.A(modifierCompanion, "OnboardingDemographics:Gender:".concat(genderKey)), 1.0F);
                composerImpl.k(ThemeLocals.LocalDimens);
                Modifier paddedOption = PaddingModifiers.padding(optionModifier, 0.0F, AppDimens.paddingSmall, 0.0F,
                        0.0F, 13);
                CornerShape optionShape = AppShapes.medium;
                androidx.compose.foundation.r_2 border = x1_2.a(
                        ((AppColors) composerImpl.k(ThemeLocals.LocalColors)).outline(), 1);
                // Using bitwise | instead of || makes g(genderKey) run on every pass, even when
                // onChange has already changed.
                boolean invalid = (dirty & 0x70) == 32 | composerImpl.g(genderKey);
                Object onClick = composerImpl.Q();
                // The click object, built from onChange and genderKey, is rebuilt only when that
                // check is true or Q() returned m.a; otherwise the stored object is reused.
                if (invalid || onClick == androidx.compose.runtime.m.a) {
                    onClick = new k0_2(24, onChange, genderKey);
                    composerImpl.o0(onClick);
                }
                w3_2.b((Function0) onClick, paddedOption, false, optionShape, 0L, 0L, 0.0F, 0.0F, border, null,
                        ComposableLambdas.rememberComposableLambda(-742439499,
                                new GenderOptionLabel(gender, selectedGender, genderKey), composerImpl),
                        composerImpl, 3072, 756);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        // A variant-0 DemographicsContentLambda stored in d repeats GenderContent with the same
        // selectedGender and onChange.
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            scope.d = new DemographicsContentLambda(selectedGender, onChange, changed, 0);
        }
    }

    /**
     * Hosts the step inside PawnsScreen; state and the three callbacks are not used here but
     * passed into ScreenContentLambda.
     */
    public static final void DemographicsScaffold(OnboardingDemographicsState state, Function0 onBack,
            Function1 onValueChange, Function0 onContinue, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1196175797);
        // state always adds 4 or 2, but each callback is checked through i() only when the caller
        // left that callback's slot of changed at zero; otherwise the caller's bits are kept.
        int dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onContinue) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the 2, 16, 128 and 1024 bits, and 1170 is the sum of those four
        // without bit 0, so the body is skipped only when all four arguments report unchanged and
        // bit 0 is clear. Example: changed 0 with every check false gives 2|16|128|1024 = 1170.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            PawnsScreenKt.PawnsScreen(null, null, null, false, 0.0F, false, false, false, false, null, 0L, null,
                    null, null, false, null, null, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-303814801,
                            new ScreenContentLambda(onBack, state, onContinue, onValueChange, 12), composerImpl),
                    composerImpl, 0, 0, 384, 4194303);
        } else {
            composerImpl.W();
        }
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            // When u() returns a scope, its d field gets an object holding the same four arguments
            // and changed.
            scope.d = new androidx.compose.material3.internal.l(state, onBack, onValueChange, onContinue, changed, 10);
        }
    }
}

/*
 * Renders agreements with Jetpack Compose through direct ComposerImpl calls. AgreementItem emits
 * an outer column that holds a divider, a row and an optional text button; the row holds a
 * weighted column with the title and an optional update date, followed by a checkbox. The checkbox
 * calls onAction with the agreement and the new checked value, while the button calls onToggle
 * with the agreement alone. AgreementsContent passes its state and callbacks to a scaffold through
 * two composable lambdas. Both functions fold change bits into an int, skip their body when
 * nothing changed and register themselves to run again.
 */
package com.galdavex.android.ui.agreements;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import coil3.compose.t_2;

import com.galdavex.android.AppConstants;
import com.galdavex.android.R;
import com.galdavex.android.dto.Agreement;
import com.galdavex.android.dto.ApiButton;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.theme.Dimens;
import com.galdavex.android.theme.PawnsThemeKt;
import com.galdavex.android.widget.PawnsCheckboxKt;
import com.galdavex.android.widget.PawnsComponents;

import e0.p1_2;

import java.time.ZoneId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AgreementScreens {
    /**
     * Argument i holds the caller's change flags. Each parameter adds 4, 32 or 256 when
     * changedInstance reports a new instance, and 2, 16 or 128 otherwise. These bits are ORed onto
     * i without checking whether i already carried them.
     */
    public static final void AgreementItem(Agreement agreement, Function2 onAction, Function1 onToggle, Composer composer, int i) {
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1453369914);
        int i2 = i | (impl.changedInstance(agreement) ? 4 : 2) | (impl.changedInstance(onAction) ? 32 : 16) | (impl.changedInstance(onToggle) ? 256 : 128);
        // Mask 147 keeps the three unchanged bits plus bit 0. If all three arguments are
        // unchanged, the result is 2|16|128 = 146, so the first argument is false and
        // shouldExecute may skip the body. A new agreement gives 4|16|128 = 148, which masks to
        // 144, so the body runs.
        if (impl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier composed$default = Extensions.applyDefaults(impl, modifier);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, impl, 0);
            // The composite key hash and the current composition locals are read before the node
            // is created, and are written onto it right after.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(impl, composed$default);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // impl.getInserting() chooses between impl.createNode(constructor) and impl.useNode(). The setter calls below run
            // on both paths.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            androidx.compose.runtime.a0_2.I(impl, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            androidx.compose.runtime.a0_2.I(impl, setCompositionLocalMap, localMap);
            Integer hashCodeBoxed = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            androidx.compose.runtime.a0_2.v(impl, hashCodeBoxed, setCompositeKeyHash);
            Function1 setLayoutKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            androidx.compose.runtime.a0_2.F(impl, setLayoutKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            androidx.compose.runtime.a0_2.I(impl, setModifier, composedModifier);
            ProvidableCompositionLocal compositionLocal = PawnsThemeKt.getLocalDimensions();
            ((Dimens) impl.consume(compositionLocal)).getClass();
            PawnsComponents.PawnsDivider(p1_2.v(modifier, 0.0f, jm.a_2.l, 0.0f, 0.0f, 13), 0L, impl, 0, 2);
            ((Dimens) impl.consume(compositionLocal)).getClass();
            // The row spans the full width, and its children start at the start edge and are
            // centred vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(p1_2.v(modifier, 0.0f, jm.a_2.k, 0.0f, 0.0f, 13), 1.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, impl, 48);
            int hashCode1 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = impl.getCurrentCompositionLocalMap();
            Modifier rowComposedModifier = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            androidx.compose.runtime.a0_2.I(impl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.a0_2.I(impl, setCompositionLocalMap, localMap1);
            androidx.datastore.preferences.protobuf.e_2.w(hashCode1, impl, setCompositeKeyHash, impl, setLayoutKey);
            androidx.compose.runtime.a0_2.I(impl, setModifier, rowComposedModifier);
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true gives the text column all the width the checkbox
            // leaves in the row, and makes it take that width even when its text is shorter.
            LayoutWeightElement weightedModifier = new LayoutWeightElement(1.0f, true);
            ((Dimens) impl.consume(compositionLocal)).getClass();
            Modifier padding = p1_2.v(weightedModifier, 0.0f, 0.0f, jm.a_2.j, 0.0f, 11);
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, impl, 0);
            int hashCode2 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = impl.getCurrentCompositionLocalMap();
            Modifier innerColumnModifier = ComposedModifierKt.materializeModifier(impl, padding);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            androidx.compose.runtime.a0_2.I(impl, setMeasurePolicy, innerColumnPolicy);
            androidx.compose.runtime.a0_2.I(impl, setCompositionLocalMap, localMap2);
            androidx.datastore.preferences.protobuf.e_2.w(hashCode2, impl, setCompositeKeyHash, impl, setLayoutKey);
            androidx.compose.runtime.a0_2.I(impl, setModifier, innerColumnModifier);
            String title = agreement.title;
            ApiButton button = agreement.button;
            PawnsComponents.PawnsText(title, null, 0L, 0L, 0L, 0L, 0, 0L, 0, false, 0, ((jm.c_2) impl.k(jm.e_2.d)).i, null, null, true, false, impl, 0, 113246208, 1671166);
            String str = null;
            String format = null;
            // Any exception while formatting updatedAt in the device's zone, such as a null or
            // unsupported value, is swallowed and leaves format null. That drops the date line
            // instead of failing the whole item.
            try {
                format = AppConstants.isoDateFormatter.withZone(ZoneId.systemDefault()).format(agreement.updatedAt);
            } catch (Exception e) {
            }
            // The distinct replace-group keys 1967614126 and 1967614127 keep the no-date and
            // with-date branches in separate slot groups, so switching between them replaces that
            // part of the composition.
            if (format == null) {
                impl.startReplaceGroup(1967614126);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1967614127);
                ((Dimens) impl.consume(PawnsThemeKt.getLocalDimensions())).getClass();
                Modifier updatedAtModifier = p1_2.v(modifier, 0.0f, jm.a_2.g, 0.0f, 0.0f, 13);
                String updatedAtText = StringResources_androidKt.stringResource(R.string.agreement_item_updated_at, new Object[]{format}, impl, 0);
                TextStyle updatedAtStyle = ((jm.c_2) impl.k(jm.e_2.d)).k;
                PawnsComponents.PawnsText(updatedAtText, updatedAtModifier, ((km.a_2) impl.k(jm.e_2.b)).a.b, 0L, 0L, 0L, 0, 0L, 0, false, 0, updatedAtStyle, null, null, true, false, impl, 0, 113246208, 1671160);
                impl.endReplaceGroup();
            }
            // Closes the inner text column, so the checkbox that follows sits in the row beside
            // it.
            impl.endNode();
            boolean isAccepted = agreement.accepted;
            // (i2 & 112) == 32 is true only when onAction was reported as a new instance. The
            // remembered checkbox lambda is therefore rebuilt when either the agreement or
            // onAction changes.
            boolean invalidateChanged = impl.changedInstance(agreement) | (i2 & 112) == 32;
            Object invokeCallback = impl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // Composer.Empty marks an empty slot. A new callback is built and remembered when the slot is
            // empty or either input changed; otherwise the stored one is reused.
            if (invalidateChanged || invokeCallback == emptyValue) {
                // The cast to Unit requires onAction to return Unit or null; any other result
                // makes the cast throw when the checkbox is toggled.
                invokeCallback = (Function1<Boolean, Unit>) isChecked -> (Unit) onAction.invoke(agreement, isChecked);
                impl.updateRememberedValue(invokeCallback);
            }
            PawnsCheckboxKt.PawnsCheckbox(null, isAccepted, (Function1) invokeCallback, false, true, impl, 27648, 0);
            // Closes the row, so the optional button below goes into the outer column under it.
            impl.endNode();
            if (button != null) {
                str = button.text;
            }
            // The button appears only when button is non-null and both its text and its
            // deeplinkUrl are non-empty. A null button leaves str null, so the check stops before
            // button.deeplinkUrl is read. Text "Open" with an empty deeplinkUrl takes group
            // 546455302 and emits nothing.
            if (str == null || str.length() == 0 || button.deeplinkUrl == null || button.deeplinkUrl.length() == 0) {
                impl.startReplaceGroup(546455302);
            } else {
                impl.startReplaceGroup(553494627);
                ((Dimens) impl.consume(PawnsThemeKt.getLocalDimensions())).getClass();
                Modifier buttonModifier = p1_2.v(modifier, 0.0f, jm.a_2.j, 0.0f, 0.0f, 13);
                String buttonLabel = button.text;
                TextStyle buttonStyle = ((jm.c_2) impl.k(jm.e_2.d)).g;
                // (i2 & 896) == 256 is true only when onToggle was reported as a new instance;
                // together with the agreement check, it decides whether the button lambda is
                // rebuilt.
                boolean invalidateChanged2 = (i2 & 896) == 256 | impl.changedInstance(agreement);
                Object invokeCallback2 = impl.rememberedValue();
                if (invalidateChanged2 || invokeCallback2 == emptyValue) {
                    // onToggle receives the whole agreement, not the deeplinkUrl checked above.
                    invokeCallback2 = (Function0<Unit>) () -> (Unit) onToggle.invoke(agreement);
                    impl.updateRememberedValue(invokeCallback2);
                }
                PawnsComponents.PawnsTextButton(buttonLabel, (Function0) invokeCallback2, buttonModifier, false, 0L, null, null, buttonStyle, R.drawable.ic_external_link, false, alignment, impl, 0, 384, 2552);
            }
            // Closes whichever replace group the branch above opened; each branch opens exactly
            // one.
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something can invalidate this group. The
        // registered lambda reruns AgreementItem with the same arguments, and i | 1 sets bit 0 so
        // that the rerun is forced to execute.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer2, changed) -> {
                AgreementItem(agreement, onAction, onToggle, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Unlike AgreementItem, the state bit is always computed with changed, which compares by
     * equality. The three callback bits are computed only when the caller left their slot empty:
     * if i already holds 32 for onBack, changedInstance(onBack) is not called and the caller's bit
     * is kept.
     */
    public static final void AgreementsContent(State state, Function0 onBack, Function2 onItemAction, Function1 onToggle, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(472145197);
        int i2 = (impl.changed(state) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= impl.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.changedInstance(onItemAction) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.changedInstance(onToggle) ? 2048 : 1024;
        }
        // Mask 1171 is bit 0 plus the unchanged bits 2, 16, 128 and 1024. Their sum, 1170, means
        // every argument is unchanged, which is the only case in which the body may be skipped.
        if (impl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // The scaffold gets its title from R.string.agreements_title and two composable
            // lambdas keyed 188507352 and 1754942857. The first captures state and onBack; the
            // second captures state, onItemAction and onToggle.
            PawnsComponents.PawnsScaffold(null, ch.b_2.T(R.string.agreements_title, impl), null, true, 178, false, true, false, false, null, ((lm.a_2) impl.k(jm.e_2.a)).l(), null, null, null, false, null, null, null, null, null, u0.c_2.d(188507352, new androidx.compose.foundation.gestures.x0_2(8, state, onBack), impl), u0.c_2.d(1754942857, new t_2(state, onItemAction, onToggle, 3), impl), impl, 1600512, 0, 432, 2096037);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer2, changed) -> {
                AgreementsContent(state, onBack, onItemAction, onToggle, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

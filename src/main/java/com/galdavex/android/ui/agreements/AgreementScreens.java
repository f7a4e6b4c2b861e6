package com.galdavex.android.ui.agreements;

import androidx.compose.foundation.k0_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;
import androidx.compose.ui.r_2;

import coil3.compose.t_2;

import com.galdavex.android.AppConstants;
import com.galdavex.android.R;
import com.galdavex.android.dto.Agreement;
import com.galdavex.android.dto.ApiButton;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.widget.AppText;
import com.galdavex.android.widget.PawnsComponents;

import e0.a0_2;
import e0.c2_2;
import e0.i1_2;
import e0.j_2;
import e0.p1_2;
import e0.x1_2;
import e0.y1_2;
import e0.y_2;

import java.time.ZoneId;

import kotlin.jvm.functions.Function1;

import q1.m0_2;

public abstract class AgreementScreens {
    /**
     * Renders one agreement: its title, an optional updated-at date, and a checkbox wired to
     * onAction. An external-link button wired to onToggle is added only when the agreement's
     * button has both text and a deeplink.
     */
    public static final void AgreementItem(Agreement agreement, as.d_2 onAction, Function1 onToggle, n_2 composer, int i) {
        androidx.compose.ui.g_2 alignment = androidx.compose.ui.d_2.m;
        s_2 impl = (s_2) composer;
        impl.f0(-1453369914);
        // Each parameter gets its own bit slot from impl.i: agreement 4 or 2, onAction 32 or 16,
        // onToggle 256 or 128.
        int i2 = i | (impl.i(agreement) ? 4 : 2) | (impl.i(onAction) ? 32 : 16) | (impl.i(onToggle) ? 256 : 128);
        // 146 is 2+16+128, meaning all three arguments unchanged. Masking with 147 also brings bit
        // 0 into this test.
        if (impl.T(i2 & 1, (i2 & 147) != 146)) {
            o_2 modifier = o_2.b;
            r_2 composed$default = Extensions.applyDefaults(impl, modifier);
            a0_2 columnPolicy = y_2.a(j_2.b, alignment, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            n1 localMap = impl.m();
            r_2 composedModifier = l.c(impl, composed$default);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 constructor = androidx.compose.ui.node.f_2.b;
            // impl.S chooses between impl.l(constructor) and impl.r0(). The setter calls below run
            // on both paths.
            impl.h0();
            if (impl.S) {
                impl.l(constructor);
            } else {
                impl.r0();
            }
            as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.a0_2.I(impl, setMeasurePolicy, columnPolicy);
            as.d_2 setCompositionLocalMap = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.a0_2.I(impl, setCompositionLocalMap, localMap);
            Integer hashCodeBoxed = hashCode;
            as.d_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.j;
            androidx.compose.runtime.a0_2.v(impl, hashCodeBoxed, setCompositeKeyHash);
            Function1 setLayoutKey = androidx.compose.ui.node.f_2.k;
            androidx.compose.runtime.a0_2.F(impl, setLayoutKey);
            as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.a0_2.I(impl, setModifier, composedModifier);
            z2_2 compositionLocal = jm.e_2.c;
            ((jm.a_2) impl.k(compositionLocal)).getClass();
            PawnsComponents.PawnsDivider(p1_2.v(modifier, 0.0f, jm.a_2.l, 0.0f, 0.0f, 13), 0L, impl, 0, 2);
            ((jm.a_2) impl.k(compositionLocal)).getClass();
            r_2 rowModifier = c2_2.d(p1_2.v(modifier, 0.0f, jm.a_2.k, 0.0f, 0.0f, 13), 1.0f);
            androidx.compose.ui.h_2 verticalAlignment = androidx.compose.ui.d_2.k;
            y1_2 rowPolicy = x1_2.a(j_2.a, verticalAlignment, impl, 48);
            int hashCode1 = Long.hashCode(impl.T);
            n1 localMap1 = impl.m();
            r_2 rowComposedModifier = l.c(impl, rowModifier);
            impl.h0();
            if (impl.S) {
                impl.l(constructor);
            } else {
                impl.r0();
            }
            androidx.compose.runtime.a0_2.I(impl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.a0_2.I(impl, setCompositionLocalMap, localMap1);
            androidx.datastore.preferences.protobuf.e_2.w(hashCode1, impl, setCompositeKeyHash, impl, setLayoutKey);
            androidx.compose.runtime.a0_2.I(impl, setModifier, rowComposedModifier);
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            i1_2 weightedModifier = new i1_2(1.0f, true);
            ((jm.a_2) impl.k(compositionLocal)).getClass();
            r_2 padding = p1_2.v(weightedModifier, 0.0f, 0.0f, jm.a_2.j, 0.0f, 11);
            a0_2 innerColumnPolicy = y_2.a(j_2.b, alignment, impl, 0);
            int hashCode2 = Long.hashCode(impl.T);
            n1 localMap2 = impl.m();
            r_2 innerColumnModifier = l.c(impl, padding);
            impl.h0();
            if (impl.S) {
                impl.l(constructor);
            } else {
                impl.r0();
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
            // Any formatting failure, including the NullPointerException from a null updatedAt, is
            // swallowed and leaves format null, which hides the updated-at line.
            try {
                // Uses the device's current time zone, so the same instant can show as different
                // dates on different devices.
                format = AppConstants.isoDateFormatter.withZone(ZoneId.systemDefault()).format(agreement.updatedAt);
            } catch (Exception e) {
            }
            if (format == null) {
                impl.d0(1967614126);
                impl.q(false);
            } else {
                impl.d0(1967614127);
                ((jm.a_2) impl.k(jm.e_2.c)).getClass();
                r_2 updatedAtModifier = p1_2.v(modifier, 0.0f, jm.a_2.g, 0.0f, 0.0f, 13);
                String updatedAtText = ch.b_2.U(R.string.agreement_item_updated_at, new Object[]{format}, impl);
                m0_2 updatedAtStyle = ((jm.c_2) impl.k(jm.e_2.d)).k;
                PawnsComponents.PawnsText(updatedAtText, updatedAtModifier, ((km.a_2) impl.k(jm.e_2.b)).a.b, 0L, 0L, 0L, 0, 0L, 0, false, 0, updatedAtStyle, null, null, true, false, impl, 0, 113246208, 1671160);
                impl.q(false);
            }
            impl.q(true);
            boolean isAccepted = agreement.accepted;
            // onAction counts as changed only when its slot holds 32. The callback captures
            // agreement, so reusing an old one would act on the previous item.
            boolean invalidateChanged = impl.i(agreement) | (i2 & 112) == 32;
            Object invokeCallback = impl.Q();
            x0_2 emptyValue = m.a;
            // m.a marks an empty slot. A new callback is built and passed to o0 when the slot is
            // empty or either input changed; otherwise the stored one is reused.
            if (invalidateChanged || invokeCallback == emptyValue) {
                invokeCallback = new androidx.compose.foundation.a_2(16, onAction, agreement);
                impl.o0(invokeCallback);
            }
            AppText.PawnsCheckbox(null, isAccepted, (Function1) invokeCallback, false, true, impl, 27648);
            impl.q(true);
            // str stays null when there is no button, and the check below treats that like empty
            // text.
            if (button != null) {
                str = button.text;
            }
            // Order matters here: str is checked first, so button is known to be non-null before
            // deeplinkUrl is read. A button with text but no deeplink is not shown.
            if (str == null || str.length() == 0 || button.deeplinkUrl == null || button.deeplinkUrl.length() == 0) {
                impl.d0(546455302);
            } else {
                impl.d0(553494627);
                ((jm.a_2) impl.k(jm.e_2.c)).getClass();
                r_2 buttonModifier = p1_2.v(modifier, 0.0f, jm.a_2.j, 0.0f, 0.0f, 13);
                String buttonLabel = button.text;
                m0_2 buttonStyle = ((jm.c_2) impl.k(jm.e_2.d)).g;
                // Same rule as above for onToggle, whose changed slot value is 256. The callback
                // captures both onToggle and agreement.
                boolean invalidateChanged2 = (i2 & 896) == 256 | impl.i(agreement);
                Object invokeCallback2 = impl.Q();
                if (invalidateChanged2 || invokeCallback2 == emptyValue) {
                    invokeCallback2 = new k0_2(11, onToggle, agreement);
                    impl.o0(invokeCallback2);
                }
                PawnsComponents.PawnsTextButton(buttonLabel, (as.a_2) invokeCallback2, buttonModifier, false, 0L, null, null, buttonStyle, R.drawable.ic_external_link, false, alignment, impl, 0, 384, 2552);
            }
            impl.q(false);
            impl.q(true);
        } else {
            impl.W();
        }
        // When a scope is returned, it stores the original i rather than i2, because i2 carries
        // bits derived within this call.
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new a2.b_2(agreement, onAction, onToggle, i, 4);
        }
    }

    /**
     * Shows the agreements inside a scaffold titled from agreements_title. state and onBack go to
     * one content lambda; state and both item callbacks go to the other.
     */
    public static final void AgreementsContent(AgreementsState state, as.a_2 onBack, as.d_2 onItemAction, Function1 onToggle, n_2 composer, int i) {
        s_2 impl = (s_2) composer;
        impl.f0(472145197);
        // Bits for a later parameter are computed only when the caller left its slot at zero. For
        // example, a caller that already set bits within 48 keeps its own bits for onBack.
        int i2 = (impl.g(state) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= impl.i(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.i(onItemAction) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.i(onToggle) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, meaning all four arguments unchanged. Masking with 1171 also
        // brings bit 0 into this test.
        if (impl.T(i2 & 1, (i2 & 1171) != 1170)) {
            PawnsComponents.PawnsScaffold(null, ch.b_2.T(R.string.agreements_title, impl), null, true, 178, false, true, false, false, null, ((lm.a_2) impl.k(jm.e_2.a)).l(), null, null, null, false, null, null, null, null, null, u0.c_2.d(188507352, new androidx.compose.foundation.gestures.x0_2(8, state, onBack), impl), u0.c_2.d(1754942857, new t_2(state, onItemAction, onToggle, 3), impl), impl, 1600512, 0, 432, 2096037);
        } else {
            impl.W();
        }
        t1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new androidx.compose.material3.internal.l(state, onBack, onItemAction, onToggle, i, 1);
        }
    }
}

/*
 * Emits a reward row that shows a gem count next to a gem drawable. gemsReward opens a group,
 * builds a dirty mask from gems and the caller's changed bits, and then either emits the content
 * or calls W. The content is an outer row holding a spacer and an inner row tagged "Gems", which
 * holds the number text and a sized PawnsImage2. Each row node goes through the same sequence of
 * h0, create-or-r0, and then measure policy, locals, key hash, init and modifier setters. At the
 * end, it registers a restart lambda on the current scope when one exists.
 */
package com.galdavex.android.widget;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;

import kotlin.jvm.functions.Function1;

public abstract class QuestGemsBadge {
    public static final void gemsReward(int gems, int changed, androidx.compose.runtime.n_2 composer) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        // The group key is a fixed constant and must stay unique for this call site.
        composerImpl.f0(131060863);
        // Bit 2 (value 4) is set when composerImpl.e(gems) returns true, and bit 1 (value 2)
        // otherwise, then ORed with changed. For example, with changed 0 and e returning false,
        // dirty is 0b10; with e returning true, dirty is 0b100.
        int dirty = (composerImpl.e(gems) ? 4 : 2) | changed;
        // The second argument is false only when the low two bits equal exactly 2. With changed 0
        // and e false, the call becomes T(0, false); with e true, it becomes T(0, true).
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.runtime.z2_2 dimensLocal = jm.e_2.c;
            ((jm.a_2) composerImpl.k(dimensLocal)).getClass();
            float horizontalPadding = jm.a_2.t;
            androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
            // The outer row starts from the empty modifier androidx.compose.ui.o_2.b with
            // horizontalPadding, then gets bottom padding jm.a_2.k and e0.c2_2.d with 1.0F.
            androidx.compose.ui.r_2 paddedModifier = e0.p1_2.t(modifier, horizontalPadding, 0.0F, 2);
            ((jm.a_2) composerImpl.k(dimensLocal)).getClass();
            androidx.compose.ui.r_2 rowModifier = e0.c2_2.d(e0.p1_2.v(paddedModifier, 0.0F, 0.0F, 0.0F, jm.a_2.k, 7), 1.0F);
            androidx.compose.ui.h_2 verticalAlignment = androidx.compose.ui.d_2.k;
            e0.e_2 arrangement = e0.j_2.a;
            // Both rows are built from the same arrangement and verticalAlignment, with 48 as the
            // passed flags.
            e0.y1_2 rowPolicy = e0.x1_2.a(arrangement, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 localMap = composerImpl.m();
            androidx.compose.ui.r_2 rowMaterialized = androidx.compose.ui.l.c(composerImpl, rowModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            // When composerImpl.S is true, a node is created from nodeFactory; otherwise r0 is
            // called instead. Both paths are followed by the same setter calls.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            // The setters run in the order measure policy, locals, key hash, init and modifier.
            // The inner row repeats this order through e_2.w for the middle two setters.
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rowPolicy);
            as.d_2 setLocals = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.a0_2.I(composerImpl, setLocals, localMap);
            Integer keyHashBoxed = keyHash;
            as.d_2 setKeyHash = androidx.compose.ui.node.f_2.j;
            androidx.compose.runtime.a0_2.v(composerImpl, keyHashBoxed, setKeyHash);
            Function1 nodeInit = androidx.compose.ui.node.f_2.k;
            androidx.compose.runtime.a0_2.F(composerImpl, nodeInit);
            as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, rowMaterialized);
            // The spacer is emitted inside the outer row ahead of the inner row, so it sits before
            // the gem count.
            PawnsComponents.WeightSpacer(0.0F, composerImpl, 6);
            // The inner row is built from the plain modifier rather than the outer one, tagged
            // "Gems", and given vertical padding of jm.a_2.i.
            androidx.compose.ui.r_2 gemsTagged = androidx.compose.ui.platform.h1_2.A(modifier, "Gems");
            ((jm.a_2) composerImpl.k(dimensLocal)).getClass();
            androidx.compose.ui.r_2 gemsModifier = e0.p1_2.t(gemsTagged, 0.0F, jm.a_2.i, 1);
            e0.y1_2 gemsPolicy = e0.x1_2.a(arrangement, verticalAlignment, composerImpl, 48);
            int gemsKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 gemsLocalMap = composerImpl.m();
            androidx.compose.ui.r_2 gemsMaterialized = androidx.compose.ui.l.c(composerImpl, gemsModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, gemsPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocals, gemsLocalMap);
            // sets the key hash and runs the node init for the inner row
            androidx.datastore.preferences.protobuf.e_2.w(gemsKeyHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, gemsMaterialized);
            ((jm.a_2) composerImpl.k(dimensLocal)).getClass();
            // The count is drawn as String.valueOf(gems), with end padding of jm.a_2.g separating
            // it from the icon; for example, 25 is drawn as "25".
            PawnsWidgets.StyledText(e0.p1_2.v(modifier, 0.0F, 0.0F, jm.a_2.g, 0.0F, 11), String.valueOf(gems), 0L, ((jm.c_2) composerImpl.k(jm.e_2.d)).h, composerImpl,
                    0, 4);
            ((jm.a_2) composerImpl.k(dimensLocal)).getClass();
            // The icon is sized by e0.c2_2.j with jm.a_2.c, and 508 is passed as the final mask
            // for the unset trailing arguments.
            PawnsImageKt2.PawnsImage2(e0.c2_2.j(modifier, jm.a_2.c), new PawnsImageSource.Drawable(R.drawable.ic_quest_gems), null, false, null,
                    false, null, null, null, composerImpl, 0, 508);
            // There is one q(true) for each of the two h0 calls above, closing the inner row first
            // and then the outer row.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        // The scope can be null, and in that case no restart lambda is stored.
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The stored lambda captures gems, the original changed and the selector 1, so a later
            // run rebuilds the badge from the same inputs.
            scope.d = new com.galdavex.android.ui.main.profile.avatar.AvatarGridLambda(gems, changed, 1);
        }
    }
}

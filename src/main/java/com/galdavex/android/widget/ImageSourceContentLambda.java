/*
 * Renders a Lottie image source inside a composition. When the source carries a resource fallback,
 * it delegates to PawnsImage with that fallback and the captured styling. Otherwise it emits a box
 * node with the captured modifier and shows the optional loading content, or an empty inner box
 * when there is none. The body runs only when composerImpl.T returns true; otherwise W is called.
 * Every node emission follows one sequence: h0, create or reuse the node, then the measure-policy,
 * locals, key-hash and modifier setters, and finally q(true).
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.galdavex.android.dto.PawnsImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageSourceContentLambda implements Function2 {

    public final PawnsImageSource source;
    public final Modifier modifier;
    public final androidx.compose.ui.graphics.z_2 colorFilter;
    public final boolean isAnimated;
    public final androidx.compose.ui.layout.f_2 contentScale;
    public final boolean crossfade;
    public final Function0 onError;
    public final Function2 placeholder;
    public final Function2 loadingContent;

    public ImageSourceContentLambda(PawnsImageSource source, Modifier modifier, androidx.compose.ui.graphics.z_2 colorFilter, boolean isAnimated, androidx.compose.ui.layout.f_2 contentScale, boolean crossfade, Function0 onError, Function2 placeholder, Function2 loadingContent) {
        this.source = source;
        this.modifier = modifier;
        this.colorFilter = colorFilter;
        this.isAnimated = isAnimated;
        this.contentScale = contentScale;
        this.crossfade = crossfade;
        this.onError = onError;
        this.placeholder = placeholder;
        this.loadingContent = loadingContent;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) flagsObject;
        // changed is true unless the two low bits equal exactly 2: flags of 2 or 6 give false,
        // while 0, 1 or 3 give true.
        boolean changed = (intValue & 3) != 2;
        // The lowest bit goes to T together with changed; for example, flags 3 give 1 and flags 2
        // give 0.
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean shouldExecute = composerImpl.T(forceFlag, changed);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            // The cast assumes source is a PawnsImageSource.Lottie; any other subtype throws
            // ClassCastException at this point.
            PawnsImageSource.Lottie lottie = (PawnsImageSource.Lottie) this.source;
            PawnsImageSource resourceFallback = lottie.resourceFallback;
            Modifier modifier = this.modifier;
            Function2 loadingContent = this.loadingContent;
            // The fallback branch returns right after its q(false), so none of the box setup below
            // runs for it.
            if (resourceFallback != null) {
                composerImpl.d0(-1484662788);
                // The two trailing zeros are PawnsImage's flag arguments; the flags this lambda
                // received are not forwarded.
                PawnsImageKt2.PawnsImage(modifier, lottie.resourceFallback, this.colorFilter, this.isAnimated, this.contentScale, this.crossfade, this.onError, this.placeholder, loadingContent, composerImpl, 0, 0);
                composerImpl.q(false);
                return unit;
            }
            composerImpl.d0(-1484251077);
            // The outer box is built with alignment d_2.e, while the empty inner box further down
            // uses d_2.a.
            androidx.compose.ui.layout.l0_2 boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false);
            // The key hash is read from composerImpl's T field before the node is opened, and it
            // is set on the node by the setters below.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 localMap = composerImpl.m();
            Modifier materialize = androidx.compose.ui.l.c(composerImpl, modifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            // Each layout node is either created (while inserting) or reused.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            // Setter order is measure policy, locals, key hash through v followed by F with
            // updateKeyHash, then the modifier; the empty-box branch repeats this order, with
            // e_2.w covering the key-hash pair.
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.a0_2.I(composerImpl, setLocals, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.j;
            androidx.compose.runtime.a0_2.v(composerImpl, keyHashBoxed, setKeyHash);
            Function1 updateKeyHash = androidx.compose.ui.node.f_2.k;
            androidx.compose.runtime.a0_2.F(composerImpl, updateKeyHash);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, materialize);
            Unit loadingShown;
            // loadingShown records whether loadingContent ran: it is null when there is no loading
            // content and Unit after invoking it, and the next check relies on that.
            if (loadingContent == null) {
                composerImpl.d0(2072873179);
                composerImpl.q(false);
                loadingShown = null;
            } else {
                composerImpl.d0(1452340198);
                loadingContent.invoke(composerImpl, 0);
                composerImpl.q(false);
                loadingShown = unit;
            }
            // With no loading content, an empty inner box with a plain Modifier.Companion is
            // emitted in its place and closed with q(true).
            if (loadingShown == null) {
                composerImpl.d0(2072885270);
                androidx.compose.ui.layout.l0_2 emptyBoxPolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false);
                int emptyKeyHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1 emptyLocalMap = composerImpl.m();
                Modifier emptyMaterialize = androidx.compose.ui.l.c(composerImpl, Modifier.Companion);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.r0();
                }
                androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, emptyBoxPolicy);
                androidx.compose.runtime.a0_2.I(composerImpl, setLocals, emptyLocalMap);
                androidx.datastore.preferences.protobuf.e_2.w(emptyKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
                androidx.compose.runtime.a0_2.I(composerImpl, setModifier, emptyMaterialize);
                composerImpl.q(true);
            } else {
                // When loading content was shown, only a d0 with its own key runs here, and both
                // paths reach the same closing calls.
                composerImpl.d0(1452339937);
            }
            // Both loading branches fall through to this fixed sequence of q(false), q(true),
            // q(false) before returning.
            composerImpl.q(false);
            composerImpl.q(true);
            composerImpl.q(false);
            return unit;
        }
        // When T returns false, the whole body is skipped: W is called instead and Unit is
        // returned.
        composerImpl.W();
        return unit;
    }
}

/*
 * Emits a full-size layout: an outer box painted with the background color, a column holding an
 * optional header, and a box holding a lazy list. The header comes from the trailing slot when one
 * is given; otherwise ScrollingTitle is used when there is text, an icon or a click action. The
 * title and the list share one scope object. List content comes from a PawnsLazyListBuilder that
 * is cached and rebuilt only when its compared inputs change.
 */
package com.galdavex.android.widget;

import kotlin.jvm.functions.Function1;

public final class TextFieldContent implements app.compose.Function2 {
    public final long backgroundColor;
    public final String text;
    public final app.compose.Function2 leadingIcon;
    public final functions.Function0 onClick;
    public final app.compose.Function2 trailingIcon;
    public final float textSize;
    public final androidx.compose.foundation.lazy.b0_2 scope;
    public final androidx.compose.ui.g_2 alignment;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final androidx.compose.runtime.d1_2 leadingState;
    public final androidx.compose.runtime.d1_2 trailingState;
    public final androidx.compose.runtime.d1_2 hoverState;

    public TextFieldContent(long backgroundColor, String text, app.compose.Function2 leadingIcon, functions.Function0 onClick, app.compose.Function2 trailingIcon, float textSize, androidx.compose.foundation.lazy.b0_2 scope, androidx.compose.ui.g_2 alignment, Function1 onValueChange, boolean enabled, boolean selected, boolean expanded, unit.Density density, androidx.compose.runtime.d1_2 leadingState, androidx.compose.runtime.d1_2 trailingState, androidx.compose.runtime.d1_2 hoverState) {
        theme.AppDimens dimens = theme.AppDimens.INSTANCE;
        this.backgroundColor = backgroundColor;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.trailingIcon = trailingIcon;
        this.textSize = textSize;
        this.scope = scope;
        this.alignment = alignment;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.hoverState = hoverState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        theme.AppDimens dimens = theme.AppDimens.INSTANCE;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int changed = (Integer) obj2;
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        // T gets the lowest bit and whether the low two bits differ from 2; changed 2, for
        // example, gives false and 0. The whole layout is emitted only when T returns true;
        // otherwise W runs.
        if (composerImpl.T(forced, shouldRun)) {
            // Outer box filled with the background color
            androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
            androidx.compose.ui.r_2 fillModifier = layout.SizeModifier.fillMaxSize(modifier, 1.0F);
            androidx.compose.ui.graphics.r0_2 shape = androidx.compose.ui.graphics.g0_2.b;
            androidx.compose.ui.r_2 backgroundModifier = androidx.compose.foundation.j_2.d(fillModifier, this.backgroundColor, shape);
            androidx.compose.ui.layout.l0_2 boxPolicy = layout.BoxLayout.measurePolicy(androidx.compose.ui.d_2.a, false);
            // Long.hashCode folds T to an int by XOR of its two halves, so 0x100000002 gives 1 ^ 2
            // = 3. It is read again before each node, so each node gets the value current at that
            // point.
            int boxKey = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 boxLocals = composerImpl.m();
            androidx.compose.ui.r_2 boxModifier = androidx.compose.ui.l.c(composerImpl, backgroundModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            functions.Function0 createNode = androidx.compose.ui.node.f_2.b;
            // Each of the three nodes repeats this sequence: h0, then l with createNode when S is
            // set or r0 when not, then the setters for measure policy, locals, key hash, update
            // function and modifier.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(createNode);
            } else {
                composerImpl.r0();
            }
            app.compose.Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, boxPolicy);
            app.compose.Function2 setLocalMap = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, boxLocals);
            Integer keyHash = boxKey;
            app.compose.Function2 setKeyHash = androidx.compose.ui.node.f_2.j;
            androidx.compose.runtime.a0_2.v(composerImpl, keyHash, setKeyHash);
            Function1 onUpdate = androidx.compose.ui.node.f_2.k;
            androidx.compose.runtime.a0_2.F(composerImpl, onUpdate);
            app.compose.Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, boxModifier);
            // This is an empty group under a fixed key, opened and closed at once. No q(true) runs
            // until the end, so the column is emitted before the outer node's sequence finishes.
            composerImpl.d0(1239246795);
            composerImpl.q(false);
            // Column holding the header and the list
            androidx.compose.ui.r_2 columnFill = layout.SizeModifier.fillMaxSize(modifier, 1.0F);
            androidx.compose.ui.g_2 horizontalAlignment = androidx.compose.ui.d_2.n;
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnLayout.measurePolicy(layout.Arrangement.top, horizontalAlignment, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 columnLocals = composerImpl.m();
            androidx.compose.ui.r_2 columnModifier = androidx.compose.ui.l.c(composerImpl, columnFill);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(createNode);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, columnLocals);
            // e_2.w receives the same key hash, key setter and update function that the outer box
            // passed separately to v and F.
            androidx.datastore.preferences.protobuf.e_2.w(columnKey, composerImpl, setKeyHash, composerImpl, onUpdate);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, columnModifier);
            String str = this.text;
            app.compose.Function2 leading = this.leadingIcon;
            functions.Function0 click = this.onClick;
            app.compose.Function2 trailing = this.trailingIcon;
            androidx.compose.foundation.lazy.b0_2 listScope = this.scope;
            // Custom trailing content wins; otherwise the scrolling title is shown when there is something to show
            if (str == null && leading == null && click == null || trailing != null) {
                // Both branches open a group under a different key and share the q(false) below,
                // which keeps opens and closes balanced.
                if (trailing != null) {
                    composerImpl.d0(-332429727);
                    trailing.invoke(composerImpl, 0);
                } else {
                    composerImpl.d0(-346742303);
                }
                composerImpl.q(false);
            } else {
                composerImpl.d0(-332852443);
                // A null leading icon is replaced by PawnsComponents.StaticLambdaSecondary. The
                // text may still be null when only an icon or a click was given.
                app.compose.Function2 titleIcon = leading == null ? PawnsComponents.StaticLambdaSecondary : leading;
                PawnsComponents.ScrollingTitle(str, this.textSize, listScope, click, titleIcon, composerImpl, 0);
                composerImpl.q(false);
            }
            // Box around the lazy list
            androidx.compose.ui.r_2 listFill = layout.SizeModifier.fillMaxSize(modifier, 1.0F);
            androidx.compose.ui.layout.l0_2 listBoxPolicy = layout.BoxLayout.measurePolicy(androidx.compose.ui.d_2.b, false);
            int listKey = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 listLocals = composerImpl.m();
            androidx.compose.ui.r_2 listBoxModifier = androidx.compose.ui.l.c(composerImpl, listFill);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(createNode);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, listBoxPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, listLocals);
            androidx.datastore.preferences.protobuf.e_2.w(listKey, composerImpl, setKeyHash, composerImpl, onUpdate);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, listBoxModifier);
            composerImpl.d0(1739100359);
            composerImpl.q(false);
            // The chain starts from the bare modifier and applies limitSize with 0 and
            // AppConstants.maxWidth, then fillMaxWidth, then applyPadding.
            androidx.compose.ui.r_2 listModifier = layout.PaddingModifier.applyPadding(layout.SizeModifier.fillMaxWidth(layout.SizeModifier.limitSize(modifier, 0.0F, com.galdavex.android.AppConstants.maxWidth, 1), 1.0F));
            // | rather than || makes every h and g call run on every pass, so the sequence of
            // comparisons never depends on an earlier result.
            boolean inputsChanged = composerImpl.h(false) | composerImpl.g(str) | composerImpl.g(null);
            Function1 valueChange = this.onValueChange;
            boolean anyChanged = inputsChanged | composerImpl.g(valueChange) | composerImpl.h(this.enabled) | composerImpl.h(this.selected) | composerImpl.h(this.expanded);
            // The builder is rebuilt only when text, onValueChange or one of the three booleans
            // changes, or when Q yields the m.a marker. leadingState, trailingState and hoverState
            // are not compared, so replacing only those reuses the cached builder.
            Object cached = composerImpl.Q();
            if (anyChanged || cached == androidx.compose.runtime.m.a) {
                cached = new PawnsLazyListBuilder(str, valueChange, this.leadingState, this.trailingState, this.enabled, this.selected, this.expanded, this.hoverState);
                composerImpl.o0(cached);
            }
            Function1 listContent = (Function1) cached;
            androidx.compose.foundation.lazy.r_2.a(listModifier, listScope, null, null, this.alignment, null, false, null, listContent, composerImpl, 0, 476);
            composerImpl.d0(1739100359);
            composerImpl.q(false);
            // These three q(true) calls match in count the three h0 calls for the outer box, the
            // column and the list box. Adding or removing a node means changing both.
            composerImpl.q(true);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return lang.Unit.INSTANCE;
    }
}

/*
 * Composes a screen body: a background box holding an optional image, then a column with a header
 * above an inner box. The header is either caller-supplied supporting content or a scrolling title
 * with subtitle and icon. The inner box holds a content column, with a scroll modifier unless
 * disableScroll is set, carrying an optional title label, the caller's content and an overlay,
 * plus an optional bottom column aligned to the bottom center. The overlay is sized from
 * bottomContentSize, the same holder given to the bottom column's size callback.
 */
package com.galdavex.android.widget;

import com.galdavex.android.AppDimens;
import com.galdavex.android.dto.PawnsImageSource;

import kotlin.jvm.functions.Function1;
import theme.Dimens;
import theme.PawnsTheme;
import theme.PawnsTypography;

public final class ImageTextContent implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final long backgroundColor;
    public final PawnsImageSource imageSource;
    public final String title;
    public final as.d_2 iconContent;
    public final as.a_2 onIconClick;
    public final as.d_2 supportingContent;
    public final String subtitle;
    public final float headerSpacing;
    public final androidx.compose.foundation.v1_2 scrollState;
    public final boolean disableScroll;
    public final e0.i_2 verticalArrangement;
    public final androidx.compose.ui.g_2 horizontalAlignment;
    public final as.d_2 bottomContent;
    public final boolean applyContentPadding;
    public final boolean applyInsetsPadding;
    /**
     * Given to the bottom size callback and also checked through composer.g, so a density change
     * makes a new callback.
     */
    public final b2.c_2 density;
    /**
     * Handed only to the LabelLayoutCallback on the title label; nothing in this class reads it
     * back.
     */
    public final androidx.compose.runtime.d1_2 labelLayoutState;
    public final boolean hideLabel;
    public final androidx.compose.runtime.internal.a_2 content;
    public final boolean overlayEnabled;
    /**
     * Read during composition for the overlay size and handed to the bottom column's callback; the
     * overlay reads it before this pass builds the bottom column.
     */
    public final androidx.compose.runtime.d1_2 bottomContentSize;

    public ImageTextContent(androidx.compose.ui.r_2 modifier, long backgroundColor, PawnsImageSource imageSource,
            String title, as.d_2 iconContent, as.a_2 onIconClick, as.d_2 supportingContent, String subtitle,
            float headerSpacing, androidx.compose.foundation.v1_2 scrollState, boolean disableScroll,
            e0.i_2 verticalArrangement, androidx.compose.ui.g_2 horizontalAlignment, as.d_2 bottomContent,
            boolean applyContentPadding, boolean applyInsetsPadding, b2.c_2 density,
            androidx.compose.runtime.d1_2 labelLayoutState, androidx.compose.runtime.d1_2 unusedState,
            boolean hideLabel, androidx.compose.runtime.internal.a_2 content, boolean overlayEnabled,
            androidx.compose.runtime.d1_2 bottomContentSize) {
        Dimens dimens = Dimens.INSTANCE;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.imageSource = imageSource;
        this.title = title;
        this.iconContent = iconContent;
        this.onIconClick = onIconClick;
        this.supportingContent = supportingContent;
        this.subtitle = subtitle;
        this.headerSpacing = headerSpacing;
        this.scrollState = scrollState;
        this.disableScroll = disableScroll;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.bottomContent = bottomContent;
        this.applyContentPadding = applyContentPadding;
        this.applyInsetsPadding = applyInsetsPadding;
        this.density = density;
        this.labelLayoutState = labelLayoutState;
        this.hideLabel = hideLabel;
        this.content = content;
        this.overlayEnabled = overlayEnabled;
        this.bottomContentSize = bottomContentSize;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Dimens dimens = Dimens.INSTANCE;
        androidx.compose.runtime.n_2 composerArg = (androidx.compose.runtime.n_2) o1;
        int changed = (Integer) o2;
        // Passed as the second argument to both supporting and bottom content.
        Integer zero = 0;
        // Gate for the whole body: composer.T gets the low bit of changed and whether its low two
        // bits differ from 2, so 2 gives 0 and false, 6 gives 0 and true, 3 gives 1 and true; when
        // it returns false only composer.W runs.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.s_2 composer = (androidx.compose.runtime.s_2) composerArg;
        if (composer.T(forceFlag, shouldCompose)) {
            // Outer box with the background color and the optional image
            androidx.compose.ui.r_2 fillModifier = e0.c2_2.c(modifier, 1.0F);
            androidx.compose.ui.graphics.r0_2 shape = androidx.compose.ui.graphics.g0_2.b;
            androidx.compose.ui.r_2 backgroundModifier = androidx.compose.foundation.j_2.d(fillModifier, backgroundColor, shape);
            androidx.compose.ui.layout.l0_2 boxMeasurePolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false);
            // Every node below repeats this sequence: take a key hash from the long field
            // composer.T and the local map, build the modifier with l.c, call h0, call
            // l(nodeConstructor) when composer.S is true or r0 otherwise, then pass measure
            // policy, local map, key hash and modifier to the same four setter objects.
            int boxKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.n1 boxLocalMap = composer.m();
            androidx.compose.ui.r_2 boxModifier = androidx.compose.ui.l.c(composer, backgroundModifier);
            as.a_2 nodeConstructor = androidx.compose.ui.node.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, boxMeasurePolicy);
            as.d_2 setLocalMap = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.a0_2.I(composer, setLocalMap, boxLocalMap);
            Integer boxKey = boxKeyHash;
            as.d_2 setKeyHash = androidx.compose.ui.node.f_2.j;
            androidx.compose.runtime.a0_2.v(composer, boxKey, setKeyHash);
            Function1 nodeCheck = androidx.compose.ui.node.f_2.k;
            androidx.compose.runtime.a0_2.F(composer, nodeCheck);
            as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.a0_2.I(composer, setModifier, boxModifier);
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            PawnsImageSource source = imageSource;
            // With a null imageSource no image is composed, but d0 is still called with a
            // different key so both branches end in the shared q(false).
            if (source != null) {
                composer.d0(102538600);
                PawnsImageKt.PawnsImage(e0.c2_2.c(companion, 1.0F), source, null, false, androidx.compose.ui.layout.e_2.a, false, null, null, null,
                        composer, 24582, 492);
            } else {
                composer.d0(97201175);
            }
            composer.q(false);
            androidx.compose.ui.r_2 columnFill = e0.c2_2.c(companion, 1.0F);
            e0.c_2 topArrangement = e0.j_2.b;
            androidx.compose.ui.g_2 startAlignment = androidx.compose.ui.d_2.m;
            // The outer column uses the top arrangement and start alignment; startAlignment is
            // reused later for the bottom column.
            e0.a0_2 columnMeasurePolicy = e0.y_2.a(topArrangement, startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.n1 columnLocalMap = composer.m();
            androidx.compose.ui.r_2 columnModifier = androidx.compose.ui.l.c(composer, columnFill);
            composer.h0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, columnMeasurePolicy);
            androidx.compose.runtime.a0_2.I(composer, setLocalMap, columnLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(columnKeyHash, composer, setKeyHash, composer, nodeCheck);
            androidx.compose.runtime.a0_2.I(composer, setModifier, columnModifier);
            String titleText = title;
            as.d_2 icon = iconContent;
            as.a_2 onIcon = onIconClick;
            as.d_2 supporting = supportingContent;
            androidx.compose.foundation.v1_2 scroll = scrollState;
            // Header: custom supporting content, or the scrolling title
            if (titleText == null && icon == null && onIcon == null || supporting != null) {
                if (supporting != null) {
                    composer.d0(-1894219507);
                    supporting.invoke(composer, zero);
                } else {
                    composer.d0(-1900419507);
                }
                composer.q(false);
            } else {
                composer.d0(-1894642223);
                // With a title or click handler but no icon, PawnsComponents.defaultIconContent is
                // used; the title may be null here when only the icon or onIconClick is set.
                as.d_2 resolvedIcon = icon == null ? PawnsComponents.defaultIconContent : icon;
                PawnsComponents.ScrollingTitleWithSubtitle(titleText, subtitle, headerSpacing, scroll, onIcon, resolvedIcon, composer, 0, 0);
                composer.q(false);
            }
            androidx.compose.ui.r_2 innerBoxFill = e0.c2_2.c(companion, 1.0F);
            // The inner box uses a different alignment constant from the outer box and holds the
            // content column and the bottom column side by side as siblings.
            androidx.compose.ui.layout.l0_2 innerBoxMeasurePolicy = e0.q_2.d(androidx.compose.ui.d_2.b, false);
            int innerBoxKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.n1 innerBoxLocalMap = composer.m();
            androidx.compose.ui.r_2 innerBoxModifier = androidx.compose.ui.l.c(composer, innerBoxFill);
            composer.h0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, innerBoxMeasurePolicy);
            androidx.compose.runtime.a0_2.I(composer, setLocalMap, innerBoxLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(innerBoxKeyHash, composer, setKeyHash, composer, nodeCheck);
            androidx.compose.runtime.a0_2.I(composer, setModifier, innerBoxModifier);
            // An empty d0 and q(false) pair under a fixed key; nothing is composed in it.
            composer.d0(-632629453);
            composer.q(false);
            androidx.compose.ui.r_2 contentFill = e0.c2_2.b(companion, 1.0F);
            float contentHeight = AppDimens.contentHeight;
            // The same contentHeight is used for the bottom column, so changing
            // AppDimens.contentHeight affects both.
            androidx.compose.ui.r_2 sizedContent = e0.c2_2.o(contentFill, 0.0F, contentHeight, 1);
            // The scroll modifier built from scrollState is appended to the sized modifier only
            // when disableScroll is false; p1_2.m is applied to the result either way.
            androidx.compose.ui.r_2 contentModifier = e0.p1_2.m(!disableScroll
                    ? sizedContent.k(androidx.compose.foundation.j_2.r(companion, scroll, true, true)) : sizedContent);
            // The caller's verticalArrangement and horizontalAlignment apply only to this content
            // column.
            e0.a0_2 contentMeasurePolicy = e0.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.n1 contentLocalMap = composer.m();
            androidx.compose.ui.r_2 contentNodeModifier = androidx.compose.ui.l.c(composer, contentModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, contentMeasurePolicy);
            androidx.compose.runtime.a0_2.I(composer, setLocalMap, contentLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(contentKeyHash, composer, setKeyHash, composer, nodeCheck);
            androidx.compose.runtime.a0_2.I(composer, setModifier, contentNodeModifier);
            boolean labelHidden = hideLabel;
            androidx.compose.runtime.x0_2 emptyValue = androidx.compose.runtime.m.a;
            // Title label shown above the content
            if (!labelHidden && titleText != null) {
                composer.d0(-949577431);
                androidx.compose.ui.r_2 labelWidth = e0.c2_2.d(companion, 1.0F);
                androidx.compose.runtime.z2_2 localDimens = PawnsTheme.LocalDimens;
                composer.k(localDimens);
                androidx.compose.ui.r_2 labelPadded = e0.p1_2.t(labelWidth, Dimens.horizontalPadding, 0.0F, 2);
                composer.k(localDimens);
                androidx.compose.ui.r_2 labelBottomPadded = e0.p1_2.v(labelPadded, 0.0F, 0.0F, 0.0F, Dimens.bottomPadding, 7);
                // The label callback is created only when Q returns the empty marker m.a, then
                // stored with o0; later passes reuse the stored object instead of building a new
                // one.
                Object layoutCallback = composer.Q();
                if (layoutCallback == emptyValue) {
                    layoutCallback = new LabelLayoutCallback(0, labelLayoutState);
                    composer.o0(layoutCallback);
                }
                androidx.compose.ui.r_2 labelModifier = androidx.compose.ui.layout.x_2.i(labelBottomPadded, (Function1) layoutCallback);
                // The label row uses fixed arrangement and alignment constants with flags 54,
                // independent of the caller's arrangement.
                e0.y1_2 rowMeasurePolicy = e0.x1_2.a(e0.j_2.e, androidx.compose.ui.d_2.k, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.n1 rowLocalMap = composer.m();
                androidx.compose.ui.r_2 rowModifier = androidx.compose.ui.l.c(composer, labelModifier);
                composer.h0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.r0();
                }
                androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, rowMeasurePolicy);
                androidx.compose.runtime.a0_2.I(composer, setLocalMap, rowLocalMap);
                androidx.datastore.preferences.protobuf.e_2.w(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
                androidx.compose.runtime.a0_2.I(composer, setModifier, rowModifier);
                if (!(1.0F > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero");
                }
                // The title is drawn with the body style from LocalTypography inside a slot of
                // weight 1.
                androidx.compose.material3.z3_2.b(titleText, new e0.i1_2(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((PawnsTypography) composer.k(PawnsTheme.LocalTypography)).body, composer, 0, 0, 131068);
                composer.q(true);
                composer.q(false);
            } else {
                composer.d0(-958037207);
                composer.q(false);
            }
            // A second empty pair using the same key as the hidden-label branch; it runs whatever
            // hideLabel is.
            composer.d0(-958037207);
            composer.q(false);
            Integer contentChanged = 6;
            // The caller's content is composed inside the content column with a fixed receiver
            // object and flags 6.
            content.g(e0.c0_2.a, composer, contentChanged);
            androidx.compose.runtime.y2_2 sizeState = bottomContentSize;
            // Field a of the stored size goes to the overlay; the two padding flags passed with it
            // are the same ones that pad the bottom column below.
            long measuredSize = ((b2.h_2) sizeState.getValue()).a;
            boolean insetsPadding = applyInsetsPadding;
            boolean contentPadding = applyContentPadding;
            PawnsComponents.ContentOverlay(measuredSize, insetsPadding, contentPadding, overlayEnabled, composer, 0);
            // This q(true) pairs with the content column's h0, so the bottom column that follows
            // is built inside the inner box, not inside the scrolling column.
            composer.q(true);
            as.d_2 bottom = bottomContent;
            // Bottom content aligned to the bottom center, its size is stored in bottomContentSize
            if (bottom != null) {
                composer.d0(-622574479);
                // Two d0 calls open here: one is matched after the padding step and one by the
                // shared q(false) after the if, so both branches end with the same count.
                composer.d0(811208999);
                androidx.compose.ui.i_2 bottomCenter = androidx.compose.ui.d_2.h;
                androidx.compose.ui.r_2 bottomModifier = e0.c2_2.o(e0.v_2.a.a(companion, bottomCenter), 0.0F, contentHeight, 1);
                // LocalContentPadding padding is added only when applyContentPadding is true, and
                // insets padding only when applyInsetsPadding is true; with both, content padding
                // comes first.
                if (contentPadding) {
                    bottomModifier = bottomModifier.k(e0.p1_2.q(companion, (e0.r1_2) composer.k(PawnsTheme.LocalContentPadding)));
                }
                composer.q(false);
                if (insetsPadding) {
                    bottomModifier = bottomModifier.k(e0.p1_2.m(e0.p1_2.o(companion)));
                }
                b2.c_2 currentDensity = density;
                boolean densityChanged = composer.g(currentDensity);
                Object sizeCallback = composer.Q();
                // Unlike the label callback, this one is rebuilt when composer.g reports a changed
                // density, pairing the current density with the same bottomContentSize holder.
                if (densityChanged || sizeCallback == emptyValue) {
                    sizeCallback = new BottomContentSizeCallback(1, currentDensity, sizeState);
                    composer.o0(sizeCallback);
                }
                androidx.compose.ui.r_2 measuredBottomModifier = androidx.compose.ui.layout.x_2.i(bottomModifier, (Function1) sizeCallback);
                e0.a0_2 bottomMeasurePolicy = e0.y_2.a(e0.j_2.c, startAlignment, composer, 6);
                int bottomKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.n1 bottomLocalMap = composer.m();
                androidx.compose.ui.r_2 bottomNodeModifier = androidx.compose.ui.l.c(composer, measuredBottomModifier);
                composer.h0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.r0();
                }
                androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, bottomMeasurePolicy);
                androidx.compose.runtime.a0_2.I(composer, setLocalMap, bottomLocalMap);
                androidx.datastore.preferences.protobuf.e_2.w(bottomKeyHash, composer, setKeyHash, composer, nodeCheck);
                androidx.compose.runtime.a0_2.I(composer, setModifier, bottomNodeModifier);
                // Bottom content runs with flags 0, like supporting content.
                bottom.invoke(composer, zero);
                composer.q(true);
            } else {
                // Without bottom content no node is built; d0 is still called so the shared
                // q(false) below has a match.
                composer.d0(-632629453);
            }
            composer.q(false);
            // The label row, content column and bottom column already have their q(true); the
            // three true arguments line up with the nodes still open, which are the inner box, the
            // column and the outer box.
            androidx.datastore.preferences.protobuf.e_2.x(composer, true, true, true);
        } else {
            // Runs when composer.T returns false; no node or group above is created.
            composer.W();
        }
        return mr.q_2.a;
    }
}

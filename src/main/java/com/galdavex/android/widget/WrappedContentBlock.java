/*
 * Installs a content padding around a card body. When composition proceeds, a PaddedCardContent
 * built from all the other captured values is wrapped in a keyed content object and passed with
 * the padding to PawnsTheme.ProvideContentPadding, so the card composes inside that call rather
 * than directly here. The label layout, header and bottom content size holders are handed through
 * unchanged, so the card works on the same holders the caller gave.
 */
package com.galdavex.android.widget;

import theme.PawnsTheme;

public final class WrappedContentBlock implements as.d_2 {
    public final e0.r1_2 contentPadding;
    public final androidx.compose.ui.r_2 modifier;
    public final long backgroundColor;
    public final as.d_2 headerContent;
    public final float headerSpacing;
    public final androidx.compose.foundation.v1_2 scrollState;
    public final e0.i_2 verticalArrangement;
    public final androidx.compose.ui.g_2 horizontalAlignment;
    public final as.d_2 bottomContent;
    public final boolean disableScroll;
    public final androidx.compose.runtime.d1_2 labelLayoutState;
    /**
     * Passed on to PaddedCardContent without being read here, like labelLayoutState and
     * bottomContentSize.
     */
    public final androidx.compose.runtime.d1_2 headerState;
    public final androidx.compose.runtime.internal.a_2 content;
    public final androidx.compose.runtime.internal.a_2 footerContent;
    public final androidx.compose.runtime.d1_2 bottomContentSize;
    public final boolean applyInsetsPadding;

    public WrappedContentBlock(e0.r1_2 contentPadding, androidx.compose.ui.r_2 modifier, long backgroundColor,
            as.d_2 headerContent, float headerSpacing, androidx.compose.foundation.v1_2 scrollState,
            e0.i_2 verticalArrangement, androidx.compose.ui.g_2 horizontalAlignment, as.d_2 bottomContent,
            boolean disableScroll, androidx.compose.runtime.d1_2 labelLayoutState,
            androidx.compose.runtime.d1_2 headerState, androidx.compose.runtime.internal.a_2 content,
            androidx.compose.runtime.internal.a_2 footerContent, androidx.compose.runtime.d1_2 bottomContentSize,
            boolean applyInsetsPadding) {
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.headerContent = headerContent;
        this.headerSpacing = headerSpacing;
        this.scrollState = scrollState;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.bottomContent = bottomContent;
        this.disableScroll = disableScroll;
        this.labelLayoutState = labelLayoutState;
        this.headerState = headerState;
        this.content = content;
        this.footerContent = footerContent;
        this.bottomContentSize = bottomContentSize;
        this.applyInsetsPadding = applyInsetsPadding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.n_2 composerArg = (androidx.compose.runtime.n_2) o;
        int changed = (Integer) o1;
        // The same gate as in the other content classes: the low bit of changed and whether its
        // low two bits differ from 2 go to composer.T, so changed 2 leads to composer.W.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.s_2 composer = (androidx.compose.runtime.s_2) composerArg;
        if (composer.T(forceFlag, shouldCompose)) {
            // Every captured field except contentPadding goes into PaddedCardContent;
            // contentPadding is used only by the ProvideContentPadding call below.
            androidx.compose.runtime.internal.a_2 paddedContent = u0.c_2.d(-1177038332,
                    new PaddedCardContent(modifier, backgroundColor, headerContent, headerSpacing, scrollState,
                            verticalArrangement, horizontalAlignment, bottomContent, disableScroll, labelLayoutState,
                            headerState, content, footerContent, this.bottomContentSize, applyInsetsPadding),
                    composer);
            // Fixed flags 48 and 0 are passed, not values derived from changed.
            PawnsTheme.ProvideContentPadding(contentPadding, paddedContent, composer, 48, 0);
        } else {
            composer.W();
        }
        return mr.q_2.a;
    }
}

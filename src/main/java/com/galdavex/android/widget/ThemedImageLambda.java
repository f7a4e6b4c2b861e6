/*
 * Composable body that wraps a screen's content in a nested composable lambda and hands it,
 * together with padding, to jm.e_2.b. The constructor only stores its twenty-four arguments.
 * invoke checks the incoming flags. When composerImpl.T returns true, it builds a ScreenRecord
 * from every field except padding, wraps the record with u0.c_2.d under a fixed key, and passes
 * the result on. Otherwise it calls W and builds nothing. The three d1_2 state fields are passed
 * on by reference, so the record holds the same state objects the caller supplied.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.compose.a_2;
import app.compose.d_2;

import com.galdavex.android.dto.PawnsImageSource;

import mr.q_2;

public final class ThemedImageLambda implements d_2 {

    /**
     * Used only by the outer jm.e_2.b call; the ScreenRecord never receives it.
     */
    public final e0.r1_2 padding;
    public final Modifier modifier;
    public final long backgroundColor;
    public final PawnsImageSource image;
    public final String title;
    public final d_2 navigationIcon;
    public final a_2 onBack;
    public final d_2 actions;
    public final String subtitle;
    public final float imageHeight;
    public final androidx.compose.foundation.v1_2 border;
    public final boolean showImage;
    public final e0.i_2 shape;
    public final androidx.compose.ui.g_2 alignment;
    public final d_2 bottomBar;
    public final boolean showTopBar;
    public final boolean showBackButton;
    public final b2.c_2 density;
    /**
     * headerHeightState, toolbarHeightState and imageLoadedState are all d1_2 and are passed to
     * ScreenRecord in that order, so a swap between them still compiles.
     */
    public final androidx.compose.runtime.d1_2 headerHeightState;
    public final androidx.compose.runtime.d1_2 toolbarHeightState;
    public final boolean centerTitle;
    public final ComposableLambdaImpl content;
    public final boolean isLoading;
    public final androidx.compose.runtime.d1_2 imageLoadedState;

    public ThemedImageLambda(e0.r1_2 padding, Modifier modifier, long backgroundColor, PawnsImageSource image, String title, d_2 navigationIcon, a_2 onBack, d_2 actions, String subtitle, float imageHeight, androidx.compose.foundation.v1_2 border, boolean showImage, e0.i_2 shape, androidx.compose.ui.g_2 alignment, d_2 bottomBar, boolean showTopBar, boolean showBackButton, b2.c_2 density, androidx.compose.runtime.d1_2 headerHeightState, androidx.compose.runtime.d1_2 toolbarHeightState, boolean centerTitle, ComposableLambdaImpl content, boolean isLoading, androidx.compose.runtime.d1_2 imageLoadedState) {
        jm.a_2 theme = jm.a_2.a;
        this.padding = padding;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.image = image;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.onBack = onBack;
        this.actions = actions;
        this.subtitle = subtitle;
        this.imageHeight = imageHeight;
        this.border = border;
        this.showImage = showImage;
        this.shape = shape;
        this.alignment = alignment;
        this.bottomBar = bottomBar;
        this.showTopBar = showTopBar;
        this.showBackButton = showBackButton;
        this.density = density;
        this.headerHeightState = headerHeightState;
        this.toolbarHeightState = toolbarHeightState;
        this.centerTitle = centerTitle;
        this.content = content;
        this.isLoading = isLoading;
        this.imageLoadedState = imageLoadedState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        jm.a_2 theme = jm.a_2.a;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        // Only a low-bit value of 2 makes this false. Flags 6 give 6 & 3 = 2, so false, while 5
        // gives 1, so true.
        boolean shouldRender = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(intValue & 1, shouldRender)) {
            // A new ScreenRecord is built on each invoke that passes the check. The key is a fixed
            // constant, so every such invoke passes the same key to u0.c_2.d.
            ComposableLambdaImpl screenContent = u0.c_2.d(1163884817, new ScreenRecord(this.modifier, this.backgroundColor, this.image, this.title, this.navigationIcon, this.onBack, this.actions, this.subtitle, this.imageHeight, this.border, this.showImage, this.shape, this.alignment, this.bottomBar, this.showTopBar, this.showBackButton, this.density, this.headerHeightState, this.toolbarHeightState, this.centerTitle, this.content, this.isLoading, this.imageLoadedState), composerImpl);
            // The record and padding are passed separately: padding is the first argument, and the
            // wrapped record is the second.
            jm.e_2.b(this.padding, screenContent, composerImpl, 48, 0);
        } else {
            composerImpl.W();
        }
        return q_2.a;
    }
}

/*
 * Captures the twenty-two screen arguments and four flag words of a PawnsScreen call, and replays
 * the call on invoke. The screen arguments are stored and passed back in the same order. Adding or
 * reordering a PawnsScreen parameter therefore means changing the constructor, the fields and the
 * invoke call together. Of the flag words, only changed has bit 0 forced on; changed1 and changed2
 * go to L unchanged, and defaults is passed as it is.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.compose.a_2;
import app.compose.d_2;

import com.galdavex.android.dto.PawnsImageSource;

import kotlin.jvm.functions.Function1;

import mr.q_2;

// Restart lambda that re-invokes PawnsScreen.
public final class StyledContentLambda implements d_2 {

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean showBackButton;
    public final float imageHeight;
    /**
     * These four booleans sit next to each other in both the constructor and the call, so their
     * order must match PawnsScreen exactly; a swap would still compile.
     */
    public final boolean centerTitle;
    public final boolean showTopBar;
    public final boolean isLoading;
    public final boolean scrollable;
    public final e0.r1_2 padding;
    public final long backgroundColor;
    public final PawnsImageSource image;
    public final e0.i_2 shape;
    public final androidx.compose.ui.g_2 alignment;
    public final boolean showImage;
    public final androidx.compose.foundation.v1_2 border;
    /**
     * navigationIcon, actions and bottomBar all have the type d_2, so swapping two of them in the
     * constructor or the call still compiles.
     */
    public final d_2 navigationIcon;
    /**
     * onBack is an a_2 and onScroll is a Function1; both are handed to PawnsScreen as the same
     * references that were stored.
     */
    public final a_2 onBack;
    public final Function1 onScroll;
    public final d_2 actions;
    public final d_2 bottomBar;
    public final ComposableLambdaImpl content;
    /**
     * Bit 0 of this word is set at invoke time; changed1 and changed2 are not touched.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public StyledContentLambda(Modifier modifier, String title, String subtitle, boolean showBackButton, float imageHeight, boolean centerTitle, boolean showTopBar, boolean isLoading, boolean scrollable, e0.r1_2 padding, long backgroundColor, PawnsImageSource image, e0.i_2 shape, androidx.compose.ui.g_2 alignment, boolean showImage, androidx.compose.foundation.v1_2 border, d_2 navigationIcon, a_2 onBack, Function1 onScroll, d_2 actions, d_2 bottomBar, ComposableLambdaImpl content, int changed, int changed1, int changed2, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.showBackButton = showBackButton;
        this.imageHeight = imageHeight;
        this.centerTitle = centerTitle;
        this.showTopBar = showTopBar;
        this.isLoading = isLoading;
        this.scrollable = scrollable;
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.image = image;
        this.shape = shape;
        this.alignment = alignment;
        this.showImage = showImage;
        this.border = border;
        this.navigationIcon = navigationIcon;
        this.onBack = onBack;
        this.onScroll = onScroll;
        this.actions = actions;
        this.bottomBar = bottomBar;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The flags are computed before the call. With changed 6, changed1 0 and changed2 0, the
        // call gets L(7), L(0) and L(0).
        int flags = a0_2.L(this.changed | 1);
        int flags1 = a0_2.L(this.changed1);
        int flags2 = a0_2.L(this.changed2);
        int defaults = this.defaults;
        PawnsComponents.PawnsScreen(this.modifier, this.title, this.subtitle, this.showBackButton, this.imageHeight, this.centerTitle, this.showTopBar, this.isLoading, this.scrollable, this.padding, this.backgroundColor, this.image, this.shape, this.alignment, this.showImage, this.border, this.navigationIcon, this.onBack, this.onScroll, this.actions, this.bottomBar, this.content, composer, flags, flags1, flags2, defaults);
        return q_2.a;
    }
}

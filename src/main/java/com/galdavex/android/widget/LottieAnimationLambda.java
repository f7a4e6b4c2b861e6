/*
 * Replays a PawnsComponents.PawnsLottie call with the captured modifier, composition, iteration
 * count, scaling, play flag, overlay and the two callbacks. invoke casts the composer, checks that
 * the second argument is an Integer, sets the low bit of changed through
 * androidx.compose.runtime.a0_2.L, and forwards everything, including changedFlags as stored.
 */
package com.galdavex.android.widget;

public final class LottieAnimationLambda implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final com.airbnb.lottie.compose.m composition;
    public final int iterations;
    public final androidx.compose.ui.layout.f_2 contentScale;
    public final boolean isPlaying;
    public final as.d_2 overlay;
    /**
     * onStart and onEnd share the type as.a_2, so their order in the constructor and in the call
     * decides which one is passed as which.
     */
    public final as.a_2 onStart;
    public final as.a_2 onEnd;
    public final int changed;
    public final int changedFlags;
    
    public LottieAnimationLambda(final androidx.compose.ui.r_2 modifier, final com.airbnb.lottie.compose.m composition, final int iterations, final androidx.compose.ui.layout.f_2 contentScale, final boolean isPlaying, final as.d_2 overlay, final as.a_2 onStart, final as.a_2 onEnd, final int changed, final int changedFlags) {
        this.modifier = modifier;
        this.composition = composition;
        this.iterations = iterations;
        this.contentScale = contentScale;
        this.isPlaying = isPlaying;
        this.overlay = overlay;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2)o;
        ((Integer)o2).getClass();
        // Only changed gets bit 0 ORed in; changedFlags is not rebuilt.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changed | 0x1);
        PawnsComponents.PawnsLottie(this.modifier, this.composition, this.iterations, this.contentScale, this.isPlaying, this.overlay, this.onStart, this.onEnd, composer, updateChangedFlags, this.changedFlags);
        return mr.q_2.a;
    }
}

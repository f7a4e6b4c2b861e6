/*
 * Picks the leading content of a button whose content switches on a loading flag. While the target
 * state is loading, it shows a primary-style loader with loaderSpacing end padding; otherwise it
 * shows an icon from labelRes, or nothing when labelRes is null. With the loading field true the
 * icon is an animated vector, and a stored effect block moves it to its end state. Otherwise the
 * icon is a static painter resource. Both icon forms get itemSpacing end padding only when text is
 * not blank, are sized to iconSize and receive containerColor.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import graphics.AnimatedVectorResources
import kotlinx.coroutines.CoroutineScope
import res.PainterResources
import com.galdavex.android.theme.Dimens as PawnsSpacing
import theme.PawnsThemeLocals

/**
 * labelRes is used as the resource id for both the animated vector and the painter, and text only
 * controls the end padding.
 */
class PawnsButtonContent4(
    val labelRes: Int?,
    val loading: Boolean,
    val text: String,
    val containerColor: Long,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    override fun invoke(
        contentScope: AnimatedContentScope,
        targetLoading: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        var modifier: Modifier = Modifier

        // The targetLoading argument, not the loading field, picks the loader, and the return
        // right after it keeps the icon from being emitted as well.
        if (targetLoading) {
            val composerImpl = composer as s_2
            composerImpl.d0(175680108)
            val spacing = composerImpl.k(PawnsThemeLocals.spacing) as PawnsSpacing
            // Unlike the loader in ImageSourceContent, this one passes PawnsLoaderStyle.PRIMARY
            // and pads by loaderSpacing rather than itemSpacing.
            PawnsWidgets.PawnsLoader(
                modifier.padding(end = spacing.loaderSpacing),
                PawnsLoaderStyle.PRIMARY,
                null,
                composerImpl,
                48,
                4,
            )
            composerImpl.q(false)
            return
        }

        val resId = labelRes
        if (resId != null) {
            val composerImpl = composer as s_2
            composerImpl.d0(175986357)
            // The loading field picks the animated vector; when it is false the same resource is
            // drawn as a static painter.
            if (loading) {
                composerImpl.d0(176009700)
                val animatedImage = AnimatedVectorResources.animatedVectorResource(resId, composerImpl)
                // Remembered slot: created only on the first composition.
                var showLoaderSlot = composerImpl.Q()
                val empty = androidx.compose.runtime.m.a
                // The state is created as false only when Q() returns the m.a sentinel, and later
                // calls read back the stored instance.
                if (showLoaderSlot === empty) {
                    showLoaderSlot = androidx.compose.runtime.a0_2.C(false)
                    composerImpl.o0(showLoaderSlot)
                }
                val showLoader = showLoaderSlot as MutableState<Boolean>

                composerImpl.d0(1945349411)
                // An empty or blank text leaves the icon without end padding.
                if (!text.isBlank()) {
                    modifier = modifier.padding(
                        end = (composerImpl.k(PawnsThemeLocals.spacing) as PawnsSpacing).itemSpacing,
                    )
                }
                composerImpl.q(false)

                val spacing = composerImpl.k(PawnsThemeLocals.spacing) as PawnsSpacing
                val iconModifier = modifier.size(spacing.iconSize)
                // containerColor is passed in the position where ImageSourceContent passes its
                // tint.
                androidx.compose.material3.k0_2.a(
                    AnimatedVectorResources.rememberAnimatedVectorPainter(
                        animatedImage,
                        showLoader.value,
                        composerImpl,
                    ),
                    null,
                    iconModifier,
                    containerColor,
                    composerImpl,
                    56,
                    0,
                )

                var startEffect = composerImpl.Q()
                // The block is stored once through the same sentinel check and is then passed with
                // Unit to a0_2.f.
                if (startEffect === empty) {
                    // Runs the icon animation to its end state.
                    val block: suspend CoroutineScope.() -> Unit = {
                        showLoader.value = true
                    }
                    startEffect = block
                    composerImpl.o0(startEffect)
                }
                androidx.compose.runtime.a0_2.f(
                    composerImpl,
                    startEffect as suspend CoroutineScope.() -> Unit,
                    Unit,
                )
                composerImpl.q(false)
            } else {
                composerImpl.d0(176943947)
                composerImpl.d0(1945373187)
                // This is the same blank-text padding rule as the animated path, so both icon
                // forms line up the same way against the text.
                if (!text.isBlank()) {
                    modifier = modifier.padding(
                        end = (composerImpl.k(PawnsThemeLocals.spacing) as PawnsSpacing).itemSpacing,
                    )
                }
                composerImpl.q(false)

                val spacing = composerImpl.k(PawnsThemeLocals.spacing) as PawnsSpacing
                val iconModifier = modifier.size(spacing.iconSize)
                // The static painter is given the same size and color as the animated icon.
                androidx.compose.material3.k0_2.a(
                    PainterResources.painterResource(resId, 0, composerImpl),
                    null,
                    iconModifier,
                    containerColor,
                    composerImpl,
                    56,
                    0,
                )
                composerImpl.q(false)
            }
            // Closes the d0 opened for a non-null labelRes, on both the animated and the static
            // path.
            composerImpl.q(false)
            return
        }

        // With a null labelRes, only this empty key pair runs and no icon is drawn.
        val composerImpl = composer as s_2
        composerImpl.d0(165916410)
        composerImpl.q(false)
    }
}

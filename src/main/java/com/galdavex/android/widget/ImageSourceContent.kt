/*
 * Picks what to show in the icon position of content that switches on a loading flag. When the
 * target state passed to invoke is loading, it shows a loader with end padding; otherwise it shows
 * the image from source, or nothing when source is null. A Drawable source while the loading field
 * is true plays an animated vector, and a stored effect block moves it to its end state. Every
 * other source is drawn as a static image whose padding, fade and color filter depend on the
 * label, drawability and enabled. Spacing and colors come from theme locals read with k().
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.BrushExtensions
import graphics.AnimatedVectorResources
import kotlinx.coroutines.CoroutineScope
import com.galdavex.android.theme.Dimens as PawnsSpacing
import theme.PawnsThemeLocals

/**
 * label is never drawn here and only decides whether end padding is added; tint is passed as-is to
 * the animated icon but may be swapped for a themed value on the static drawable path.
 */
class ImageSourceContent(
    val source: PawnsImageSource?,
    val loading: Boolean,
    val label: String,
    val tint: Long,
    val enabled: Boolean,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    override fun invoke(
        contentScope: AnimatedContentScope,
        targetLoading: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        var modifier: Modifier = Modifier

        // The targetLoading argument, not the loading field, picks this branch, and the return
        // right after the loader keeps anything else from being emitted.
        if (targetLoading) {
            val composerImpl = composer as s_2
            composerImpl.d0(27835537)
            val spacing = composerImpl.k(PawnsThemeLocals.spacing) as PawnsSpacing
            // The loader always gets itemSpacing end padding, whatever the label holds.
            PawnsWidgets.PawnsLoader(
                modifier.padding(end = spacing.itemSpacing),
                null,
                null,
                composerImpl,
                0,
                6,
            )
            composerImpl.q(false)
            return
        }

        val icon = source
        // A null source skips both icon paths and falls through to the empty pair of calls at the
        // end.
        if (icon != null) {
            val composerImpl = composer as s_2
            composerImpl.d0(28042276)
            var currentTint = tint
            var colorFilter: androidx.compose.ui.graphics.z_2? = null
            // Both conditions must hold for the animated path; a non-Drawable source, or loading
            // set to false, takes the static path.
            if (loading && icon is PawnsImageSource.Drawable) {
                composerImpl.d0(28081057)
                val animatedImage = AnimatedVectorResources.animatedVectorResource(icon.resource, composerImpl)
                // Remembered slot: created only on the first composition.
                var atEndSlot = composerImpl.Q()
                val empty = androidx.compose.runtime.m.a
                // Q() is compared with the m.a sentinel by identity, and only on a match is a new
                // false state created and stored through o0, so later calls get back the same
                // state and its current value.
                if (atEndSlot === empty) {
                    atEndSlot = androidx.compose.runtime.a0_2.C(false)
                    composerImpl.o0(atEndSlot)
                }
                val atEnd = atEndSlot as MutableState<Boolean>

                composerImpl.d0(555103923)
                // Padding is added only when the label has non-whitespace text, so an empty or
                // blank label leaves the icon without end padding.
                if (!label.isBlank()) {
                    modifier = modifier.padding(
                        end = (composerImpl.k(PawnsThemeLocals.spacing) as PawnsSpacing).itemSpacing,
                    )
                }
                composerImpl.q(false)

                val spacing = composerImpl.k(PawnsThemeLocals.spacing) as PawnsSpacing
                val iconModifier = modifier.size(spacing.iconSize)
                // The painter follows atEnd.value: it starts from the initial false state and
                // changes once the block below sets atEnd to true.
                androidx.compose.material3.k0_2.a(
                    AnimatedVectorResources.rememberAnimatedVectorPainter(
                        animatedImage,
                        atEnd.value,
                        composerImpl,
                    ),
                    null,
                    iconModifier,
                    currentTint,
                    composerImpl,
                    56,
                    0,
                )

                // The block goes through the same sentinel check as atEnd, so one stored instance
                // is reused and passed with Unit to a0_2.f.
                var startEffect = composerImpl.Q()
                if (startEffect === empty) {
                    // Runs the icon animation to its end state.
                    val block: suspend CoroutineScope.() -> Unit = {
                        atEnd.value = true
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
                composerImpl.d0(28957551)
                // Two keys are opened here; the inner one closes after the padding choice and the
                // outer one closes just before the branch ends.
                composerImpl.d0(555126131)
                val labelPadding: Modifier
                if (!label.isBlank()) {
                    labelPadding = modifier.padding(
                        end = (composerImpl.k(PawnsThemeLocals.spacing) as PawnsSpacing).itemSpacing,
                    )
                } else {
                    labelPadding = modifier
                }
                composerImpl.q(false)

                val isDrawable = icon is PawnsImageSource.Drawable
                // Disabled non-drawable images are shown faded.
                val scaffoldPadding = if (!isDrawable && !enabled) {
                    // then() keeps the label padding ahead of the alpha, so the faded image keeps
                    // its spacing at half opacity.
                    labelPadding.then(Modifier.alpha(0.5f))
                } else {
                    labelPadding
                }
                val spacing = composerImpl.k(PawnsThemeLocals.spacing) as PawnsSpacing
                val imageModifier = scaffoldPadding.size(spacing.iconSize)

                if (isDrawable) {
                    composerImpl.d0(29577024)
                    // When y_2.d holds for the tint and y_2.h, the tint is replaced by the a field
                    // of the value read from the s_2.a local; otherwise the given tint is kept.
                    if (androidx.compose.ui.graphics.y_2.d(currentTint, androidx.compose.ui.graphics.y_2.h)) {
                        composerImpl.d0(29690329)
                        currentTint = (composerImpl.k(androidx.compose.material3.s_2.a) as androidx.compose.ui.graphics.y_2).a
                        composerImpl.q(false)
                    } else {
                        composerImpl.d0(29799914)
                        composerImpl.q(false)
                    }
                    // Every Drawable gets a filter built from the chosen tint, whether or not
                    // enabled is set.
                    colorFilter = androidx.compose.ui.graphics.n_2(currentTint, 5)
                    composerImpl.q(false)
                } else if (!enabled) {
                    composerImpl.d0(29970507)
                    composerImpl.q(false)
                    // Disabled non-drawables get a grayscale filter on top of the 0.5 alpha, while
                    // enabled non-drawables keep colorFilter null.
                    colorFilter = BrushExtensions.grayscaleColorFilter()
                } else {
                    composerImpl.d0(30062174)
                    composerImpl.q(false)
                }

                PawnsImages.PawnsImage(
                    imageModifier,
                    icon,
                    colorFilter,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composerImpl,
                    0,
                    504,
                )
                composerImpl.q(false)
            }
            // Closes the d0 opened for a non-null source, on both the animated and the static
            // path.
            composerImpl.q(false)
            return
        }

        // With a null source, only this empty key pair runs and nothing is drawn.
        val composerImpl = composer as s_2
        composerImpl.d0(11029538)
        composerImpl.q(false)
    }
}

/*
 * Draws the leading slot of the filling button each time it is invoked with a composer. When
 * targetState is true it shows a padded PawnsLoader; otherwise it shows the icon, if there is one.
 * An animated icon reads a remembered Boolean holder, atEnd, which starts false, and passes
 * atEnd.value to the animation painter. It then hands t_2.d a block from fillingAtEndEffect that
 * sets atEnd to true, so later invokes pass true. A plain icon is painted through
 * ImageResources.painterOf instead.
 */
package com.galdavex.android.widget

import androidx.compose.animation.c_2
import androidx.compose.material.IconKt
import androidx.compose.runtime.e
import androidx.compose.runtime.i0
import androidx.compose.runtime.t_2
import androidx.compose.runtime.v0_2
import com.galdavex.android.theme.Dimens
import com.galdavex.android.theme.LocalDimensions as LocalPawnsDimens
import kotlinx.coroutines.CoroutineScope
import modifiers.LayoutModifiers
import resources.ImageResources

/**
 * A null icon leaves the slot empty unless loading is shown. dirty supplies the flag bits
 * forwarded to IconKt.a, and iconTint is the color value given to both icon paths.
 */
internal class PawnsButtonFillingIconContent(
    private val icon: Int?,
    private val iconAnimated: Boolean,
    private val dirty: Int,
    private val iconTint: Long
) : (c_2, Boolean, e, Int) -> Unit {
    override fun invoke(
        scope: c_2,
        targetState: Boolean,
        composer: e,
        totalChanged: Int
    ) {
        val modifier = androidx.compose.ui.e.a_2.a
        // Loading takes priority: with targetState true, icon and iconAnimated are never read, so
        // a loader replaces any icon.
        if (targetState) {
            composer.f(-2029132125)
            val dimens = composer.H(LocalPawnsDimens) as Dimens
            PawnsLoader(
                LayoutModifiers.withPadding(modifier, 0F, 0F, dimens.iconSpacing, 0F, 11),
                PawnsLoaderStyle.PRIMARY,
                null,
                composer,
                48,
                4
            )
            composer.E()
        } else if (icon != null) {
            composer.f(-2029131863)
            if (iconAnimated) {
                composer.f(-2029131819)
                val image = androidx.compose.animation.graphics.res.b_2.a(icon, composer)
                // Remembered state telling whether the animated icon has reached its end
                composer.f(-492369756)
                // A new v0_2.M(false) is built and stored with composer.A only when composer.g()
                // returns the e.a_2.a marker. Otherwise the object that g() returned is reused, so
                // atEnd begins false and is not reset on later passes.
                var rememberedState = composer.g()
                val empty = e.a_2.a
                if (rememberedState === empty) {
                    rememberedState = v0_2.M(false)
                    composer.A(rememberedState)
                }
                composer.E()
                @Suppress("UNCHECKED_CAST")
                val atEnd = rememberedState as i0<Boolean>
                val dimens = composer.H(LocalPawnsDimens) as Dimens
                val iconModifier = LayoutModifiers.withPadding(modifier, 0F, 0F, dimens.iconSpacing, 0F, 11)
                IconKt.a(
                    androidx.compose.animation.graphics.res.a_2.a(image, atEnd.value, composer),
                    null,
                    iconModifier,
                    iconTint,
                    composer,
                    (dirty shr 12 and 0x1c00) or 0x38,
                    0
                )
                composer.f(1157296644)
                val invalid = composer.G(atEnd)
                var rememberedValue = composer.g()
                // The block is rebuilt when composer.G(atEnd) reports true or nothing has been
                // stored yet, so a different atEnd holder always gets a block that writes to it.
                if (invalid || rememberedValue === empty) {
                    rememberedValue = fillingAtEndEffect(atEnd)
                    composer.A(rememberedValue)
                }
                composer.E()
                @Suppress("UNCHECKED_CAST")
                t_2.d(
                    Unit,
                    rememberedValue as suspend CoroutineScope.() -> Unit,
                    composer
                )
                composer.E()
            } else {
                composer.f(-2029131120)
                val dimens = composer.H(LocalPawnsDimens) as Dimens
                val iconModifier = LayoutModifiers.withPadding(modifier, 0F, 0F, dimens.iconSpacing, 0F, 11)
                IconKt.a(
                    ImageResources.painterOf(icon, composer),
                    null,
                    iconModifier,
                    iconTint,
                    composer,
                    (dirty shr 12 and 0x1c00) or 0x38,
                    0
                )
                composer.E()
            }
            composer.E()
        } else {
            // Not loading and no icon: the branch opens and closes its own f/E pair without
            // drawing anything.
            composer.f(-2029130740)
            composer.E()
        }
    }
}

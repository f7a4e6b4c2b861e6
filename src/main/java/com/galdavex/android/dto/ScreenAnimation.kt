/*
 * Bundles four transition builders for screen navigation: enter and exit for forward moves, and
 * popEnter and popExit for going back. Each builder is a lambda with an
 * AnimatedContentTransitionScope receiver, so it can call scope methods such as
 * slideIntoContainer. The companion offers four preset instances built from fade, scale, slide and
 * vertical-shrink effects. To parcel an instance, each lambda is cast to Serializable and written
 * in the order enter, exit, popEnter, popExit.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment
import app.config.MultiParcelCreator
import java.io.Serializable

data class ScreenAnimation(
    val enter: AnimatedContentTransitionScope<*>.() -> EnterTransition,
    val exit: AnimatedContentTransitionScope<*>.() -> ExitTransition,
    val popEnter: AnimatedContentTransitionScope<*>.() -> EnterTransition,
    val popExit: AnimatedContentTransitionScope<*>.() -> ExitTransition
): Parcelable {
    /**
     * Returns 0 because nothing in the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is fixed, and the creator must read the four builders back in exactly this
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(enter as Serializable)
        dest.writeSerializable(exit as Serializable)
        dest.writeSerializable(popEnter as Serializable)
        dest.writeSerializable(popExit as Serializable)
    }

    companion object {
        /**
         * Forward navigation slides the new screen in toward the left and the old screen out
         * toward the right, each over a 400 ms tween. On going back, the screen scales in while
         * fading from alpha 0.35 over (400 * 0.60f).toInt() = 240 ms, and the leaving screen fades
         * with a spring while shrinking to 90% scale.
         */
        val slide = ScreenAnimation(
            enter =  {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(400)
                )
            },
            exit = {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(400)
                )
            },
            popEnter = {
                scaleIn() + fadeIn(
                    animationSpec = tween(
                        (400 * 0.60f).toInt()
                    ),
                    initialAlpha = 0.35f
                )
            },
            popExit = {
                fadeOut(animationSpec = spring()) + scaleOut(
                    targetScale = 0.90f
                )
            },
        )

        /**
         * The entering screen fades in from half opacity with a spring, and the leaving screen
         * fades out while scaling to 0.90. popEnter matches the 240 ms scale-and-fade of slide,
         * while popExit only fades.
         */
        val fade = ScreenAnimation(
            enter = {
                fadeIn(
                    initialAlpha = 0.5f,
                    animationSpec = spring()
                )
            },
            exit = {
                fadeOut(animationSpec = spring()) +
                        scaleOut(targetScale = 0.90f)
            },
            popEnter = {
                scaleIn() + fadeIn(
                    animationSpec = tween(
                        (400 * 0.60f).toInt()
                    ),
                    initialAlpha = 0.35f
                )

            },
            popExit = { fadeOut(animationSpec = spring()) },
        )

        /**
         * The entering screen fades in from alpha 0.3. exit and popExit both fade with a spring
         * and scale to 0.90 over a 240 ms tween, so forward and back exits look the same.
         */
        val fadeScale = ScreenAnimation(
            enter =  {
                fadeIn(
                    initialAlpha = 0.3f,
                    animationSpec = spring()
                )
            },
            exit = {
                fadeOut(animationSpec = spring()) +
                scaleOut(
                    targetScale = 0.90f,
                    animationSpec = tween(
                        (400 * 0.60f).toInt()
                    )
                )
            },
            popEnter = {
                scaleIn() + fadeIn(
                    animationSpec = tween(
                        (400 * 0.60f).toInt()
                    ),
                    initialAlpha = 0.35f
                )
            },
            popExit = {
                fadeOut(animationSpec = spring()) +
                        scaleOut(
                            targetScale = 0.90f,
                            animationSpec = tween(
                                (400 * 0.60f).toInt()
                            )
                        )
            }
        )

        /**
         * The entering screen only fades in with a spring. On exit the old screen scales out to
         * the default target while collapsing toward its vertical centre; popExit does the same
         * but stops the scale at 0.90.
         */
        val expandVertical = ScreenAnimation(
            enter = { fadeIn(animationSpec = spring()) },
            exit = {
                scaleOut() + shrinkVertically(
                    shrinkTowards = Alignment.CenterVertically
                )
            },
            popEnter = { fadeIn(animationSpec = spring()) },
            popExit = {
                scaleOut(targetScale = 0.90f) +
                        shrinkVertically(
                            shrinkTowards = Alignment.CenterVertically
                        )
            },
        )

        /**
         * Android finds this static field by name when it unparcels a ScreenAnimation; the reading
         * itself is delegated to MultiParcelCreator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenAnimation> = MultiParcelCreator(5)
    }
}

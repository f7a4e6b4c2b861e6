/*
 * Describes a dialog button as one of six Parcelable data classes under a sealed base, so callers
 * can match every variant exhaustively and read shared settings through the base type. Each
 * variant redeclares the properties it supports and also forwards them to the base constructor.
 * Reads always resolve to the variant's own values, and any property a variant does not redeclare
 * reads the base default. Every variant passes its onClick into the base as onFilled. Only Filling
 * and DestructiveFilling carry a fill duration and an auto-fill flag.
 */
package com.galdavex.android.dto

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import kotlin.time.Duration.Companion.seconds

/**
 * A variant exposes these defaults for any property it does not override. For example, duration
 * and isAutoFilling read null on Primary, and color reads null on every variant except Text. No
 * subclass passes onClick here, so the base's own onClick value stays null and only the subclass
 * overrides supply a handler.
 */
sealed class PawnsButtonSource(
    open val text: DialogText,
    open val analyticsKey: String? = null,
    open val enabled: Boolean = true,
    open val isLoading: Boolean = false,
    @DrawableRes
    open val iconStart: Int? = null,
    @DrawableRes
    open val iconEnd: Int? = null,
    open val iconAnimated: Boolean = false,
    open val iconEndContent: (@Composable () -> Unit)? = null,
    open val upperText: DialogText? = null,
    open val color: Color? = null,
    open val duration: Int? = null,
    open val isAutoFilling: Boolean? = null,
    open val onFilled: (() -> Unit)? = null,
    open val onClick: (() -> Unit)? = null,
) : Parcelable {
    /**
     * Primary forwards onClick as onFilled and does not override onFilled, so reading onFilled on
     * a Primary returns the same lambda as onClick. Data class equality covers all ten constructor
     * properties, and lambdas compare by reference. Two instances built with separate lambda
     * objects are therefore unequal.
     */
    @Stable
    @Parcelize
    @Suppress("TooManyFunctions")
    data class Primary(
        override val text: DialogText,
        override val analyticsKey: String? = null,
        override val enabled: Boolean = true,
        override val isLoading: Boolean = false,
        override val iconStart: Int? = null,
        override val iconEnd: Int? = null,
        override val iconAnimated: Boolean = false,
        override val iconEndContent: (@Composable () -> Unit)? = null,
        override val upperText: DialogText? = null,
        override val onClick: (() -> Unit)? = null,
    ) : PawnsButtonSource(
        text = text,
        analyticsKey = analyticsKey,
        enabled = enabled,
        isLoading = isLoading,
        iconStart = iconStart,
        iconEnd = iconEnd,
        iconAnimated = iconAnimated,
        iconEndContent = iconEndContent,
        upperText = upperText,
        onFilled = onClick,
    )

    /**
     * Same shape and forwarding as Primary, so onFilled reads back the onClick lambda; only the
     * variant type tells the two apart.
     */
    @Stable
    @Parcelize
    @Suppress("TooManyFunctions")
    data class Secondary(
        override val text: DialogText,
        override val analyticsKey: String? = null,
        override val enabled: Boolean = true,
        override val isLoading: Boolean = false,
        override val iconStart: Int? = null,
        override val iconEnd: Int? = null,
        override val iconAnimated: Boolean = false,
        override val iconEndContent: (@Composable () -> Unit)? = null,
        override val upperText: DialogText? = null,
        override val onClick: (() -> Unit)? = null,
    ) : PawnsButtonSource(
        text = text,
        analyticsKey = analyticsKey,
        enabled = enabled,
        isLoading = isLoading,
        iconStart = iconStart,
        iconEnd = iconEnd,
        iconAnimated = iconAnimated,
        iconEndContent = iconEndContent,
        upperText = upperText,
        onFilled = onClick,
    )

    /**
     * Same shape and forwarding as Primary, so onFilled reads back the onClick lambda.
     */
    @Stable
    @Parcelize
    @Suppress("TooManyFunctions")
    data class Destructive(
        override val text: DialogText,
        override val analyticsKey: String? = null,
        override val enabled: Boolean = true,
        override val isLoading: Boolean = false,
        override val iconStart: Int? = null,
        override val iconEnd: Int? = null,
        override val iconAnimated: Boolean = false,
        override val iconEndContent: (@Composable () -> Unit)? = null,
        override val upperText: DialogText? = null,
        override val onClick: (() -> Unit)? = null,
    ) : PawnsButtonSource(
        text = text,
        analyticsKey = analyticsKey,
        enabled = enabled,
        isLoading = isLoading,
        iconStart = iconStart,
        iconEnd = iconEnd,
        iconAnimated = iconAnimated,
        iconEndContent = iconEndContent,
        upperText = upperText,
        onFilled = onClick,
    )

    @Stable
    @Parcelize
    @Suppress("TooManyFunctions")
    data class Text(
        override val text: DialogText,
        override val analyticsKey: String? = null,
        override val enabled: Boolean = true,
        override val isLoading: Boolean = false,
        override val color: @RawValue Color? = null,
        override val onClick: (() -> Unit)? = null,
    ) : PawnsButtonSource(
        text = text,
        analyticsKey = analyticsKey,
        enabled = enabled,
        isLoading = isLoading,
        color = color,
        onFilled = onClick,
    )

    /**
     * duration is in milliseconds and defaults to 5 seconds, which is 5000. Filling narrows the
     * base's nullable duration and isAutoFilling to non-null types, with auto-filling on by
     * default. Filling also declares its own onFilled, so reading onFilled returns that parameter
     * even though the base constructor receives onClick for it. Here onFilled and onClick can
     * differ, unlike in the other variants.
     */
    @Stable
    @Parcelize
    @Suppress("TooManyFunctions")
    data class Filling(
        override val text: DialogText,
        override val analyticsKey: String? = null,
        override val duration: Int = 5.seconds.inWholeMilliseconds.toInt(),
        override val enabled: Boolean = true,
        override val isLoading: Boolean = false,
        override val iconStart: Int? = null,
        override val iconEnd: Int? = null,
        override val iconAnimated: Boolean = false,
        override val iconEndContent: (@Composable () -> Unit)? = null,
        override val upperText: DialogText? = null,
        override val isAutoFilling: Boolean = true,
        override val onFilled: (() -> Unit)? = null,
        override val onClick: (() -> Unit)? = null,
    ) : PawnsButtonSource(
        text = text,
        analyticsKey = analyticsKey,
        enabled = enabled,
        isLoading = isLoading,
        iconStart = iconStart,
        iconEnd = iconEnd,
        iconAnimated = iconAnimated,
        iconEndContent = iconEndContent,
        upperText = upperText,
        duration = duration,
        isAutoFilling = isAutoFilling,
        onFilled = onClick,
    )

    /**
     * Uses the same fill defaults as Filling, 5000 ms and auto-filling on, but declares no
     * onFilled of its own, so reading onFilled returns the onClick lambda passed in.
     */
    @Stable
    @Parcelize
    @Suppress("TooManyFunctions")
    data class DestructiveFilling(
        override val text: DialogText,
        override val analyticsKey: String? = null,
        override val duration: Int = 5.seconds.inWholeMilliseconds.toInt(),
        override val enabled: Boolean = true,
        override val isLoading: Boolean = false,
        override val iconStart: Int? = null,
        override val iconEnd: Int? = null,
        override val iconAnimated: Boolean = false,
        override val iconEndContent: (@Composable () -> Unit)? = null,
        override val upperText: DialogText? = null,
        override val isAutoFilling: Boolean = true,
        override val onClick: (() -> Unit)? = null,
    ) : PawnsButtonSource(
        text = text,
        analyticsKey = analyticsKey,
        enabled = enabled,
        isLoading = isLoading,
        iconStart = iconStart,
        iconEnd = iconEnd,
        iconAnimated = iconAnimated,
        iconEndContent = iconEndContent,
        upperText = upperText,
        duration = duration,
        isAutoFilling = isAutoFilling,
        onFilled = onClick,
    )
}

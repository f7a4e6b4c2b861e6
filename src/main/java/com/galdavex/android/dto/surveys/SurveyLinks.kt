/*
 * Describes a survey's entry and exit URLs and a closure flag.
 */
package com.galdavex.android.dto.surveys

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

/**
 * Only startUrl is required; either exit URL may be null.
 */
@Parcelize
@Serializable
data class SurveyLinks(
    val startUrl: String,
    val terminationUrl: String?,
    val successUrl: String?,
    val isClosureRequired: Boolean
): Parcelable

/*
 * Wraps a provider's optional ApiImage, which is null when the image is absent.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class SocialMediaProviderAppearance(
    val image: ApiImage? = null
)

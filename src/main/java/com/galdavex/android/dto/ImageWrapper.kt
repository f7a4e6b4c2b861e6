/*
 * Holds one URL image source; its toString labels it Image rather than using the class name.
 */
package com.galdavex.android.dto

import app.navigation.LanguageBase

data class ImageWrapper (
    @JvmField val image: PawnsImageSource.Url
) : LanguageBase() {
    override fun toString() = "Image(image=$image)"
}

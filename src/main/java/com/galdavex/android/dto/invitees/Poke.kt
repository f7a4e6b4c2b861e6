/*
 * Holds an image and a text, together with their integer ids.
 */
package com.galdavex.android.dto.invitees

import com.galdavex.android.dto.ApiImage

data class Poke(
    val image: ApiImage,
    val text: String,
    val imageId: Int,
    val textId: Int,
)

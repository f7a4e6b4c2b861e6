/*
 * Holds an image and a text, each paired with an integer id.
 */
package poke

import com.galdavex.android.dto.ApiImage

data class Poke(
    val image: ApiImage,
    val text: String,
    val imageId: Int,
    val textId: Int
)

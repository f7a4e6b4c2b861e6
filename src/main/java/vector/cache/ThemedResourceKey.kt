package vector.cache

import android.content.res.Resources

/**
 * Key pairing a theme with a resource id; equality and hashing use both.
 */
internal data class ThemedResourceKey(
    val theme: Resources.Theme,
    val resourceId: Int
) {
    override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}

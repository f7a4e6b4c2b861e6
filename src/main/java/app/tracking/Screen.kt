/*
 * Describes a tracked screen; by default it is an untagged manual activity entry with an empty
 * name.
 */
package app.tracking

import com.uxcam.internals.gf_2

data class Screen(
    var name: String = "",
    val isUserTagged: Boolean = false,
    val screenTagType: gf_2 = gf_2.ACTIVITY_MANUAL,
    private val isFragment: Boolean = false,
    val tagger: String = "",
)

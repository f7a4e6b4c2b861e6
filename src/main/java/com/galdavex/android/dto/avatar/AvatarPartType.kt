/*
 * Lists the two kinds of avatar part: face and hair.
 */
package com.galdavex.android.dto.avatar

enum class AvatarPartType {
    FACE,
    HAIR,
}

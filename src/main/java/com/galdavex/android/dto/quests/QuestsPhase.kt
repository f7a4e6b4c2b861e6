/*
 * Quest phases decoded from lowercase, hyphenated names; UNKNOWN has no serial name of its own.
 */
package com.galdavex.android.dto.quests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class QuestsPhase {
    @SerialName("locked")
    LOCKED,

    @SerialName("ready-to-unlock")
    READY_TO_UNLOCK,

    @SerialName("unlocked")
    UNLOCKED,

    UNKNOWN
}

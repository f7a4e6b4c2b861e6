/*
 * Holds one quest as decoded from JSON with kotlinx.serialization, nesting progress, header,
 * image, details and colors. The "points" key fills gems, and the quest is clickable when there is
 * a deeplink or details to open.
 */
package com.galdavex.android.dto.quests

import com.galdavex.android.dto.ApiColor
import com.galdavex.android.dto.ApiDetails
import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding. A missing id fails, and every other missing key takes its
 * default, such as gems 0 or status UNKNOWN.
 */
@Serializable
data class Quest(
    @SerialName("id")
    val id: Int,
    val title: String? = null,
    val image: ApiImage? = null,
    @SerialName("points")
    val gems: Int = 0,
    val progress: QuestProgress = QuestProgress(),
    val details: ApiDetails? = null,
    @SerialName("deeplink_url")
    val deeplinkUrl: String? = null,
    val status: QuestStatus = QuestStatus.UNKNOWN,
    val header: QuestHeader? = null,
    @SerialName("border_color")
    val borderColor: ApiColor? = null,
) {

    // Kept out of equals/hashCode/toString; clickable when there is a deeplink or details to open.
    val isClickable: Boolean = deeplinkUrl.isNullOrBlank().not() || details != null

    /**
     * Builds a quest in code with image, details, deeplink and border color left null, so
     * isClickable is always false here.
     */
    constructor(
        id: Int,
        title: String?,
        gems: Int,
        progress: QuestProgress,
        header: QuestHeader?
    ) : this(
        id,
        title,
        null,
        gems,
        progress,
        null,
        null,
        QuestStatus.UNKNOWN,
        header,
        null
    )
}

/*
 * Names the share destinations, decoded from their lowercase JSON names, holds the default target
 * list and maps configured names to targets.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShareTarget {
    @SerialName("messages")
    MESSAGES,
    @SerialName("whatsapp")
    WHATSAPP,
    @SerialName("instagram")
    INSTAGRAM,
    @SerialName("messenger")
    MESSENGER,
    @SerialName("facebook")
    FACEBOOK,
    @SerialName("twitter")
    TWITTER,
    @SerialName("telegram")
    TELEGRAM,
    @SerialName("save")
    SAVE,
    @SerialName("copy")
    COPY,
    @SerialName("qr")
    QR,
    @SerialName("more")
    MORE,
    UNKNOWN;

    /**
     * fromNames compares each name with a constant's lowercased name, so "whatsapp" matches but
     * "WhatsApp" does not, "unknown" yields UNKNOWN, and repeated names give repeated targets.
     */
    companion object {
        /**
         * Every target except UNKNOWN, in declaration order.
         */
        val DEFAULT_SHARE_KIT_TARGETS: List<ShareTarget> =
            listOf(MESSAGES, WHATSAPP, INSTAGRAM, MESSENGER, FACEBOOK, TWITTER, TELEGRAM, SAVE, COPY, QR, MORE)

        /**
         * Maps the config's target names to targets; names no target carries are dropped.
         */
        fun fromNames(names: List<String>): List<ShareTarget> =
            names.mapNotNull { name -> entries.firstOrNull { it.name.lowercase() == name } }
    }
}

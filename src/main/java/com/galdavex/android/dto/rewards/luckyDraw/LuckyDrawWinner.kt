/*
 * Holds one lucky-draw winner, decoded from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable. Every property has a default, so absent JSON keys give null,
 * or false for the current-user flag, and amount stays a raw string.
 */
package com.galdavex.android.dto.rewards.luckyDraw

import android.os.Parcelable
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.user.Country
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LuckyDrawWinner(
    val avatar: ApiImage? = null,
    val name: String? = null,
    val country: Country? = null,
    val place: Int? = null,
    val amount: String? = null,
    @SerialName("is_current_user") val isCurrentUser: Boolean = false,
) : Parcelable {

    // Winner without avatar, shown under a fixed sample name
    constructor(country: Country?, place: Int?, amount: String?, isCurrentUser: Boolean) :
        this(null, "SamplePlayer", country, place, amount, isCurrentUser)
}

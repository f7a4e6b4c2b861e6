/*
 * Models a lucky-draw winner that kotlinx.serialization decodes from JSON and Android passes as a
 * Parcelable; every property has a default, so absent keys give null or false.
 */
package com.galdavex.android.dto.luckyDraw

import android.os.Parcelable
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.user.Country
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName

/**
 * Only isCurrentUser is renamed, read from the key is_current_user.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class LuckyDrawWinner(
    val avatar: ApiImage? = null,
    val name: String? = null,
    val country: Country? = null,
    val place: Int? = null,
    val amount: String? = null,
    @SerialName("is_current_user")
    val isCurrentUser: Boolean = false
) : Parcelable {

    // Winner without avatar and with a fixed display name
    constructor(country: Country?, place: Int?, amount: String?, isCurrentUser: Boolean) :
        this(null, "DemoPlayer", country, place, amount, isCurrentUser)
}

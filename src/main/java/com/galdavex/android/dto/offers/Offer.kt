/*
 * Holds an offer as the backend sends it: texts, images, reward details, goals, tags, lock and
 * start state, and an optional video. It decodes from JSON and writes itself to a Parcel in
 * declaration order, handing the nested images, reward details and goals to their own
 * writeToParcel.
 */
package com.galdavex.android.dto.offers

import android.os.Parcel
import android.os.Parcelable
import app.config.MultiParcelCreator
import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.Serializable

@Serializable
data class Offer(
    val id: String,
    val title: String,
    val type: OfferType,
    val description: String?,
    val campaignDescription: String?,
    val url: String?,
    val image: ApiImage?,
    val secondaryImage: ApiImage?,
    val statusImage: ApiImage?,
    val brandColor: String?,
    val rewardDetails: OfferRewardDetails,
    val status: String?,
    val expectedAt: String?,
    val goals: List<OfferGoal>,
    val tags: List<String>?,
    val isLocked: Boolean,
    val position: Int,
    val isStarted: Boolean,
    // The offer's video, played in its card's header (widget/OfferMediaArea.kt).
    val videoUrl: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The type goes as its constant name.
        dest.writeString(type.name)
        dest.writeString(description)
        dest.writeString(campaignDescription)
        dest.writeString(url)
        // Each optional image gets a presence int first, 0 for null and 1 before its data; the
        // order is image, secondaryImage, statusImage.
        for (img in listOf(image, secondaryImage, statusImage)) {
            if (img == null) dest.writeInt(0) else { dest.writeInt(1); img.writeToParcel(dest, flags) }
        }
        dest.writeString(brandColor)
        rewardDetails.writeToParcel(dest, flags)
        dest.writeString(status)
        dest.writeString(expectedAt)
        // The goal count comes first so a reader knows how many follow; two goals write 2 and then
        // each goal.
        dest.writeInt(goals.size)
        goals.forEach { it.writeToParcel(dest, flags) }
        // A null tags list is written as a null list, not as an empty one.
        dest.writeStringList(tags)
        dest.writeInt(if (isLocked) 1 else 0)
        dest.writeInt(position)
        dest.writeInt(if (isStarted) 1 else 0)
        dest.writeString(videoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = MultiParcelCreator(13)
    }
}

/*
 * Holds one survey as decoded from JSON by kotlinx.serialization, and passes it across Android
 * Parcels through a hand-written writeToParcel and CREATOR pair that must read the fields in
 * exactly the order they are written. The highlight flags and topNote are derived by default
 * arguments from tags, rewardDetails and isLocked. They are never parceled, compared, hashed or
 * printed, so a parcel round trip rebuilds them from those fields. equals, hashCode and toString
 * cover the thirteen stored fields.
 */
package com.galdavex.android.dto.surveys

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.Length
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the JSON, and loadingIdentifier falls back to hash.
 * Each is* flag is true only when tags holds its exact string: for example, tags ["popular"] gives
 * isPopular true and the other five false.
 */
@Serializable
class Survey(
    val id: String,
    val type: SurveyType = SurveyType.UNKNOWN,
    val provider: String,
    @SerialName(value = "provider_name") val providerName: String? = null,
    @SerialName(value = "reward_details") val rewardDetails: SurveyMoney,
    @SerialName(value = "expected_time") val expectedTime: Int? = null,
    val length: Length = Length.UNDEFINED,
    val rating: Int,
    val hash: String,
    val tags: List<String> = listOf(),
    @SerialName(value = "is_locked") val isLocked: Boolean = false,
    val image: ApiImage? = null,
    val loadingIdentifier: String = hash,

    val isSpooky: Boolean = tags.contains("spooky"),
    val isExclusive: Boolean = tags.contains("exclusive"),
    val isPerfectMatch: Boolean = tags.contains("perfect-fit"),
    val isPayout: Boolean = tags.contains("payout"),
    val isQualification: Boolean = tags.contains("qualification"),
    val isPopular: Boolean = tags.contains("popular"),

    // Boost label, only for unlocked surveys with a positive boost
    val topNote: String? = if (rewardDetails.boostPercentage > 0 && !isLocked) "+${rewardDetails.boostPercentage}%" else null,
) : Parcelable {

    /**
     * Returns true when any of the six tag-derived flags is set, so a survey whose tags hold none
     * of those strings, including an empty list, returns false.
     */
    fun hasHighlight() = isSpooky || isExclusive || isPerfectMatch || isPayout || isQualification || isPopular

    /**
     * The order of writes here is the wire format and must match createFromParcel field for field,
     * because inserting or reordering a write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // type and length travel as their name and are restored with valueOf, which throws if the
        // name is not recognised.
        dest.writeString(type.name)
        dest.writeString(provider)
        dest.writeString(providerName)
        rewardDetails.writeToParcel(dest, flags)
        // A 0/1 marker int comes before the optional value so the reader knows whether another int
        // follows, and a null writes only the marker.
        if (expectedTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expectedTime)
        }
        dest.writeString(length.name)
        dest.writeInt(rating)
        dest.writeString(hash)
        dest.writeStringList(tags)
        // The boolean is stored as an int: 1 for locked, 0 otherwise.
        dest.writeInt(if (isLocked) 1 else 0)
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        dest.writeString(loadingIdentifier)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Survey) return false

        return  id == other.id &&
                type == other.type &&
                provider == other.provider &&
                providerName == other.providerName &&
                rewardDetails == other.rewardDetails &&
                expectedTime == other.expectedTime &&
                length == other.length &&
                rating == other.rating &&
                hash == other.hash &&
                tags == other.tags &&
                isLocked == other.isLocked &&
                image == other.image &&
                loadingIdentifier == other.loadingIdentifier
    }

    /**
     * Combines the same fields that equals compares using the 31-multiplier pattern, with 0 for a
     * null providerName, expectedTime or image, so equal surveys produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + rewardDetails.hashCode()
        result = 31 * result + (expectedTime?.hashCode() ?: 0)
        result = 31 * result + length.hashCode()
        result = 31 * result + rating
        result = 31 * result + hash.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + isLocked.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + loadingIdentifier.hashCode()
        return result
    }

    /**
     * rewardDetails and expectedTime are printed under the labels money and time.
     */
    override fun toString(): String {
        return "Survey(" +
            "id=$id, " +
            "type=$type, " +
            "provider=$provider, " +
            "providerName=$providerName, " +
            "money=$rewardDetails, " +
            "time=$expectedTime, " +
            "length=$length, " +
            "rating=$rating, " +
            "hash=$hash, " +
            "tags=$tags, " +
            "isLocked=$isLocked, " +
            "image=$image, " +
            "loadingIdentifier=$loadingIdentifier" +
            ")"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Survey> {
            // Any null where a non-null string or list is required fails on !!, and the derived
            // flags and topNote are left to their defaults.
            override fun createFromParcel(parcel: Parcel): Survey? {
                return Survey(
                    id = parcel.readString()!!,
                    type = SurveyType.valueOf(parcel.readString()!!),
                    provider = parcel.readString()!!,
                    providerName = parcel.readString(),
                    rewardDetails = parcelableCreator<SurveyMoney>().createFromParcel(parcel),
                    expectedTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                    length = Length.valueOf(parcel.readString()!!),
                    rating = parcel.readInt(),
                    hash = parcel.readString()!!,
                    tags = parcel.createStringArrayList()!!,
                    isLocked = parcel.readInt() == 1,
                    image = when {
                        // Reads the presence marker before the image body; arguments are evaluated
                        // in order, so this read follows the isLocked int just as it was written.
                        parcel.readInt() == 0 -> null
                        else -> parcelableCreator<ApiImage>().createFromParcel(parcel)
                    },
                    loadingIdentifier = parcel.readString()!!,
                )
            }

            // Returns an array of size nulls for the framework to fill when reading Survey arrays.
            override fun newArray(size: Int): Array<Survey?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the optional list of demographic data requirements decoded from the JSON key
 * demographic_data_keys, and copies it to and from an Android Parcel by hand. writeToParcel and
 * createFromParcel must stay in step: a presence flag, then a count, then one name string per
 * requirement.
 */
package com.galdavex.android.network.exceptions

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DemographicDataErrorAdditionalInfo(
    @SerialName("demographic_data_keys")
    val requirements: List<DemographicDataRequirement>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val requirements = requirements
        // A leading int marks whether the list is present.
        if (requirements == null) {
            dest.writeInt(0)
            return
        }
        // The count goes before the names so the reader knows how many strings to consume.
        dest.writeInt(1)
        dest.writeInt(requirements.size)
        requirements.forEach {
            dest.writeString(it.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DemographicDataErrorAdditionalInfo> =
            object : Parcelable.Creator<DemographicDataErrorAdditionalInfo> {
                override fun createFromParcel(parcel: Parcel): DemographicDataErrorAdditionalInfo {
                    // A zero flag means the list was null, so the default-constructed instance
                    // restores null.
                    val isNotNull = parcel.readInt()
                    if (isNotNull == 0) {
                        return DemographicDataErrorAdditionalInfo()
                    }
                    // Example: requirements [A, B] are written as 1, 2, "A", "B", while an empty
                    // list writes 1, 0 and reads back as an empty list, not null.
                    val size = parcel.readInt()
                    val requirements = mutableListOf<DemographicDataRequirement>()
                    for (i in 0 until size) {
                        // A null string is skipped through continue, so the rebuilt list can be
                        // shorter than the written count.
                        requirements.add(
                            DemographicDataRequirement.valueOf(parcel.readString() ?: continue)
                        )
                    }
                    return DemographicDataErrorAdditionalInfo(requirements)
                }

                // Part of the Parcelable contract, and every slot starts out null.
                override fun newArray(size: Int): Array<DemographicDataErrorAdditionalInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

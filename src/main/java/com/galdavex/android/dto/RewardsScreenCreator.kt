package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.rewards.RewardsDialog
import com.galdavex.android.dto.rewards.RewardsTab

class RewardsScreenCreator : Parcelable.Creator<Screen.Rewards> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Rewards {
        // defaultTab and openDialog each start with a presence int. A value of 0 gives null and
        // skips the name; otherwise the next string is the enum name. For example, ints 0 and 1
        // followed by one name give no tab but a dialog.
        return Screen.Rewards(
            defaultTab = if (parcel.readInt() == 0) null else RewardsTab.valueOf(
                parcel.readString()!!.toString()
            ),
            openDialog = if (parcel.readInt() == 0) null else RewardsDialog.valueOf(
                parcel.readString()!!.toString()
            ),
            confluenceScreenKeys = ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            anim = ScreenAnim.valueOf(
                parcel.readString()!!.toString()
            )
        )
    }
    /**
     * Create a new array of objects.
     *
     * @param size The size of the array to create.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<Screen.Rewards?> {
        return arrayOfNulls(size)
    }
}

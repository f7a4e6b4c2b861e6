/*
 * Parcelable.Creator for StoriesCollection.ReferralGiftsOnboardingInvited; restoring consumes one
 * int and returns the single shared object, never a new instance.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class ReferralGiftsOnboardingInvitedCreator :
    Parcelable.Creator<StoriesCollection.ReferralGiftsOnboardingInvited> {
    /**
     * The read matters only for position, because it moves the parcel past the int so that data
     * written afterwards is read from the right place.
     */
    override fun createFromParcel(parcel: Parcel):
        StoriesCollection.ReferralGiftsOnboardingInvited {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.ReferralGiftsOnboardingInvited;
    }

    override fun newArray(size: Int):
        Array<StoriesCollection.ReferralGiftsOnboardingInvited?> {
        return arrayOfNulls(size);
    }
}

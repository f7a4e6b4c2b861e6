/*
 * Parcelable.Creator for StoriesCollection.ReferralGiftsOnboardingInviter; each restore returns
 * the same object, so restored values compare identical with ===.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class ReferralGiftsOnboardingInviterCreator :
    Parcelable.Creator<StoriesCollection.ReferralGiftsOnboardingInviter> {
    override fun createFromParcel(parcel: Parcel):
        StoriesCollection.ReferralGiftsOnboardingInviter {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.ReferralGiftsOnboardingInviter;
    }

    /**
     * Every element starts null, a size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int):
        Array<StoriesCollection.ReferralGiftsOnboardingInviter?> {
        return arrayOfNulls(size);
    }
}

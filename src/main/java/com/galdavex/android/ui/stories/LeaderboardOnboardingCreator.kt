/*
 * Parcelable.Creator for StoriesCollection.LeaderboardOnboarding; restoring consumes one int and
 * returns the existing object, never a fresh one.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class LeaderboardOnboardingCreator :
    Parcelable.Creator<StoriesCollection.LeaderboardOnboarding> {
    /**
     * Skipping the read would leave the int for the next reader of the same parcel, which would
     * shift every later value.
     */
    override fun createFromParcel(parcel: Parcel):
        StoriesCollection.LeaderboardOnboarding {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.LeaderboardOnboarding;
    }

    override fun newArray(size: Int):
        Array<StoriesCollection.LeaderboardOnboarding?> {
        return arrayOfNulls(size);
    }
}

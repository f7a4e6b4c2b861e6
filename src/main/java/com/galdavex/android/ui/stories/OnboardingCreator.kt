/*
 * Parcelable.Creator for StoriesCollection.Onboarding; each restore hands back the same object
 * instance.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class OnboardingCreator : Parcelable.Creator<StoriesCollection.Onboarding> {
    /**
     * The int is read only to advance the parcel, so that later reads from the same parcel stay
     * aligned.
     */
    override fun createFromParcel(parcel: Parcel): StoriesCollection.Onboarding {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.Onboarding;
    }

    override fun newArray(size: Int): Array<StoriesCollection.Onboarding?> {
        return arrayOfNulls(size);
    }
}

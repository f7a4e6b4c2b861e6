/*
 * Parcelable.Creator for StoriesCollection.CommunityPokeOnboarding; each restore returns the same
 * object, so restored values compare identical with ===.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class CommunityPokeOnboardingCreator :
    Parcelable.Creator<StoriesCollection.CommunityPokeOnboarding> {
    /**
     * The int is read only to move the parcel's read position past it, and its value plays no part
     * in the result.
     */
    override fun createFromParcel(parcel: Parcel): StoriesCollection.CommunityPokeOnboarding {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.CommunityPokeOnboarding;
    }

    override fun newArray(size: Int):
        Array<StoriesCollection.CommunityPokeOnboarding?> {
        return arrayOfNulls(size);
    }
}

/*
 * Parcelable.Creator for StoriesCollection.BoostIntroduction; restoring yields the one shared
 * object rather than a new instance.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class BoostIntroductionCreator : Parcelable.Creator<StoriesCollection.BoostIntroduction> {
    /**
     * Reading the int advances the parcel, so anything written after it is read from the right
     * position.
     */
    override fun createFromParcel(parcel: Parcel): StoriesCollection.BoostIntroduction {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.BoostIntroduction;
    }

    override fun newArray(size: Int): Array<StoriesCollection.BoostIntroduction?> {
        return arrayOfNulls(size);
    }
}

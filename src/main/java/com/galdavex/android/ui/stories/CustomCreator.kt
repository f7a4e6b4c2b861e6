/*
 * Parcelable.Creator for StoriesCollection.Custom, which restores the shared object and sizes
 * arrays for it.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class CustomCreator : Parcelable.Creator<StoriesCollection.Custom> {
    override fun createFromParcel(parcel: Parcel): StoriesCollection.Custom {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.Custom;
    }

    /**
     * Every slot starts null, a size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<StoriesCollection.Custom?> {
        return arrayOfNulls(size);
    }
}

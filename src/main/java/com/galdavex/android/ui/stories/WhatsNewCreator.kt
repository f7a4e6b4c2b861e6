package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator for StoriesCollection.WhatsNew, which restores the shared object and sizes
 * arrays for it.
 */
public class WhatsNewCreator : Parcelable.Creator<StoriesCollection.WhatsNew> {
    /**
     * The int is read only to advance the parcel past it; the object returned is always the same
     * one.
     */
    override fun createFromParcel(parcel: Parcel): StoriesCollection.WhatsNew {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.WhatsNew;
    }

    override fun newArray(size: Int): Array<StoriesCollection.WhatsNew?> {
        return arrayOfNulls(size);
    }
}

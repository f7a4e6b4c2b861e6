/*
 * Parcelable.Creator for StoriesCollection.OffersIntro; restoring returns the single shared
 * object.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class OffersIntroCreator : Parcelable.Creator<StoriesCollection.OffersIntro> {
    override fun createFromParcel(parcel: Parcel): StoriesCollection.OffersIntro {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.OffersIntro;
    }

    /**
     * The array holds size nulls and is typed so that it can later hold OffersIntro references; a
     * negative size throws.
     */
    override fun newArray(size: Int): Array<StoriesCollection.OffersIntro?> {
        return arrayOfNulls(size);
    }
}

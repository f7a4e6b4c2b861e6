/*
 * Parcelable.Creator for StoriesCollection.QuestsIntro; restoring returns the shared object
 * instead of building one.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class QuestsIntroCreator : Parcelable.Creator<StoriesCollection.QuestsIntro> {
    /**
     * Consuming the int keeps the parcel position in step, even though the value itself is
     * discarded.
     */
    override fun createFromParcel(parcel: Parcel): StoriesCollection.QuestsIntro {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.QuestsIntro;
    }

    override fun newArray(size: Int): Array<StoriesCollection.QuestsIntro?> {
        return arrayOfNulls(size);
    }
}

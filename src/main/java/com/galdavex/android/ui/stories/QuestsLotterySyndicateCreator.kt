/*
 * Parcelable.Creator for StoriesCollection.QuestsLotterySyndicate; restoring discards one int and
 * returns the existing shared object.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class QuestsLotterySyndicateCreator :
    Parcelable.Creator<StoriesCollection.QuestsLotterySyndicate> {
    /**
     * Without this read, the int would remain in front of whatever follows in the parcel and every
     * later value would be misread.
     */
    override fun createFromParcel(parcel: Parcel):
        StoriesCollection.QuestsLotterySyndicate {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.QuestsLotterySyndicate;
    }

    override fun newArray(size: Int):
        Array<StoriesCollection.QuestsLotterySyndicate?> {
        return arrayOfNulls(size);
    }
}

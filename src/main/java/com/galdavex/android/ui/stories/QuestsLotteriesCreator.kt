/*
 * Parcelable.Creator for StoriesCollection.QuestsLotteries; restoring reads one int and returns
 * the one shared object.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class QuestsLotteriesCreator : Parcelable.Creator<StoriesCollection.QuestsLotteries> {
    override fun createFromParcel(parcel: Parcel): StoriesCollection.QuestsLotteries {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.QuestsLotteries;
    }

    /**
     * All slots start null, a size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<StoriesCollection.QuestsLotteries?> {
        return arrayOfNulls(size);
    }
}

/*
 * Parcelable.Creator for StoriesCollection.QuestsLotteryIntro; each restore yields the same
 * object, so identity checks on restored values hold.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class QuestsLotteryIntroCreator : Parcelable.Creator<StoriesCollection.QuestsLotteryIntro> {
    /**
     * The int is consumed so that the parcel's read position moves past it before any later read
     * of the same parcel.
     */
    override fun createFromParcel(parcel: Parcel): StoriesCollection.QuestsLotteryIntro {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.QuestsLotteryIntro;
    }

    override fun newArray(size: Int): Array<StoriesCollection.QuestsLotteryIntro?> {
        return arrayOfNulls(size);
    }
}

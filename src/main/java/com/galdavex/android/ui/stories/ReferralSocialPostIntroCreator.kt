/*
 * Parcelable.Creator for StoriesCollection.ReferralSocialPostIntro; restoring reads one int and
 * hands back the existing shared object.
 */
package com.galdavex.android.ui.stories

import android.os.Parcel
import android.os.Parcelable

public class ReferralSocialPostIntroCreator :
    Parcelable.Creator<StoriesCollection.ReferralSocialPostIntro> {
    /**
     * The int is read and dropped so that the parcel's position stays aligned for any reads that
     * follow in the same parcel.
     */
    override fun createFromParcel(parcel: Parcel):
        StoriesCollection.ReferralSocialPostIntro {
        // Singleton: the stored marker value is read and ignored.
        parcel.readInt()
        return StoriesCollection.ReferralSocialPostIntro;
    }

    override fun newArray(size: Int):
        Array<StoriesCollection.ReferralSocialPostIntro?> {
        return arrayOfNulls(size);
    }
}

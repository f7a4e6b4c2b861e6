/*
 * Restores an OnboardingProfiling screen from a Parcel: the profiling info through its creator,
 * then the screen keys, then a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo

class OnboardingProfilingScreenCreator : Parcelable.Creator<Screen.OnboardingProfiling> {

    /**
     * The info object has no presence flag, so it is always read and always passed as non-null.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.OnboardingProfiling(
            ProfilingAdditionalInfo.CREATOR.createFromParcel(parcel),
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.OnboardingProfiling>(size)
}

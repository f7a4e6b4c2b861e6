/*
 * Restores an OnboardingDemographics screen from a Parcel: the demographic error info through its
 * creator, then the screen keys, then a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.network.exceptions.DemographicDataErrorAdditionalInfo

class OnboardingDemographicsScreenCreator : Parcelable.Creator<Screen.OnboardingDemographics> {

    /**
     * The info object is read first and is never null here, because its creator is called directly
     * with no presence flag.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.OnboardingDemographics(
            DemographicDataErrorAdditionalInfo.CREATOR.createFromParcel(parcel),
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.OnboardingDemographics>(size)
}

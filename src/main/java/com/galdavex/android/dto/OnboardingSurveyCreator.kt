/*
 * Reads a Screen.OnboardingSurvey back out of a Parcel in a fixed order: screen keys, then the
 * animation name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class OnboardingSurveyCreator : Parcelable.Creator<Screen.OnboardingSurvey> {
    override fun createFromParcel(parcel: Parcel): Screen.OnboardingSurvey {
        // A null animation string fails on the !! and an unknown one fails in valueOf; neither
        // case has a fallback.
        return Screen.OnboardingSurvey(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            parcel.readString()!!.let { ScreenAnim.valueOf(it) },
        )
    }

    override fun newArray(size: Int): Array<Screen.OnboardingSurvey?> {
        return arrayOfNulls<Screen.OnboardingSurvey>(size)
    }
}

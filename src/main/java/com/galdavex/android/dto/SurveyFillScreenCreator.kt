/*
 * Restores a SurveyFill screen from a Parcel: a Survey, its SurveyLinks, a boolean, the screen
 * keys and a ScreenAnim name, in that fixed order.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyLinks

class SurveyFillScreenCreator : Parcelable.Creator<Screen.SurveyFill> {

    /**
     * The Survey and the SurveyLinks are read without presence flags and so are never null. The
     * boolean is any non-zero int.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.SurveyFill(
            Survey.CREATOR.createFromParcel(parcel),
            SurveyLinks.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.SurveyFill>(size)
}

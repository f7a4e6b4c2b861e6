/*
 * Restores a Surveys screen from a Parcel: an optional Survey, a nullable string, an optional
 * GridDialog, the screen keys and a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.grid.GridDialog
import com.galdavex.android.dto.surveys.Survey

class SurveysScreenCreator : Parcelable.Creator<Screen.Surveys> {

    override fun createFromParcel(parcel: Parcel) =
        Screen.Surveys(parcel.run {
            // The presence int is read before the Survey, and a 0 skips it. Kotlin evaluates
            // arguments left to right, which keeps every later read aligned.
            if (readInt() != 0) Survey.CREATOR.createFromParcel(this) else null
        }, parcel.readString(), if (parcel.readInt() != 0) GridDialog.valueOf(parcel.readString()!!) else null, ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Surveys>(size)
}

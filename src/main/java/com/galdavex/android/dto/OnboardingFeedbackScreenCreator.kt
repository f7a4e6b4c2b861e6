/*
 * Restores an OnboardingFeedback screen from a Parcel: a count followed by that many feedback
 * options, then the screen keys and a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class OnboardingFeedbackScreenCreator : Parcelable.Creator<Screen.OnboardingFeedback> {
    override fun createFromParcel(input: Parcel) = Screen.OnboardingFeedback(
        ArrayList(
            MutableList(input.readInt()) {
                // Called once per index, so a count of 3 reads three options in sequence and 0
                // yields an empty list. A negative count makes MutableList throw.
                FeedbackOption.CREATOR.createFromParcel(input)
            }
        ),
        ConfluenceScreenKeys.CREATOR.createFromParcel(input),
        ScreenAnim.valueOf(input.readString()!!)
    )

    override fun newArray(size: Int) = arrayOfNulls<Screen.OnboardingFeedback>(size)
}

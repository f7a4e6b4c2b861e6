/*
 * Restores a VerifyEmail screen from a Parcel: a required VerifyEmailError parcelable, then the
 * screen keys. Unlike most screens here, it reads no animation.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.network.exceptions.VerifyEmailError

class VerifyEmailScreenCreator : Parcelable.Creator<Screen.VerifyEmail> {
    /**
     * The error read is forced non-null, so a parcel holding null for it throws.
     */
    override fun createFromParcel(source: Parcel): Screen.VerifyEmail = Screen.VerifyEmail(
        source.readParcelable<VerifyEmailError>(Screen.VerifyEmail::class.java.classLoader)!!,
        ConfluenceScreenKeys.CREATOR.createFromParcel(source)
    )

    override fun newArray(size: Int): Array<out Screen.VerifyEmail?> = arrayOfNulls<Screen.VerifyEmail>(size)
}

package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.ui.stories.StoriesCollection

class StoriesScreenCreator : Parcelable.Creator<Screen.Stories> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Stories {
        // collection has no !!, so a null parcelable stays null. stories is a presence int, then a
        // count, then that many ApiStory entries, and these are read before the keys and anim.
        return Screen.Stories(
            collection = parcel.readParcelable<StoriesCollection>(Screen.Stories::class.java.classLoader),
            autoClose = parcel.readInt() != 0,
            lastSeenIndex = parcel.readInt(),
            stories = if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                ArrayList<ApiStory>(count).apply {
                    // For example, ints 1 and 2 read two ApiStory entries, while presence 0 gives
                    // null and reads no count. A negative count makes the ArrayList constructor
                    // throw.
                    repeat(count) {
                        add(ApiStory.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            confluenceScreenKeys = ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            anim = ScreenAnim.valueOf(
                parcel.readString()!!.toString()
            )
        )
    }
    /**
     * Create a new array of objects.
     *
     * @param size The size of the array to create.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<Screen.Stories?> {
        return arrayOfNulls(size)
    }
}

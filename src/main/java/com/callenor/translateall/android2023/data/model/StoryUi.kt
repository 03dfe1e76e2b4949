/*
 * Carries a story's title and content, each with two translated variants, plus a mutable bookmark
 * flag, so they can be passed between Android components through a Parcel. writeToParcel and the
 * Parcel constructor pair up field by field in the same order.
 */
package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoryUi (
    val title: String,
    val titleTranslatedNative: String,
    val titleTranslatedTarget: String,

    val content: String,
    val contentTranslatedNative: String,
    val contentTranslatedTarget: String,
    var isBookmarked: Boolean
) : Parcelable {
    /**
     * Every string is asserted non-null, so a Parcel that holds a null string where a field should
     * be throws NullPointerException instead of producing a StoryUi.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(titleTranslatedNative)
        parcel.writeString(titleTranslatedTarget)
        parcel.writeString(content)
        parcel.writeString(contentTranslatedNative)
        parcel.writeString(contentTranslatedTarget)
        // The Boolean is stored as an int: true becomes 1 and false becomes 0, and the reader
        // treats any nonzero value as true.
        parcel.writeInt(if (isBookmarked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StoryUi> {
        override fun createFromParcel(parcel: Parcel): StoryUi {
            return StoryUi(parcel)
        }

        override fun newArray(size: Int): Array<StoryUi?> {
            return arrayOfNulls(size)
        }
    }
}

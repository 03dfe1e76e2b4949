/*
 * Holds a story's title and content, parsed by Gson from the JSON keys shown, plus an optional
 * ItemMapped for each, and lets the whole object travel through a Parcel. The Parcel constructor
 * must read in exactly the order writeToParcel writes: two strings, then for each map an int flag,
 * followed by the map's own data only when the flag is nonzero.
 */
package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Story(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("titleMap")
    val titleMap: ItemMapped?,
    @SerializedName("contentMap")
    val contentMap: ItemMapped?
): Parcelable {
    /**
     * A string written as null is read back as null, so a missing title or content survives the
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ItemMapped.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) ItemMapped.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        // Each nullable map is preceded by a presence flag
        if (titleMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleMap.writeToParcel(parcel, flags)
        }
        if (contentMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentMap.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story {
            return Story(parcel)
        }

        override fun newArray(size: Int): Array<Story?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one history row as the screen shows it, including the bookmark flag, and writes it to a
 * Parcel and reads it back by hand. The constructor must read the four strings and then the int in
 * the same order writeToParcel writes them.
 */
package com.callenor.translateall.android2023.data.repository

import android.os.Parcel
import android.os.Parcelable

data class HistoryUiModel(
    val nativeTranslated: String,
    val targetTranslated: String,
    val nativeLangCode: String,
    val targetLangCode: String,
    val isBookmarked: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nativeTranslated)
        parcel.writeString(targetTranslated)
        parcel.writeString(nativeLangCode)
        parcel.writeString(targetLangCode)
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isBookmarked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Parcelable lookup can find it.
     */
    companion object CREATOR : Parcelable.Creator<HistoryUiModel> {
        override fun createFromParcel(parcel: Parcel): HistoryUiModel {
            return HistoryUiModel(parcel)
        }

        override fun newArray(size: Int): Array<HistoryUiModel?> {
            return arrayOfNulls(size)
        }
    }
}

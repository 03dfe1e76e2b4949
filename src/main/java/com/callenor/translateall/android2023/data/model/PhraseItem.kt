package com.callenor.translateall.android2023.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PhraseItem(
    @SerializedName("phrase")
    val phrase: String?,
    @SerializedName("phraseMap")
    val phraseMap: ItemMapped?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing phrase comes back as null.
        parcel.writeString(phrase)
        // The nullable map is preceded by a 0/1 presence flag
        if (phraseMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phraseMap.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhraseItem> {
        override fun createFromParcel(parcel: Parcel): PhraseItem {
            // Arguments are evaluated left to right, so the string is read before the flag, which
            // matches the write order.
            return PhraseItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ItemMapped.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PhraseItem?> {
            return arrayOfNulls(size)
        }
    }
}

package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PhraseItemUi(
    val phraseNativeTranslated:String,
    val phraseTargetTranslated: String,
    val category: String,
    val targetLanguageCode: String,
    val nativeLanguageCode: String,
    var isBookmarked: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phraseNativeTranslated)
        parcel.writeString(phraseTargetTranslated)
        parcel.writeString(category)
        parcel.writeString(targetLanguageCode)
        parcel.writeString(nativeLanguageCode)
        // The flag is stored as 1 or 0, and on reading any non-zero value counts as true.
        parcel.writeInt(if (isBookmarked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhraseItemUi> {
        override fun createFromParcel(parcel: Parcel): PhraseItemUi {
            return PhraseItemUi(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PhraseItemUi?> {
            return arrayOfNulls(size)
        }
    }
}

package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SentenceUi(
    val sentenceTargetTranslated: String,
    val sentenceNativeTranslated: String,
    val targetLanguageCode: String,
    val nativeLanguageCode: String,
    var isBookmarked: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sentenceTargetTranslated)
        parcel.writeString(sentenceNativeTranslated)
        parcel.writeString(targetLanguageCode)
        parcel.writeString(nativeLanguageCode)
        parcel.writeInt(if (isBookmarked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SentenceUi> {
        override fun createFromParcel(parcel: Parcel): SentenceUi {
            // Reads follow the write order, target text first and then native text; because both
            // are strings, swapping the order on one side would silently swap the two sentences.
            return SentenceUi(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SentenceUi?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable view model for one word in the target and native languages, with the category's
 * translations and a mutable bookmark flag. writeToParcel writes seven strings and then the flag,
 * and CREATOR reads them in the same order. Reordering either side silently assigns values to the
 * wrong fields, because the strings carry no names in the parcel.
 */
package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WordUi(
    val category: String,
    val wordTargetTranslated: String,
    val wordNativeTranslated: String,
    val targetLanguageCode: String,
    val nativeLanguageCode: String,
    val categoryTargetTranslated: String,
    val categoryNativeTranslated: String,
    var isBookmarked: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordUi> = object : Parcelable.Creator<WordUi> {
            // Every string is asserted non-null with !!, so a null string in the parcel throws on
            // read.
            override fun createFromParcel(parcel: Parcel): WordUi = WordUi(
                category = parcel.readString()!!,
                wordTargetTranslated = parcel.readString()!!,
                wordNativeTranslated = parcel.readString()!!,
                targetLanguageCode = parcel.readString()!!,
                nativeLanguageCode = parcel.readString()!!,
                categoryTargetTranslated = parcel.readString()!!,
                categoryNativeTranslated = parcel.readString()!!,
                isBookmarked = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<WordUi?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(wordTargetTranslated)
        parcel.writeString(wordNativeTranslated)
        parcel.writeString(targetLanguageCode)
        parcel.writeString(nativeLanguageCode)
        parcel.writeString(categoryTargetTranslated)
        parcel.writeString(categoryNativeTranslated)
        parcel.writeInt(if (isBookmarked) 1 else 0)
    }

}

package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PhrasesUi (
    val category: String,
    val categoryNativeTranslated: String,
    val categoryTargetTranslated: String,
    val phrases: List<PhraseItemUi>,

):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(categoryNativeTranslated)
        parcel.writeString(categoryTargetTranslated)
        // Items are written after their count, without presence flags
        parcel.writeInt(phrases.size)
        for (item in phrases) {
            // Each item writes a fixed run of five strings and an int, so items follow one another
            // with no separator.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhrasesUi> {
        override fun createFromParcel(parcel: Parcel): PhrasesUi {
            val category = parcel.readString()!!
            val categoryNativeTranslated = parcel.readString()!!
            val categoryTargetTranslated = parcel.readString()!!
            val size = parcel.readInt()
            val phrases = ArrayList<PhraseItemUi>(size)
            var index = 0
            // Reading exactly size items consumes every item that was written, and a list written
            // with size 0 reads back empty.
            while (index != size) {
                phrases.add(PhraseItemUi.CREATOR.createFromParcel(parcel))
                index++
            }
            return PhrasesUi(category, categoryNativeTranslated, categoryTargetTranslated, phrases)
        }

        override fun newArray(size: Int): Array<PhrasesUi?> {
            return arrayOfNulls(size)
        }
    }
}

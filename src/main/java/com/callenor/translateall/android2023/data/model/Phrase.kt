/*
 * Holds one category of phrases that Gson fills from the JSON keys in the SerializedName
 * annotations, and copies it through an Android Parcel. writeToParcel writes the category, then
 * the optional map, then the list, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must change together. Nested ItemMapped and PhraseItem values are written and
 * read by their own Parcelable code.
 */
package com.callenor.translateall.android2023.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Phrase(
    @SerializedName("category")
    val category: String?,
    @SerializedName("categoryMap")
    val categoryMap: ItemMapped?,
    @SerializedName("phrases")
    val phrases: List<PhraseItem?>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        // Nullable values are preceded by a 0/1 presence flag
        if (categoryMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryMap.writeToParcel(parcel, flags)
        }
        if (phrases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The length goes before the entries so the reader knows how many flag and item pairs
            // follow, and null entries keep their place in the list.
            parcel.writeInt(phrases.size)
            for (item in phrases) {
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Phrase> {
        override fun createFromParcel(parcel: Parcel): Phrase {
            val category = parcel.readString()
            val categoryMap = if (parcel.readInt() == 0) null else ItemMapped.CREATOR.createFromParcel(parcel)
            var phrases: ArrayList<PhraseItem?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                phrases = ArrayList(size)
                var index = 0
                // The loop runs exactly size times, so a size of 0 gives an empty list rather than
                // null, and an empty list stays distinct from a missing one.
                while (index != size) {
                    phrases.add(if (parcel.readInt() == 0) null else PhraseItem.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            return Phrase(category, categoryMap, phrases)
        }

        override fun newArray(size: Int): Array<Phrase?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a category with its list of sentences, each an UnderstandingItemMapped decoded by Gson
 * from the category and sentences keys, and parcels them. The list goes into the Parcel as a size
 * int followed by each item in order, and the constructor rebuilds it by reading that count and
 * then that many items.
 */
package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Understanding(
    @SerializedName("category")
    val category: UnderstandingItemMapped,
    @SerializedName("sentences")
    val sentences: List<UnderstandingItemMapped>
): Parcelable {
    /**
     * The category must be read first because writeToParcel writes it first. An empty list is
     * written as size 0, so the loop reads nothing and an empty ArrayList results.
     */
    constructor(parcel: Parcel) : this(
        UnderstandingItemMapped.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<UnderstandingItemMapped>(size).apply {
                // With a size of 3, items 0, 1 and 2 are read back in the order they were written.
                for (i in 0 until size) {
                    add(UnderstandingItemMapped.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
        parcel.writeInt(sentences.size)
        for (item in sentences) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Understanding> {
        override fun createFromParcel(parcel: Parcel): Understanding {
            return Understanding(parcel)
        }

        override fun newArray(size: Int): Array<Understanding?> {
            return arrayOfNulls(size)
        }
    }
}

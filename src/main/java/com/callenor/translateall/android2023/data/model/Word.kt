/*
 * Parcelable word with its category and an ItemMapped value, whose SerializedName keys fix the
 * JSON field names Gson uses. Writing and reading both go category, word, then the nested
 * ItemMapped, which reads or writes its own fields at the current parcel position.
 */
package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Word(
    @SerializedName("category")
    val category: String,
    @SerializedName("word")
    val word: String,
    @SerializedName("wordMap")
    val wordMap: ItemMapped
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Word> = object : Parcelable.Creator<Word> {
            override fun createFromParcel(parcel: Parcel): Word = Word(
                category = parcel.readString()!!,
                word = parcel.readString()!!,
                wordMap = ItemMapped.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Word?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(word)
        wordMap.writeToParcel(parcel, flags)
    }

}

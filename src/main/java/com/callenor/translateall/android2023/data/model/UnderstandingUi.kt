/*
 * Moves a category, its target and native translations, its sentences and two language codes
 * through an Android Parcel. writeToParcel writes the three category strings, a sentence count,
 * each SentenceUi, and then the language codes. createFromParcel reads them back in exactly that
 * order, so the two methods must change together.
 */
package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UnderstandingUi(
    val category: String,
    val categoryTargetTranslated: String,
    val categoryNativeTranslated: String,
    val sentences: List<SentenceUi>,
    val targetLanguageCode: String,
    val nativeLanguageCode: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnderstandingUi> = object : Parcelable.Creator<UnderstandingUi> {
            override fun createFromParcel(parcel: Parcel): UnderstandingUi {
                // Each readString is asserted non-null, so a null written for any string field
                // throws NullPointerException on read.
                val category = parcel.readString()!!
                val categoryTarget = parcel.readString()!!
                val categoryNative = parcel.readString()!!
                // With two sentences the count is 2, and the loop hands the parcel to SentenceUi's
                // creator twice before the language codes are read.
                val sentenceCount = parcel.readInt()
                val sentences = ArrayList<SentenceUi>(sentenceCount)
                for (i in 0 until sentenceCount) {
                    sentences.add(SentenceUi.CREATOR.createFromParcel(parcel))
                }
                val targetLang = parcel.readString()!!
                val nativeLang = parcel.readString()!!
                return UnderstandingUi(
                    category = category,
                    categoryTargetTranslated = categoryTarget,
                    categoryNativeTranslated = categoryNative,
                    sentences = sentences,
                    targetLanguageCode = targetLang,
                    nativeLanguageCode = nativeLang
                )
            }

            override fun newArray(size: Int): Array<UnderstandingUi?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(categoryTargetTranslated)
        parcel.writeString(categoryNativeTranslated)
        parcel.writeInt(sentences.size)
        // Each sentence writes itself into the same parcel, so SentenceUi's own read order and
        // write order must also match.
        sentences.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(targetLanguageCode)
        parcel.writeString(nativeLanguageCode)
    }

}

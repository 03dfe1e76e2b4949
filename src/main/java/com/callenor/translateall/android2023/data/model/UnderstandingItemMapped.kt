/*
 * Holds fourteen non-null strings, one for each JSON key from en to hi, and copies them into and
 * out of a Parcel. The Parcel stores no field names, so the constructor's fourteen readString
 * calls rely on writeToParcel writing the properties in declaration order. Adding, removing or
 * reordering a property means changing both lists together. Understanding nests this type for its
 * category and for each sentence.
 */
package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnderstandingItemMapped(
    @SerializedName("en")
    val en: String,
    @SerializedName("tr")
    val tr: String,
    @SerializedName("es")
    val es: String,
    @SerializedName("it")
    val it: String,
    @SerializedName("de")
    val de: String,
    @SerializedName("fr")
    val fr: String,
    @SerializedName("ar")
    val ar: String,
    @SerializedName("pt")
    val pt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("nl")
    val nl: String,
    @SerializedName("uz")
    val uz: String,
    @SerializedName("ms")
    val ms: String,
    @SerializedName("th")
    val th: String,
    @SerializedName("hi")
    val hi: String
): Parcelable {
    /**
     * Each value is asserted non-null, so a null string at any position throws
     * NullPointerException. The first read fills en and the fourteenth fills hi.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes in the same order the constructor reads. Because every slot holds a String, a
     * property written out of place would land in a different field on the other side without any
     * error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(tr)
        parcel.writeString(es)
        parcel.writeString(it)
        parcel.writeString(de)
        parcel.writeString(fr)
        parcel.writeString(ar)
        parcel.writeString(pt)
        parcel.writeString(id)
        parcel.writeString(nl)
        parcel.writeString(uz)
        parcel.writeString(ms)
        parcel.writeString(th)
        parcel.writeString(hi)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Understanding calls this creator directly to read its category and each of its sentences.
     */
    companion object CREATOR : Parcelable.Creator<UnderstandingItemMapped> {
        override fun createFromParcel(parcel: Parcel): UnderstandingItemMapped {
            return UnderstandingItemMapped(parcel)
        }

        override fun newArray(size: Int): Array<UnderstandingItemMapped?> {
            return arrayOfNulls(size)
        }
    }
}

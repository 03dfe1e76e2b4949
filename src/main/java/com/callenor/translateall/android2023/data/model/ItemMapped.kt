/*
 * Holds one text's translation for each of thirteen language codes, with one nullable field per
 * code. Gson fills each field from the JSON key of the same name, and a missing key leaves that
 * field null. Parcelling writes the fields in declaration order, and createFromParcel reads them
 * back by position. The constructor, writeToParcel and createFromParcel must therefore change
 * together.
 */
package com.callenor.translateall.android2023.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ItemMapped(
    @SerializedName("tr") val tr: String?,
    @SerializedName("es") val es: String?,
    @SerializedName("it") val it: String?,
    @SerializedName("de") val de: String?,
    @SerializedName("fr") val fr: String?,
    @SerializedName("ar") val ar: String?,
    @SerializedName("pt") val pt: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("nl") val nl: String?,
    @SerializedName("uz") val uz: String?,
    @SerializedName("ms") val ms: String?,
    @SerializedName("th") val th: String?,
    @SerializedName("hi") val hi: String?
) : Parcelable {

    /**
     * Parcel.writeString accepts null, so an absent translation comes back as null instead of an
     * empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<ItemMapped> {
        /**
         * Arguments are positional: the first read becomes tr and the thirteenth becomes hi.
         * Adding a field on only one side shifts every later value into the wrong language.
         */
        override fun createFromParcel(parcel: Parcel): ItemMapped {
            return ItemMapped(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ItemMapped?> {
            return arrayOfNulls(size)
        }
    }
}

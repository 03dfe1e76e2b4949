package com.callenor.translateall.android2023.data.model

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ItemMapped(
    @c_2("tr") val tr: String?,
    @c_2("es") val es: String?,
    @c_2("it") val it: String?,
    @c_2("de") val de: String?,
    @c_2("fr") val fr: String?,
    @c_2("ar") val ar: String?,
    @c_2("pt") val pt: String?,
    @c_2("id") val id: String?,
    @c_2("nl") val nl: String?,
    @c_2("uz") val uz: String?,
    @c_2("ms") val ms: String?,
    @c_2("th") val th: String?,
    @c_2("hi") val hi: String?
) : Parcelable {

    /**
     * The thirteen strings go out in this fixed order, with no count or keys. createFromParcel
     * reads them back by position, and Category embeds this layout. Adding, removing or reordering
     * a field must change both methods together.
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
        override fun createFromParcel(parcel: Parcel): ItemMapped {
            // Nulls survive the round trip, since every field is nullable and no !! is used.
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

/*
 * Describes a selectable language by code, display name and flag value, filled by Gson from
 * matching JSON keys and parcelled as three strings.
 */
package com.callenor.translateall.android2023.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LocaleLanguage(
    @SerializedName("languageCode") val languageCode: String,
    @SerializedName("languageName") val languageName: String,
    @SerializedName("languageFlag") val languageFlag: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageCode)
        parcel.writeString(languageName)
        parcel.writeString(languageFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocaleLanguage> {
        /**
         * All three values are required, so a null for any of them makes the !! throw. The read
         * order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LocaleLanguage {
            return LocaleLanguage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocaleLanguage?> {
            return arrayOfNulls(size)
        }
    }
}

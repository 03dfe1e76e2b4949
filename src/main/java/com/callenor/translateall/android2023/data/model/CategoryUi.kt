/*
 * Carries a category key with its native-language and target-language translations for display,
 * parcelled as three strings in field order.
 */
package com.callenor.translateall.android2023.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CategoryUi(
    val category: String,
    val categoryNativeTranslated: String,
    val categoryTargetTranslated: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(categoryNativeTranslated)
        parcel.writeString(categoryTargetTranslated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryUi> {
        /**
         * Reads the strings in the order writeToParcel writes them. A null in any of them makes
         * the !! throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CategoryUi {
            return CategoryUi(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CategoryUi?> {
            return arrayOfNulls(size)
        }
    }
}

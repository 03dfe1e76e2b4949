/*
 * Holds a category name with its per-language translations, which Gson fills from the JSON keys
 * "category" and "categoryMap", and which is passed between Android components as a Parcelable.
 * Writing puts the name first and then the thirteen strings of the map. Reading consumes them in
 * that same order from the same parcel.
 */
package com.callenor.translateall.android2023.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Category(
    @SerializedName("category") val category: String,
    @SerializedName("categoryMap") val categoryMap: ItemMapped
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        // The map is written inline, without a class name header
        categoryMap.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // The name is asserted non-null, so a parcel holding a null name throws here. The map
            // reader then continues at the current parcel position.
            return Category(
                parcel.readString()!!,
                ItemMapped.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}

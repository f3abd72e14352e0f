/*
 * Holds a parcelable UI state for choosing a home type: three nullable selections plus an error, a
 * navigation event and an optional nested snapshot of an earlier state. writeToParcel and
 * Creator.createFromParcel must keep the same field order. Each nullable Int or Boolean is written
 * as a presence flag (1 or 0), followed by its value only when present. Next come the two
 * parcelables, then a flag and the nested state written recursively.
 */
package com.gardevel.android.ui.homecreation.type

import android.os.Parcel
import android.os.Parcelable
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import java.util.Objects

data class NewHomeTypeUiState(
    val value: Int? = null,
    val sharedPart: Int? = null,
    val isPrimary: Boolean? = null,
    val errorUi: ErrorUi? = null,
    val navigationUiEvent: NewHomeNavigationUiEvent? = null,
    val savedState: NewHomeTypeUiState? = null
) : Parcelable {

    /**
     * This is true only when sharedPart is exactly 2; null or any other number gives false.
     */
    val isPrivateRoom get() = sharedPart == 2

    // Only the selected values take part in equality; error, navigation and saved state are ignored.
    override fun equals(other: Any?): Boolean {
        return other is NewHomeTypeUiState && value == other.value && sharedPart == other.sharedPart &&
                isPrimary == other.isPrimary
    }

    /**
     * It hashes the same three fields that equals compares, so equal states hash alike.
     */
    override fun hashCode() = Objects.hash(value, sharedPart, isPrimary)

    /**
     * It needs all three selections set; error, navigation and saved state do not matter.
     */
    fun isCompleted() = value != null && sharedPart != null && isPrimary != null

    class Creator : Parcelable.Creator<NewHomeTypeUiState> {

        /**
         * When a flag reads 0, the value int is skipped because it was never written. For example,
         * value 5 arrives as 1, 5 and null arrives as 0.
         */
        override fun createFromParcel(parcel: Parcel) = NewHomeTypeUiState(
            value = if (parcel.readInt() == 0) null else parcel.readInt(),
            sharedPart = if (parcel.readInt() == 0) null else parcel.readInt(),
            isPrimary = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            errorUi = parcel.readParcelable(NewHomeTypeUiState::class.java.classLoader),
            navigationUiEvent = parcel.readParcelable(NewHomeTypeUiState::class.java.classLoader),
            savedState = if (parcel.readInt() != 0) CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<NewHomeTypeUiState>(size)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NewHomeTypeUiState> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
        if (sharedPart == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sharedPart)
        }
        if (isPrimary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPrimary) 1 else 0)
        }
        out.writeParcelable(errorUi, flags)
        out.writeParcelable(navigationUiEvent, flags)
        if (savedState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            savedState.writeToParcel(out, flags)
        }
    }
}

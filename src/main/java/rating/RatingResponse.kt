/*
 * Models one rating as read from JSON: the author, the scored criteria, a feedback text, the
 * related home and optional extra data. It is also a Parcelable for passing between Android
 * components. writeToParcel and CREATOR.createFromParcel form one fixed layout: id, feedback, five
 * flagged nullable scores, home and author as nested parcelables, then a flag and the inline
 * fields of RatingExtraData. Any field added, removed or reordered must change both methods in the
 * same way, since a single misplaced read shifts every later value. Equality and hashing cover all
 * ten fields, including the private id and home.
 */
package rating

import android.os.Parcel
import android.os.Parcelable
import app.home2.HomeData
import app.user.User
import com.google.gson.annotations.SerializedName

/**
 * id is non-null, so it is written without a flag, unlike the five nullable scores.
 */
class RatingResponse(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("feedback")
    val feedback: String?,
    @SerializedName("communication")
    val communication: Int?,
    @SerializedName("expectation")
    val expectation: Int?,
    @SerializedName("clean")
    val clean: Int?,
    @SerializedName("trust")
    val trust: Int?,
    @SerializedName("polite")
    val polite: Int?,
    @SerializedName("home")
    private val home: HomeData?,
    @SerializedName("author")
    val author: User?,
    @SerializedName("extra_data")
    val extraData: RatingExtraData?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingResponse) return false

        if (id != other.id) return false
        if (feedback != other.feedback) return false
        if (communication != other.communication) return false
        if (expectation != other.expectation) return false
        if (clean != other.clean) return false
        if (trust != other.trust) return false
        if (polite != other.polite) return false
        if (home != other.home) return false
        if (author != other.author) return false
        if (extraData != other.extraData) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the raw id, then folds in the other fields with multiplier 31; each null
        // field adds 0.
        var result = id
        result = 31 * result + (feedback?.hashCode() ?: 0)
        result = 31 * result + (communication?.hashCode() ?: 0)
        result = 31 * result + (expectation?.hashCode() ?: 0)
        result = 31 * result + (clean?.hashCode() ?: 0)
        result = 31 * result + (trust?.hashCode() ?: 0)
        result = 31 * result + (polite?.hashCode() ?: 0)
        result = 31 * result + (home?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (extraData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RatingResponse(id=$id, feedback=$feedback, communication=$communication, expectation=$expectation, clean=$clean, trust=$trust, polite=$polite, home=$home, author=$author, extraData=$extraData)"
    }

    /**
     * Each nullable score takes a 0 flag when null, or a 1 flag followed by its value; e.g.
     * communication = 4 writes 1 then 4.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(feedback)
        if (communication == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(communication)
        }
        if (expectation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expectation)
        }
        if (clean == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(clean)
        }
        if (trust == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(trust)
        }
        if (polite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(polite)
        }
        // writeParcelable records the class name with the object, so readParcelable can rebuild
        // home and author from a class loader.
        out.writeParcelable(home, flags)
        out.writeParcelable(author, flags)
        // extraData is written inline through its own writeToParcel behind a flag, not with
        // writeParcelable, so no class name goes into the parcel and the reader must call
        // RatingExtraData.CREATOR directly.
        if (extraData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraData.writeToParcel(out, flags)

        }
    }

    companion object CREATOR : Parcelable.Creator<RatingResponse> {
        /**
         * Each score reads its flag first and reads a value only when the flag is not 0, mirroring
         * writeToParcel step by step.
         */
        override fun createFromParcel(parcel: Parcel): RatingResponse {
            return RatingResponse(
                id = parcel.readInt(), feedback = parcel.readString(),
                communication = if (parcel.readInt() == 0) null else parcel.readInt(),
                expectation = if (parcel.readInt() == 0) null else parcel.readInt(),
                clean = if (parcel.readInt() == 0) null else parcel.readInt(),
                trust = if (parcel.readInt() == 0) null else parcel.readInt(),
                polite = if (parcel.readInt() == 0) null else parcel.readInt(),
                home = parcel.readParcelable(RatingResponse::class.java.classLoader),
                author = parcel.readParcelable(RatingResponse::class.java.classLoader),
                extraData = if (parcel.readInt() != 0) RatingExtraData.CREATOR.createFromParcel(
                    parcel
                ) else null
            )
        }

        /**
         * Returns an array of nulls that the framework fills when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<RatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one exchange as Gson decodes it from the API, and carries it between Android components as
 * a Parcelable. The status predicates map the raw status code through ExchangeStatus.fromCode. The
 * date checks parse startOn and endOn with DateFormatter and DateConverter and compare them with
 * today. writeToParcel and CREATOR.createFromParcel must stay in lockstep: each field is written
 * and read in constructor order, and nullable scalars and inline objects are preceded by a 1 or 0
 * presence flag.
 */
package exchange

import android.os.Parcel
import android.os.Parcelable
import app.conversation.ExchangeStatus
import app.home2.HomeResponse
import app.subscription.ProductResponse
import app.user.UserResponse
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gardevel.core.data.exchange.datasources.api.adapters.UserCancellationAdapter
import dates.DateConverter
import dates.DateFormatter
import java.time.LocalDate
import rating.RatingResponse

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson can use it,
 * leaving keys that are absent from the JSON at these defaults. The parameter order here is also
 * the order in which CREATOR passes values positionally.
 */
data class ExchangeResponse(
	@SerializedName("id")
	val id: Int = 0,

	@SerializedName("status")
	val status: Int? = null,

	@SerializedName("home")
	val home: HomeResponse? = null,

	@SerializedName("start_on")
	val startOn: String? = null,

	@SerializedName("end_on")
	val endOn: String? = null,

	@SerializedName("guestpoint_amount")
	val guestpointAmount: Int? = null,

	@SerializedName("status_gp")
	val gpStatus: Int? = null,

	@SerializedName("guest_nb")
	val nbGuests: Int? = null,

	@SerializedName("night_nb")
	val nbNights: Int? = null,

	@SerializedName("guest")
	val guest: UserResponse? = null,

	@SerializedName("host")
	val host: UserResponse? = null,

	@SerializedName("has_to_handle_deposit")
	val hasToHandleDeposit: Boolean? = null,

	@SerializedName("has_to_handle_gp")
	val hasToHandleGp: Boolean? = null,

	@SerializedName("has_to_rate")
	val hasToRate: Boolean? = null,

	@SerializedName("finalized_with_existing_subscription")
	val wasFinalizedWithSubscription: Boolean? = null,

	@SerializedName("insurance_selected")
	val insuranceSelected: Int? = null,

	@SerializedName("assistance")
	val assistance: Int? = null,

	@SerializedName("product_selected")
	val productSelected: ProductResponse? = null,

	@SerializedName("order")
	val order: OrderResponse? = null,

	@SerializedName("additional_gp_full_price")
	val additionalGpFullPrice: Float? = null,

	@SerializedName("additional_gp_discount")
	val additionalGpDiscount: Float? = null,

	@SerializedName("home_deposit")
	val homeDeposit: Int? = null,

	@SerializedName("rating_users")
	val ratingUsers: List<RatingResponse>? = null,

	@SerializedName("gp_full_price")
	val gpFullPrice: Float? = null,

	@SerializedName("gp_discount_price")
	val gpDiscountPrice: Float? = null,

	@SerializedName("additional_informations")
	val additionalInformation: ExchangeAdditionalInformation? = null,

	@SerializedName("will_be_during_subscription_guest")
	val guestCoverage: String? = null,

	@SerializedName("will_be_during_subscription_host")
	val hostCoverage: String? = null,

	@SerializedName("user_annulation_id", alternate = ["user_annulation"])
	@JsonAdapter(UserCancellationAdapter::class)
	val userCancellation: Boolean? = null,

	@SerializedName("bonus_gp_subscription")
	val bonusGpSubscription: Int? = null
) : Parcelable {
	// The same values under the names the exchange screens read them by.
	val exchangeId: Int get() = id
	val startDate: String? get() = startOn
	val endDate: String? get() = endOn

	// This check and the other status checks built the same way return false whenever
	// ExchangeStatus.fromCode returns null for the code, so an unrecognised or null status never
	// counts as a match.
	fun isAccepted(): Boolean =
		ExchangeStatus.fromCode(status)?.isAccepted() ?: false

	fun isFinalized(): Boolean =
		ExchangeStatus.fromCode(status)?.isFinalized() ?: false

	// The elvis operators bind tighter than ||, so each side defaults to false on its own. The
	// result is true when the status maps to a cancelled state or when userCancellation is true.
	// userCancellation is read from user_annulation_id or user_annulation and converted by
	// UserCancellationAdapter.
	fun isCancellable(): Boolean =
		ExchangeStatus.fromCode(status)?.isCancelled() ?: false || userCancellation ?: false

	fun isCancelled(): Boolean =
		ExchangeStatus.fromCode(status)?.isCancelled() ?: false

	fun isGuestCancelled(): Boolean =
		ExchangeStatus.fromCode(status)?.isGuestCancelled() ?: false

	fun isHostCancelled(): Boolean =
		ExchangeStatus.fromCode(status)?.isHostCancelled() ?: false

	// Both bounds are inclusive. For example, with startOn on the 10th and endOn on the 12th, a
	// today of the 10th, 11th or 12th gives true.
	fun isOngoing(): Boolean
		{
			val today = LocalDate.now()
			val start = DateConverter.toLocalDate(DateFormatter.parseDate(startOn))
			val end = DateConverter.toLocalDate(DateFormatter.parseDate(endOn))

			return today in start..end
		}

	fun isPaid(): Boolean =
		ExchangeStatus.fromCode(status)?.isPaid() ?: false

	fun isUnderDiscussion(): Boolean =
		ExchangeStatus.fromCode(status)?.isUnderDiscussion() ?: false

	fun isValidated(): Boolean =
		ExchangeStatus.fromCode(status)?.isValidated() ?: false

	// True only when the end date is today or earlier and the status is under discussion. An
	// under-discussion exchange that ended yesterday gives true, and one ending tomorrow gives
	// false. endOn is parsed separately for each comparison.
	fun isCurrent(): Boolean
		{
			return (DateConverter.toLocalDate(DateFormatter.parseDate(endOn))
				.isBefore(LocalDate.now())
				|| DateConverter.toLocalDate(DateFormatter.parseDate(endOn))
					.isEqual(LocalDate.now()))
				&& isUnderDiscussion()
		}

	// A null userId fails the is Int check, and a missing guest makes guest?.id null, so both
	// cases give false. The check also smart-casts userId before the equality test.
	fun isGuest(userId: Int?) = userId is Int && userId == guest?.id

	fun isHost(userId: Int?) = userId is Int && userId == host?.id

	// Returns 0 because none of the written fields is a file descriptor.
	override fun describeContents(): Int = 0

	override fun writeToParcel(
		parcel: Parcel,
		flags: Int,
	) {
		parcel.writeInt(id)

		// Nullable scalars are written with a presence flag. A status of 3 writes 1 and then 3,
		// while a null status writes a single 0. The reader takes the flag first to decide whether
		// a value follows.
		status?.run {
			parcel.writeInt(1)
			parcel.writeInt(this)
		} ?: parcel.writeInt(0)

		// writeParcelable records null by itself, so Parcelable fields like this one need no
		// separate presence flag.
		parcel.writeParcelable(home, flags)

		parcel.writeString(startOn)
		parcel.writeString(endOn)

		guestpointAmount?.run {
			parcel.writeInt(1)
			parcel.writeInt(this)
		} ?: parcel.writeInt(0)

		gpStatus?.run {
			parcel.writeInt(1)
			parcel.writeInt(this)
		} ?: parcel.writeInt(0)

		nbGuests?.run {
			parcel.writeInt(1)
			parcel.writeInt(this)
		} ?: parcel.writeInt(0)

		nbNights?.run {
			parcel.writeInt(1)
			parcel.writeInt(this)
		} ?: parcel.writeInt(0)

		parcel.writeParcelable(guest, flags)
		parcel.writeParcelable(host, flags)

		// Nullable booleans take two ints: the presence flag, then 1 for true or 0 for false.
		hasToHandleDeposit?.run {
			parcel.writeInt(1)
			parcel.writeInt(if (this) 1 else 0)
		} ?: parcel.writeInt(0)

		hasToHandleGp?.run {
			parcel.writeInt(1)
			parcel.writeInt(if (this) 1 else 0)
		} ?: parcel.writeInt(0)

		hasToRate?.run {
			parcel.writeInt(1)
			parcel.writeInt(if (this) 1 else 0)
		} ?: parcel.writeInt(0)

		wasFinalizedWithSubscription?.run {
			parcel.writeInt(1)
			parcel.writeInt(if (this) 1 else 0)
		} ?: parcel.writeInt(0)

		insuranceSelected?.run {
			parcel.writeInt(1)
			parcel.writeInt(this)
		} ?: parcel.writeInt(0)

		assistance?.run {
			parcel.writeInt(1)
			parcel.writeInt(this)
		} ?: parcel.writeInt(0)

		parcel.writeParcelable(productSelected, flags)

		// Inside run the receiver is the order, so writeToParcel resolves to the order's own
		// method rather than this one. It writes inline without a class name, so the reader must
		// call OrderResponse.CREATOR directly.
		order?.run {
			parcel.writeInt(1)
			writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)

		additionalGpFullPrice?.run {
			parcel.writeInt(1)
			parcel.writeFloat(this)
		} ?: parcel.writeInt(0)

		additionalGpDiscount?.run {
			parcel.writeInt(1)
			parcel.writeFloat(this)
		} ?: parcel.writeInt(0)

		homeDeposit?.run {
			parcel.writeInt(1)
			parcel.writeInt(this)
		} ?: parcel.writeInt(0)

		// The list is written as flag, count, then each rating in order. Two ratings produce 1, 2,
		// the first rating, then the second.
		ratingUsers?.run {
			parcel.writeInt(1)
			parcel.writeInt(size)
			forEach {
				it.writeToParcel(parcel, flags)
			}
		} ?: parcel.writeInt(0)

		gpFullPrice?.run {
			parcel.writeInt(1)
			parcel.writeFloat(this)
		} ?: parcel.writeInt(0)

		gpDiscountPrice?.run {
			parcel.writeInt(1)
			parcel.writeFloat(this)
		} ?: parcel.writeInt(0)

		// Written inline like order, so reading it depends on
		// ExchangeAdditionalInformation.CREATOR at this exact position.
		additionalInformation?.run {
			parcel.writeInt(1)
			writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)

		parcel.writeString(guestCoverage)
		parcel.writeString(hostCoverage)

		userCancellation?.run {
			parcel.writeInt(1)
			parcel.writeInt(if (this) 1 else 0)
		} ?: parcel.writeInt(0)

		bonusGpSubscription?.run {
			parcel.writeInt(1)
			parcel.writeInt(this)
		} ?: parcel.writeInt(0)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ExchangeResponse> {
			override fun createFromParcel(parcel: Parcel): ExchangeResponse {
				// The values are passed positionally. Each read must sit at the same position as
				// its write in writeToParcel and as its parameter in the constructor. One
				// misplaced read shifts every later field onto the wrong data.
				return ExchangeResponse(
					parcel.readInt(),
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					},
					parcel.readParcelable(ExchangeResponse::class.java.classLoader),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					},
					parcel.readParcelable(ExchangeResponse::class.java.classLoader),
					parcel.readParcelable(ExchangeResponse::class.java.classLoader),
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt() != 0
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt() != 0
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt() != 0
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt() != 0
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					},
					parcel.readParcelable(ExchangeResponse::class.java.classLoader),
					if (parcel.readInt() == 0) {
						null
					} else {
						// This is the counterpart of the inline order write, so it consumes the
						// order's fields straight from the current parcel position.
						OrderResponse.CREATOR.createFromParcel(parcel)
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readFloat()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readFloat()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						// The count read first sizes the list. The initializer then reads exactly
						// that many ratings, in the order they were written.
						MutableList(parcel.readInt()) {
							RatingResponse.CREATOR.createFromParcel(parcel)
						}
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readFloat()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readFloat()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						ExchangeAdditionalInformation.CREATOR.createFromParcel(parcel)
					},
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt() != 0
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					}
				)
			}

			// Returns an array of the requested length, filled with nulls, as Parcelable.Creator
			// requires.
			override fun newArray(size: Int): Array<ExchangeResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}

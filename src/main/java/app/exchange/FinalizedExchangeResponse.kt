/*
 * Holds one finalized exchange as read from JSON, mapping each snake_case key onto a Kotlin
 * property through SerializedName.
 */
package app.exchange

import app.home2.TranslatedAdmins
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves id at zero and every other
 * property null. type and exchangeType are separate keys, both kept as raw strings rather than
 * ExchangeType values.
 */
data class FinalizedExchangeResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("type")
    val type: String?=null,
    @SerializedName("conversation_id")
    val conversationId: Int ?= null,
    @SerializedName("start_on")
    val startOn: String?=null,
    @SerializedName("end_on")
    val endOn: String?=null,
    @SerializedName("night_nb")
    val nbNights: Int ?= null,
    @SerializedName("guest_nb")
    val gestNb: Int?=null,
    @SerializedName("profil_image")
    val profileImage: String?=null,
    @SerializedName("translation_admin")
    val translationAdmin: TranslatedAdmins?= null,
    @SerializedName("first_name")
    val firstName: String?=null,
    @SerializedName("last_name")
    val lastName: String?= null,
    @SerializedName("can_rate")
    val canRate: Int?= null,
    @SerializedName("exchange_type")
    val exchangeType: String?= null,
    @SerializedName("home")
    val home: FinalizedExchangeHome?= null

)

package translate.model

import com.google.gson.annotations.SerializedName

/**
 * Translation data class that maps out output request
 */
data class Translation(
    @SerializedName("text") var text: String,
    @SerializedName("to") var to: String
)

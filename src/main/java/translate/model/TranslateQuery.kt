package translate.model

import com.google.gson.annotations.SerializedName

/**
 * Data class for text we wish to translate
 */
data class TranslateQuery(
    @SerializedName("Text") val text: String
)

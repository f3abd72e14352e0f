package translate.model

import com.google.gson.annotations.SerializedName

/**
 * Detected language data class
 */
data class DetectedLanguage (
    @SerializedName("language") var language: String,
    @SerializedName("score") var score: Double
)

package translate.model

import com.google.gson.annotations.SerializedName

/**
 * Data class for translations response
 */
data class TranslateResponse (
    @SerializedName("detectedLanguage") var detectedLanguage: DetectedLanguage,
    @SerializedName("translations") var translations: List<Translation>
)

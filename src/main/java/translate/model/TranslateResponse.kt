package translate.model

import Z5.c_2

/**
 * Data class for translations response
 */
data class TranslateResponse (
    @c_2("detectedLanguage") var detectedLanguage: DetectedLanguage,
    @c_2("translations") var translations: List<Translation>
)

package translate.model

import Z5.c_2

/**
 * Detected language data class
 */
data class DetectedLanguage (
    @c_2("language") var language: String,
    @c_2("score") var score: Double
)

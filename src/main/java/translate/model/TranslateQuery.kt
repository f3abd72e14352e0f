package translate.model

import Z5.c_2

/**
 * Data class for text we wish to translate
 */
data class TranslateQuery(
    @c_2("Text") val text: String
)

package translate.model

import Z5.c_2

/**
 * Translation data class that maps out output request
 */
data class Translation(
    @c_2("text") var text: String,
    @c_2("to") var to: String
)

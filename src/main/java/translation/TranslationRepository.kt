/*
 * Translates one text through TranslationApi on the IO dispatcher and flattens the outcome to a
 * nullable list, so callers never handle the API's error type.
 */
package translation

import android.util.Log
import app.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import translate.model.TranslateQuery
import translate.model.Translation
import translationapi.TranslationApi

/**
 * Translates user texts (messages, comments) into the reader's language.
 */
class TranslationRepository(
    private val translationApi: TranslationApi,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The translations of the text into the language [to], or null for no text or on failure.
     */
    suspend fun translate(text: String?, to: String): List<Translation>? = withContext(ioDispatcher) {
        // Null, empty or whitespace-only text returns null before any network call.
        if (text.isNullOrBlank()) return@withContext null
        // Only one query is sent, so only the first response matters; an empty response list also
        // yields null.
        when (val result = translationApi.translate(to, listOf(TranslateQuery(text)))) {
            is Result.Success -> result.data.firstOrNull()?.translations
            is Result.Error -> {
                // A failure is logged under the class name, with an empty message when the
                // exception has none, and then becomes null.
                Log.e(TranslationRepository::class.java.name, result.exception.localizedMessage ?: "")
                null
            }
        }
    }
}

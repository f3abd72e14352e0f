/*
 * Declares the one translation call. The API version is fixed in the path, and the target language
 * is sent as the to query parameter.
 */
package translationapi

import app.result.Result
import com.gardevel.core.data.errors.models.StandardError
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import translate.model.TranslateQuery
import translate.model.TranslateResponse

/**
 * Text translation; one response per query text, each with its translations into the language to.
 * The subscription key is added by TranslationInterceptor.
 */
interface TranslationApi {

    /**
     * The texts travel in the JSON body, one TranslateQuery per text.
     */
    @POST("translate?api-version=3.0")
    suspend fun translate(
        @Query("to") to: String,
        @Body texts: List<TranslateQuery>,
    ): Result<List<TranslateResponse>, StandardError>
}

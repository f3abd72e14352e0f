/*
 * Lets Retrofit service methods declared as Call<Result<S, E>> deliver results as a Result value
 * instead of failing the call. The factory accepts only that return shape and builds an adapter
 * that carries the success type and a converter for the error type. The adapter wraps each
 * Retrofit call in NetworkResponseCall, which forwards control methods to the real call. On
 * enqueue, it installs a callback that turns the HTTP response or transport failure into
 * Result.Success or Result.Error, and always hands it to the caller's onResponse. Only enqueue is
 * supported, and selected failures are reported to Crashlytics.
 */
package network.calladapter

import app.result.Result
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardevel.core.data.errors.models.AppError
import com.gardevel.core.data.errors.models.ExchangeAlreadyPreApprovedError
import com.gardevel.core.data.errors.models.ExchangeAlreadyPreApprovedException
import com.gardevel.core.data.errors.models.NoConnectivityException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

class NetworkResponseCallAdapterFactory : CallAdapter.Factory() {
    companion object {
        /**
         * Status codes listed here are never sent to Crashlytics, so 401 responses still become
         * Result.Error but go unreported.
         */
        private val ignoredErrorCodes = listOf(401)
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit fall through to the next registered adapter factory.
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        check(returnType is ParameterizedType) { "Return type must be a parameterized type." }
        // For Call<Result<User, ApiError>>, resultType is Result<User, ApiError>, with User at
        // index 0 and ApiError at index 1.
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java) {
            return null
        }
        check(resultType is ParameterizedType) { "Response must be parameterized" + " as NetworkResponse<Foo> or NetworkResponse<out Foo>" }
        val successBodyType = getParameterUpperBound(0, resultType)
        val errorBodyType = getParameterUpperBound(1, resultType)
        val errorBodyConverter =
            retrofit.nextResponseBodyConverter<AppError?>(null, errorBodyType, annotations)
        // The success type, not the Result type, becomes responseType, so Retrofit picks its body
        // converter for User.
        return NetworkResponseCallAdapter<Any, AppError>(successBodyType, errorBodyConverter)
    }

    private class NetworkResponseCallAdapter<S : Any, E : AppError>(
        private val responseType: Type,
        private val errorBodyConverter: Converter<ResponseBody, E?>
    ) :
        CallAdapter<S, Call<Result<S, E>>> {
        /**
         * Retrofit reads this to choose the body converter for the delegate call.
         */
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<S>): Call<Result<S, E>> =
            NetworkResponseCall(responseType, call, errorBodyConverter)
    }

    private class NetworkResponseCall<S, E : AppError>(
        private val responseType: Type,
        /** The delegate Call instance */
        private val delegate: Call<S>,
        private val errorConverter: Converter<ResponseBody, E?>
    ) : Call<Result<S, E>> {

        /**
         * Control methods go straight to the delegate, so cancelling this wrapper cancels the real
         * request.
         */
        override fun cancel() = delegate.cancel()
        override fun request(): Request = delegate.request()
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun timeout(): Timeout = delegate.timeout()

        /**
         * Only the asynchronous enqueue path is implemented.
         */
        override fun execute(): Response<Result<S, E>> =
            throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

        override fun enqueue(callback: Callback<Result<S, E>>) {
            delegate.enqueue(NetworkResponseCallback(callback, this))
        }

        /**
         * Cloning wraps a fresh delegate with the same converter, so the copy can be enqueued
         * again.
         */
        override fun clone(): Call<Result<S, E>> =
            NetworkResponseCall(responseType, delegate.clone(), errorConverter)

        /**
         * A conversationsId of "12,34" yields 12, and a non-numeric first part yields null. Any
         * other AppError becomes a plain Exception whose message is error.code().
         */
        private fun toException(error: AppError) = when (error) {
            is ExchangeAlreadyPreApprovedError -> {
                val conversationId =
                    error.error?.conversationsId?.split(",")?.getOrNull(0)?.toIntOrNull()
                ExchangeAlreadyPreApprovedException(conversationId)
            }

            else -> Exception(error.code())
        }

        private fun Response<*>.extractErrorBody(): String? = try {
            // peek() reads a copy of the buffered source without consuming it, so the converter
            // can still read the body afterwards. The charset comes from the Content-Type header,
            // defaulting to UTF-8.
            val text = this.errorBody()?.source()?.peek()?.readString(
                this.errorBody()?.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            )
            // A JSON string body such as "\"Not found\"" becomes Not found. Any read failure
            // yields null instead of throwing.
            text?.removeSurrounding("\"")
        } catch (e: Exception) {
            null
        }

        private fun recordToCrashlytics(originalCall: Call<*>, code: Int? = null, error: Throwable) {
            when (error) {
                is IOException -> {
                    // Among I/O failures, only NoConnectivityException is reported.
                    if (error is NoConnectivityException) {
                        FirebaseCrashlytics.getInstance().recordException(error)
                    }
                }

                is CancellationException -> {
                    // ignore canceled
                }

                else -> {
                    // numeric path segments are masked
                    val url = originalCall.request().url.toString().replace("/[0-9]+".toRegex(), "/{id}")
                    // A null code means a transport failure from onFailure, which is always
                    // reported. HTTP codes in ignoredErrorCodes are skipped.
                    if (code == null || !ignoredErrorCodes.contains(code)) {
                        val client = FirebaseCrashlytics.getInstance()
                        // Custom keys are set before recordException so they are attached to this
                        // report.
                        client.setCustomKey("url", url)
                        if (code != null) {
                            client.setCustomKey("code", code)
                        }
                        client.recordException(error)
                    }
                }
            }
        }

        private class NetworkResponseCallback<S, E : AppError>(
            private val callback: Callback<Result<S, E>>,
            private val networkCall: NetworkResponseCall<S, E>
        ) : Callback<S> {

            override fun onResponse(call: Call<S?>, response: Response<S?>) {
                val body = response.body()
                // A 2xx status with a body gives Success. A 2xx with a null body gives
                // Success(Unit) only when the declared success type is Unit, for example a 204
                // reply; otherwise it gives Error.
                if (response.isSuccessful) {
                    when {
                        body != null -> {
                            callback.onResponse(networkCall, Response.success(Result.Success(body)))
                        }

                        networkCall.responseType == Unit::class.java -> {
                            @Suppress("UNCHECKED_CAST")
                            callback.onResponse(
                                networkCall,
                                Response.success(Result.Success(Unit)) as Response<Result<S, E>>
                            )
                        }

                        else -> {
                            // response is successful but body is null
                            callback.onResponse(
                                networkCall, Response.success(Result.Error(
                                    Exception("Body is null")
                                ))
                            )
                        }
                    }
                } else {
                    // response is not success http code
                    val errorResponseBody = response.errorBody()
                    // error starts as the raw ResponseBody, which is not an AppError, so an absent
                    // or empty body ends in the else branch.
                    var error: Any? = errorResponseBody
                    // The text is captured first; because peek() leaves the source intact,
                    // conversion below still sees the full body.
                    val errorBody = with(networkCall) { response.extractErrorBody() }
                    // A contentLength of -1 means unknown length, so conversion is still
                    // attempted; only an explicit 0 is skipped.
                    if (errorResponseBody != null && errorResponseBody.contentLength() != 0L) {
                        try {
                            error = networkCall.errorConverter.convert(errorResponseBody)
                        } catch (ex: Exception) {
                            // A failed conversion stores a String, and a null result stays null,
                            // so both reach the else branch with the peeked text as the message.
                            error = errorResponseBody.string()
                        }
                    }
                    when (error) {
                        is AppError -> {
                            callback.onResponse(networkCall, Response.success(Result.Error(networkCall.toException(error))))
                        }
                        else -> {
                            callback.onResponse(networkCall, Response.success(Result.Error(Exception(errorBody))))
                        }
                    }
                    // Every non-2xx response is reported after the caller is notified, using the
                    // peeked text as the message.
                    networkCall.recordToCrashlytics(call, response.code(), Exception(errorBody))
                }
            }

            /**
             * Transport failures are delivered through onResponse as Result.Error, so the caller's
             * onFailure is never invoked from this class.
             */
            override fun onFailure(call: Call<S?>, t: Throwable) {
                networkCall.recordToCrashlytics(call, null, t)
                // A non-Exception Throwable is wrapped so it fits Result.Error.
                val ex = if (t is Exception) t else Exception(t)
                callback.onResponse(networkCall, Response.success(Result.Error(ex)))
            }
        }
    }
}

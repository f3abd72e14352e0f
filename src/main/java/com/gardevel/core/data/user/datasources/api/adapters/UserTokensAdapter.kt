/*
 * Gson adapter for the tokens field that builds UserTokens only from a JSON object and yields null
 * for any other shape.
 */
package com.gardevel.core.data.user.datasources.api.adapters

import app.user.UserTokens
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Reads the "tokens" of a user response: an object becomes [UserTokens], any other value (an empty
 * array or a string when no new tokens were issued) is skipped and yields null.
 */
class UserTokensAdapter : TypeAdapter<UserTokens>() {
    /**
     * A default Gson, so the object's fields are read and written without the adapters registered
     * on the calling Gson.
     */
    private val gson = Gson()

    override fun write(out: JsonWriter?, value: UserTokens?) {
        if (value == null) out?.nullValue() else gson.toJson(value, UserTokens::class.java, out)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): UserTokens? {
        if (reader?.peek() == JsonToken.BEGIN_OBJECT) {
            return gson.fromJson<UserTokens>(reader, UserTokens::class.java)
        }
        // Skipping consumes the whole array or string, so parsing goes on with the next field.
        reader?.skipValue()
        return null
    }
}

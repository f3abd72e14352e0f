/*
 * Gson adapter that reduces a user-form error payload to one message string. A bare string is
 * returned as it is. An object is parsed as UserFormErrors and its first field error is taken.
 */
package com.gardevel.core.data.errors.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gardevel.core.data.errors.models.UserFormErrors
import java.io.IOException

class UserErrorAdapter : TypeAdapter<String?>() {
    private val gson = Gson()

    override fun write(out: JsonWriter?, value: String?) {
        // Nothing to write
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): String? {
        var result: String? = null
        val token = reader?.peek()

        when {
            JsonToken.STRING == token -> result = reader!!.nextString()
            JsonToken.BEGIN_OBJECT == token -> {
                val content = gson.fromJson<UserFormErrors>(reader, UserFormErrors::class.java)
                // Email errors take priority over password errors, and only entry 0 of the chosen
                // list is returned. An object with neither list filled gives null.
                if (!content?.formContent?.children?.email?.errors.isNullOrEmpty()) {
                    result = content?.formContent?.children?.email?.errors?.get(0)
                } else if (!content?.formContent?.children?.password?.errors.isNullOrEmpty()) {
                    result = content?.formContent?.children?.password?.errors?.get(0)
                }
            }
            else -> reader?.skipValue()
        }
        return result
    }
}

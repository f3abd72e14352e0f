/*
 * Gson adapter that turns contact_allowed into an Int whatever JSON type the server sends.
 */
package com.gardevel.core.data.home.datasources.api.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Reads "contact_allowed" sent as a number, a boolean (true = 1) or a numeric string; writes it as
 * a number.
 */
class ContactAllowedAdapter : TypeAdapter<Int>() {

    override fun write(out: JsonWriter?, value: Int?) {
        if (value == null) out?.nullValue() else out?.value(value)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): Int? {
        return when (reader?.peek()) {
            JsonToken.NUMBER -> reader.nextInt()
            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
            // Numeric text is parsed as is; otherwise only "true" in any case gives 1: "3" gives
            // 3, "TRUE" gives 1, and "yes" or "" give 0.
            JsonToken.STRING -> reader.nextString().let { it.toIntOrNull() ?: if (it.equals("true", ignoreCase = true)) 1 else 0 }
            else -> {
                // Arrays, objects and null give null rather than 0.
                reader?.skipValue()
                null
            }
        }
    }
}

/*
 * Gson adapter that maps the cancelling-user field to a Boolean and writes it back as a plain JSON
 * boolean.
 */
package com.gardevel.core.data.exchange.datasources.api.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Reads "user_annulation_id" (or "user_annulation"): the id or the object of the user who cancelled
 * the exchange, a boolean, or null. Any cancelling user present gives true; null, false, 0 or an
 * empty string give false.
 */
class UserCancellationAdapter : TypeAdapter<Boolean>() {

    override fun write(out: JsonWriter?, value: Boolean?) {
        if (value == null) out?.nullValue() else out?.value(value)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): Boolean? {
        return when (reader?.peek()) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            // Any non-zero id counts as a cancelling user: 0 gives false, 17 gives true.
            JsonToken.NUMBER -> reader.nextLong() != 0L
            // Blank text, "0" or any case of "false" reads as false, and any other text as true:
            // "FALSE" gives false, "42" or "no" give true.
            JsonToken.STRING -> reader.nextString().let { it.isNotBlank() && it != "0" && !it.equals("false", ignoreCase = true) }
            JsonToken.BEGIN_OBJECT -> {
                reader.skipValue()
                true
            }
            JsonToken.NULL -> {
                reader.nextNull()
                false
            }
            else -> {
                reader?.skipValue()
                null
            }
        }
    }
}

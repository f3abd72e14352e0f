/*
 * Gson adapter that turns verified_only into a Boolean whatever JSON type the server sends.
 */
package com.gardevel.core.data.home.datasources.api.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Reads "verified_only" sent as a boolean, a number (0/1) or a string ("0"/"1"/"true"/"false");
 * writes it as a boolean.
 */
class VerifiedOnlyAdapter : TypeAdapter<Boolean>() {

    override fun write(out: JsonWriter?, value: Boolean?) {
        if (value == null) out?.nullValue() else out?.value(value)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): Boolean? {
        return when (reader?.peek()) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            // Any non-zero number is true, so the number 2 reads as true while the string "2"
            // reads as false below.
            JsonToken.NUMBER -> reader.nextInt() != 0
            JsonToken.STRING -> reader.nextString().let { it == "1" || it.equals("true", ignoreCase = true) }
            else -> {
                // Arrays, objects and null give null rather than false.
                reader?.skipValue()
                null
            }
        }
    }
}

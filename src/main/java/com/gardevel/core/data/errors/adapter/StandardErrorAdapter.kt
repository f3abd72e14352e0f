/*
 * Gson adapter that reads an error payload into StandardErrorContent. The payload can be a bare
 * string or a full JSON object. Any other token, or a null reader, gives null.
 */
package com.gardevel.core.data.errors.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gardevel.core.data.errors.models.StandardErrorContent
import java.io.IOException

class StandardErrorAdapter : TypeAdapter<StandardErrorContent>() {
    private val gson = Gson()

    override fun write(out: JsonWriter?, content: StandardErrorContent?) {
        // Nothing to write
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): StandardErrorContent? {
        var content: StandardErrorContent? = null
        val token = reader?.peek()

        // A string becomes the content's only constructor argument. An object is handed to a plain
        // Gson instance. Other tokens are skipped so the reader moves past this value.
        when {
            JsonToken.STRING == token -> content = StandardErrorContent(reader!!.nextString())
            JsonToken.BEGIN_OBJECT == token -> content = gson.fromJson<StandardErrorContent>(reader, StandardErrorContent::class.java)
            else -> reader?.skipValue()
        }
        return content
    }
}

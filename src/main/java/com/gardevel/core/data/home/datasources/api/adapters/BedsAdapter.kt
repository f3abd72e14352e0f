/*
 * Gson adapter for the beds field that accepts only a JSON object and turns any other shape into
 * null.
 */
package com.gardevel.core.data.home.datasources.api.adapters

import app.alert.model.AlertParamsBeds
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Reads the "beds" of saved alert parameters: an object becomes [AlertParamsBeds], any other value
 * (an empty array when no bed counts were set) is skipped and yields null.
 */
class BedsAdapter : TypeAdapter<AlertParamsBeds>() {
    /**
     * A default Gson of its own, so the object's fields use default settings, not those of the
     * Gson that calls this adapter.
     */
    private val gson = Gson()

    override fun write(out: JsonWriter?, value: AlertParamsBeds?) {
        if (value == null) out?.nullValue() else gson.toJson(value, AlertParamsBeds::class.java, out)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): AlertParamsBeds? {
        if (reader?.peek() == JsonToken.BEGIN_OBJECT) {
            return gson.fromJson<AlertParamsBeds>(reader, AlertParamsBeds::class.java)
        }
        // skipValue consumes the whole array or other value, which keeps the reader aligned on the
        // next field.
        reader?.skipValue()
        return null
    }
}

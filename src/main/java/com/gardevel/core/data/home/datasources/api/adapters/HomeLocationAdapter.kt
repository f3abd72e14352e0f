/*
 * Gson adapter that reads and writes Coordinates by hand as an object with longitude and latitude,
 * accepting numbers sent as text and missing keys.
 */
package com.gardevel.core.data.home.datasources.api.adapters

import app.home2.Coordinates
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Reads a home's "location" object; anything else (an empty array for a home without a position,
 * null) gives null. Coordinates sent as strings are parsed.
 */
class HomeLocationAdapter : TypeAdapter<Coordinates>() {

    override fun write(out: JsonWriter?, value: Coordinates?) {
        if (out == null) return
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name("longitude").value(value.longitude)
        out.name("latitude").value(value.latitude)
        out.endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): Coordinates? {
        if (reader == null) return null
        // Skipping the non-object value leaves the reader on the next field of the enclosing
        // object.
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue()
            return null
        }
        var longitude: Double? = null
        var latitude: Double? = null
        reader.beginObject()
        // Keys may come in any order; a missing key leaves its coordinate null, and unknown keys
        // are skipped.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "longitude" -> longitude = readDouble(reader)
                "latitude" -> latitude = readDouble(reader)
                else -> reader.skipValue()
            }
        }
        // Consumes the closing brace so the caller's reader carries on after this object.
        reader.endObject()
        return Coordinates(longitude = longitude, latitude = latitude)
    }

    private fun readDouble(reader: JsonReader): Double? = when (reader.peek()) {
        JsonToken.NUMBER -> reader.nextDouble()
        // Text that does not parse gives null instead of failing: "48.85" gives 48.85, "n/a" gives
        // null.
        JsonToken.STRING -> reader.nextString().toDoubleOrNull()
        else -> {
            reader.skipValue()
            null
        }
    }
}

/*
 * Gson adapter that reads and writes TranslatedAdmins by hand and keeps only the string values of
 * the four known keys.
 */
package com.gardevel.core.data.home.datasources.api.adapters

import app.home2.TranslatedAdmins
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Reads "translated_admins" as an object of country and admin levels; an empty array or any other
 * value gives null.
 */
class TranslatedAdminsAdapter : TypeAdapter<TranslatedAdmins>() {

    override fun write(out: JsonWriter?, value: TranslatedAdmins?) {
        if (out == null) return
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name("country").value(value.country)
        out.name("admin1").value(value.admin1)
        out.name("admin2").value(value.admin2)
        out.name("admin3").value(value.admin3)
        out.endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): TranslatedAdmins? {
        if (reader == null) return null
        // Any value that is not an object, the empty array included, is skipped whole so the
        // reader stays aligned.
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue()
            return null
        }
        var country: String? = null
        var admin1: String? = null
        var admin2: String? = null
        var admin3: String? = null
        reader.beginObject()
        // Keys may arrive in any order; a repeated key keeps its last string value.
        while (reader.hasNext()) {
            val name = reader.nextName()
            // This check comes before the key is looked at, so a null or numeric value is skipped
            // for every key: "admin2": null and "admin2": 5 both leave admin2 null.
            if (reader.peek() != JsonToken.STRING) {
                reader.skipValue()
                continue
            }
            when (name) {
                "country" -> country = reader.nextString()
                "admin1" -> admin1 = reader.nextString()
                "admin2" -> admin2 = reader.nextString()
                "admin3" -> admin3 = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Keys missing from the object stay null; none of the four is required.
        return TranslatedAdmins(country = country, admin1 = admin1, admin2 = admin2, admin3 = admin3)
    }
}

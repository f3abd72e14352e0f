/*
 * Lets Room store a List<Description> column as Gson JSON text and read it back.
 */
package app.converters

import androidx.room.TypeConverter
import app.user.Description
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DescriptionListJsonConverter {

    /**
     * The TypeToken carries the element type, so elements parse as Description rather than generic
     * maps.
     */
    @TypeConverter
    fun fromJson(data: String?): List<Description>? = Gson().fromJson(
        data,
        object : TypeToken<List<Description>>() { }.type,
    )

    @TypeConverter
    fun toJson(list: List<Description>?): String = Gson().toJson(
        list,
        object : TypeToken<List<Description>>() { }.type,
    )

}

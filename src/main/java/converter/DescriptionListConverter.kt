/*
 * Room converter that stores a list of description entries as a JSON text column and parses it
 * back.
 */
package converter

import androidx.room.TypeConverter
import app.home2.HomeDescriptionEntry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DescriptionListConverter {

    /**
     * The TypeToken keeps the element type that erasure would drop.
     */
    @TypeConverter
    fun fromJson(data: String?): List<HomeDescriptionEntry>? = Gson().fromJson(
        data,
        object : TypeToken<List<HomeDescriptionEntry>>() { }.type,
    )

    @TypeConverter
    fun toJson(list: List<HomeDescriptionEntry>?): String? = Gson().toJson(
        list,
        object : TypeToken<List<HomeDescriptionEntry>>() { }.type,
    )

}

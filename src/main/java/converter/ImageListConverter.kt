/*
 * Room converter that stores a list of image entries as JSON text and reads it back.
 */
package converter

import androidx.room.TypeConverter
import app.home2.ImageEntry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ImageListConverter {

    @TypeConverter
    fun fromJson(data: String?): List<ImageEntry>? = Gson().fromJson(
        data,
        object : TypeToken<List<ImageEntry>>() { }.type,
    )

    /**
     * An empty list is stored as [] and reads back as an empty list.
     */
    @TypeConverter
    fun toJson(list: List<ImageEntry>?): String? = Gson().toJson(
        list,
        object : TypeToken<List<ImageEntry>>() { }.type,
    )

}

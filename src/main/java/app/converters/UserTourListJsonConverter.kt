/*
 * Lets Room store a List<UserTour> column as Gson JSON text and read it back.
 */
package app.converters

import androidx.room.TypeConverter
import app.user.UserTour
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UserTourListJsonConverter {

    /**
     * The TypeToken keeps the elements typed as UserTour.
     */
    @TypeConverter
    fun fromJson(data: String?): List<UserTour>? = Gson().fromJson(data, object : TypeToken<List<UserTour>>() { }.type)

    @TypeConverter
    fun toJson(list: List<UserTour>?): String = Gson().toJson(list, object : TypeToken<List<UserTour>>() { }.type)

}

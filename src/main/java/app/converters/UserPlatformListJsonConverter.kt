/*
 * Lets Room store a List<UserPlatform> column as Gson JSON text and read it back.
 */
package app.converters

import androidx.room.TypeConverter
import app.user.UserPlatform
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UserPlatformListJsonConverter {

    /**
     * The TypeToken carries the element type, so elements parse as UserPlatform rather than
     * generic maps.
     */
    @TypeConverter
    fun fromJson(data: String?): List<UserPlatform>? = Gson().fromJson(
        data,
        object : TypeToken<List<UserPlatform>>() { }.type,
    )

    @TypeConverter
    fun toJson(list: List<UserPlatform>?): String = Gson().toJson(
        list,
        object : TypeToken<List<UserPlatform>>() { }.type,
    )

}

/*
 * Room converter pair that encrypts the text of a TextValue on write and decrypts it on read,
 * using one fixed keystore alias.
 */
package crypto

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import app.common.TextValue
import app.keystore.CryptoManager

/**
 * Stores a TextValue encrypted with the keystore key and reads it back decrypted. It takes the
 * crypto manager, so it is handed to the database builder rather than created by Room.
 */
@ProvidedTypeConverter
class CryptographyStringConverter(
    private val cryptographyManager: CryptoManager
) {
    @TypeConverter
    fun encrypt(value: TextValue?): String? =
        value?.text?.let { cryptographyManager.encrypt(ENCRYPTION_KEY_ALIAS, it) }

    @TypeConverter
    fun decrypt(value: String?): TextValue? =
        value?.let { TextValue(cryptographyManager.decrypt(ENCRYPTION_KEY_ALIAS, it)) }

    companion object {
        /**
         * Every row shares this key, which needs no user authentication. If it is deleted, a new
         * key is made and older rows fail to decrypt.
         */
        private const val ENCRYPTION_KEY_ALIAS = "database_encryption_key"
    }
}

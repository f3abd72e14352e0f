/*
 * Wraps a nullable text. Equality and the hash look only at the text, so a Raw and a plain
 * TextValue with the same text are equal.
 */
package app.common

/**
 * A text stored encrypted in the database (see CryptographyStringConverter); [Raw] wraps a plain
 * text that is not encrypted yet.
 */
open class TextValue(val text: String?) {

    class Raw(text: String?) : TextValue(text)

    override fun equals(other: Any?): Boolean = other is TextValue && text == other.text

    override fun hashCode(): Int = text?.hashCode() ?: 0

    override fun toString(): String = "TextValue(text=$text)"
}

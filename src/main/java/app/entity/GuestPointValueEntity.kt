/*
 * Holds one guest point value as an integer paired with its type string.
 */
package app.entity

data class GuestPointValueEntity(
    val type: String,
    val value: Int
)

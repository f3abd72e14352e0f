/*
 * Whether a listing offers the whole unit (1) or a private room (2).
 */
package listing.model

enum class RoomType(val code: Int) {
    WHOLE_UNIT(1),
    PRIVATE_ROOM(2);
}

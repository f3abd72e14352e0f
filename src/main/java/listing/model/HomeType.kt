/*
 * Home types with integer codes 0 to 2, where NONE is 0.
 */
package listing.model

enum class HomeType(val code: Int) {
    NONE(0),
    HOUSE(1),
    APARTMENT(2);
}

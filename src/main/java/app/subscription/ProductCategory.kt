package app.subscription

import Z5.c_2

/**
 * Each constant maps to the serialized id given in its annotation.
 */
enum class ProductCategory {
    @c_2("7")
    CLASSIC,
    @c_2("8")
    COLLECTION
}

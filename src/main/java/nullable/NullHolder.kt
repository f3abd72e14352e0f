package nullable

/**
 * Marker type only; no implementation is declared, so the accessor below cannot return one.
 */
interface NullHolder {

    companion object {
        // No instance exists; callers always get null.
        fun getNullHolder(): NullHolder? = null
    }
}

package app.location

/**
 * A place picked in the destination and address search; the screens use this name for [Location].
 */
typealias Location2 = Location

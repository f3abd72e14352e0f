package app.home2

/**
 * The home screens name the detail block of a home HomeDetails; it is the same model.
 */
typealias HomeDetails = HomeDetail

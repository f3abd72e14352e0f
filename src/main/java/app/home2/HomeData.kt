package app.home2

/**
 * The home as the server sends it; Home wraps it with its availabilities.
 */
typealias HomeData = HomeResponse

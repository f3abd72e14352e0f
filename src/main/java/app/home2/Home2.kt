package app.home2

/**
 * The older screens name the server's home Home2; it is the same model.
 */
typealias Home2 = HomeResponse

package app.home2

/**
 * The older home screens name the partial home update they send HomeUpdateRequest; it is the same
 * request as [HomeRequest], whose unset (null) fields are left out of the PATCH body.
 */
typealias HomeUpdateRequest = HomeRequest

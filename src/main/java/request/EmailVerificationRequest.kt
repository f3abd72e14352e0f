package request

/**
 * Asks for the verification e-mail of the user's address; the body carries no field, the user is
 * named by the path.
 */
class EmailVerificationRequest

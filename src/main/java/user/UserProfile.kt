package user

import app.user.UserResponse

/**
 * The older screens name the member they show or edit UserProfile; it is the same model as
 * [UserResponse], the user the app reads and updates through UserRepository.
 */
typealias UserProfile = UserResponse

package app.user

/**
 * The signed-in or viewed member. The app reads and updates users through [UserResponse], so this
 * name stands for that class.
 */
typealias User = UserResponse

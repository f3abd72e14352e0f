package app.favorites.model

/**
 * The profile screens name a group or club of a user Group2; it is Group.
 */
typealias Group2 = Group

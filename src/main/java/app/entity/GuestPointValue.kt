package app.entity

/**
 * Row of the guest_points_values table; the DAO uses this name.
 */
typealias GuestPointValue = GuestPointValueEntity

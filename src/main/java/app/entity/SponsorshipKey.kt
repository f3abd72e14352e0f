package app.entity

/**
 * Row of the sponsorship_keys table; the DAO and the repository use this name.
 */
typealias SponsorshipKey = SponsorshipKeyEntity

package app.home2

/**
 * The older calendar and contact screens name the kind of an availability period AvailabilityType;
 * it is the same enum as [AvailabilityStatus], keyed by its wire code.
 */
typealias AvailabilityType = AvailabilityStatus

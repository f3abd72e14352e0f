package app.home2

/**
 * The older calendar and contact screens name one availability period HomeAvailabilityRequest;
 * it is the same model as [Availabilities] (start, end and type code of the period).
 */
typealias HomeAvailabilityRequest = Availabilities

/*
 * Two more names for FunnelType, so a flow and a screen sequence take the same values.
 */
package analytics

/**
 * The funnels under the names the screens give them: a flow (exchange cancellation) or a screen
 * sequence (home creation).
 */
typealias AnalyticsFlow = FunnelType

typealias AnalyticsScreen = FunnelType

/*
 * Converts surface units between the API's integer code, the API's label and the display label,
 * with one lookup map per form. Each lookup falls back to METRIC.
 */
package com.gardevel.android.ui.home.ui.information.surface

enum class SurfaceUnit(
        val apiUnit: Int,
        val apiLabel: String,
        val label: String
) {
    METRIC(1, "m2", "m²"),
    IMPERIAL(2, "sqft", "ft²"),
    ;

    companion object {
        private val mapUnits = SurfaceUnit.values().associateBy(SurfaceUnit::apiUnit)
        private val mapApiLabels = SurfaceUnit.values().associateBy(SurfaceUnit::apiLabel)
        private val mapLabels = SurfaceUnit.values().associateBy(SurfaceUnit::label)

        /**
         * A null or unknown code, such as 3, returns METRIC rather than failing.
         */
        fun fromApiUnit(input: Int?) = input?.let { mapUnits[input] } ?: METRIC

        fun fromApiLabel(input: String?) = input?.let { mapApiLabels[input] } ?: METRIC

        fun fromLabel(input: String?) = input?.let { mapLabels[input] } ?: METRIC
    }
}

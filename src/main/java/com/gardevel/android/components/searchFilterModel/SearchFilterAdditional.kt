/*
 * Additional search filter options, each keyed by a slug string.
 */
package com.gardevel.android.components.searchFilterModel

enum class SearchFilterAdditional(val slug: String) {
    MIN_RESPONSE_RATE("response-rate-above-threshold"),
    HOME_VERIFIED("home-verified"),
    NO_PUT_UP_BED("no-bed-up");

    companion object {
        /**
         * This lookup table is built once from every constant's slug.
         */
        private val mapName = values().associateBy(SearchFilterAdditional::slug)

        /**
         * A null slug or one that matches no constant returns null.
         */
        fun fromName(type: String?) = type?.let { mapName[it] }
    }
}

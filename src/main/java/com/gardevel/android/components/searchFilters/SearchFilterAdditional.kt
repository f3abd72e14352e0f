/*
 * Ties each additional filter to a slug and looks entries up by that slug.
 */
package com.gardevel.android.components.searchFilters

enum class SearchFilterAdditional(val slug: String) {
    MIN_RESPONSE_RATE("response-rate-above-threshold"), // กรองอัตราการตอบ message ที่ผ่านเกณฑ์
    HOME_VERIFIED("home-verified"), // กรองบ้านที่ verified แล้ว
    NO_PUT_UP_BED("no-bed-up"), // กรองที่นอนสามารถนอนได้เลย
    ;



    companion object {

        private val mapName = entries.associateBy { it.slug }

        /**
         * A null or unrecognised slug returns null instead of throwing.
         */
        fun fromName(type: String?) = type?.let { mapName[type] }

    }

}

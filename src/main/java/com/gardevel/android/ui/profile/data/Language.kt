/*
 * Lists the supported languages, each with a distinct single-bit value, a native display name and
 * a flag drawable, and tests whether a value is part of a combined bitmask.
 */
package com.gardevel.android.ui.profile.data

import androidx.annotation.DrawableRes
import com.gardevel.android.R as AppResources

enum class Language(
    val value: Int,
    val displayName: String,
    @param:DrawableRes val resId: Int
) {
    FRENCH(1, "Français", AppResources.drawable.ic_flag_fr),
    ENGLISH(2, "English", AppResources.drawable.ic_flag_en),
    SPANISH(4, "Español", AppResources.drawable.ic_flag_es),
    /**
     * CATALAN uses bit 18, the highest value, yet is declared after SPANISH, so iterating the
     * entries yields it here rather than in bit order.
     */
    CATALAN(262144, "Catalan", AppResources.drawable.ic_flag_catalan),
    ITALIAN(8, "Italiano", AppResources.drawable.ic_flag_it),
    PORTUGUESE(16, "Português", AppResources.drawable.ic_flag_pt),
    DUTCH(32, "Nederlands", AppResources.drawable.ic_flag_nl),
    ARABIC(64, "عربي", AppResources.drawable.ic_flag_ar),
    CHINESE(128, "中文", AppResources.drawable.ic_flag_ch),
    JAPANESE(256, "日本語", AppResources.drawable.ic_flag_jp),
    KOREAN(512, "한국어", AppResources.drawable.ic_flag_co),
    TURKISH(1024, "Türkçe", AppResources.drawable.ic_flag_tu),
    GREEK(2048, "E\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", AppResources.drawable.ic_flag_gr),
    RUSSIAN(4096, "Русский", AppResources.drawable.ic_flag_ru),
    GERMAN(8192, "Deutsch", AppResources.drawable.ic_flag_de),
    DANISH(16384, "Dansk", AppResources.drawable.ic_flag_da),
    CROATIAN(32768, "hrvatski", AppResources.drawable.ic_flag_hr),
    NORWEGIAN(65536, "Norsk", AppResources.drawable.ic_flag_no),
    SWEDISH(131072, "Svenska", AppResources.drawable.ic_flag_sv);

    companion object {
        /**
         * Any shared set bit counts: mask 5 (1 + 4) matches FRENCH and SPANISH but not ENGLISH
         * (2), and a mask of 0 matches nothing.
         */
        fun isAvailable(languagesMask: Int, value: Int): Boolean {
            return (languagesMask and value) != 0
        }
    }
}

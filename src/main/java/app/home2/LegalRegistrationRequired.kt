/*
 * Gson model of a legal registration the home's region requires, parcelable so it can travel
 * between screens. Every field is nullable with a null default, so a missing JSON key leaves null
 * instead of failing. The check is nested: searchRules holds rules, and each rule holds a label
 * and its patterns.
 */
package app.home2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A legal registration the home's region asks for: which one (id), from when (ISO date) and how
 * the registration number is checked.
 */
@Parcelize
data class LegalRegistrationRequired(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("search_rules")
    val searchRules: SearchRules? = null
) : Parcelable {

    /**
     * Wraps the rule list, which is null when the server sends no rules.
     */
    @Parcelize
    data class SearchRules(
        @SerializedName("rules")
        val rules: List<Rule>? = null
    ) : Parcelable

    /**
     * One input field: its label and the patterns a valid number matches.
     */
    @Parcelize
    data class Rule(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("patterns")
        val patterns: List<Pattern>? = null
    ) : Parcelable

    /**
     * Holds one pattern string exactly as the server sends it.
     */
    @Parcelize
    data class Pattern(
        @SerializedName("pattern")
        val pattern: String? = null
    ) : Parcelable
}

/*
 * Orders the contact flow's steps; nextStep and previousStep return the adjacent step, or null
 * past either end.
 */
package com.gardevel.android.ui.contact.data

enum class ContactStep {

    DATES,
    GUESTS,
    EXCHANGE_TYPE,
    MESSAGE;

    fun nextStep() = if (ordinal < entries.last().ordinal) entries[ordinal + 1] else null

    fun previousStep() = if (ordinal > entries.first().ordinal) entries[ordinal - 1] else null
}

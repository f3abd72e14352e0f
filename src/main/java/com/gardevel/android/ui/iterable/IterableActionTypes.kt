/*
 * Maps action type strings to known actions; an unknown or null string resolves to null.
 */
package com.gardevel.android.ui.iterable

enum class IterableActionTypes(val value: String) {
    OPEN_MY_PLAN("inapp.action.myplan");

    companion object {
        private val mapActions = values().associateBy { it.value }
        fun fromValue(value: String?) = value?.let { mapActions[it] }
    }
}

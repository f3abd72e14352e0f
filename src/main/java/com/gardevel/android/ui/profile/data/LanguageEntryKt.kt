/*
 * Returns the array's languages whose bit is set in the mask, in array order; a null mask yields
 * an empty list.
 */
@file:JvmName("LanguageEntryKt")

package com.gardevel.android.ui.profile.data

fun Array<Language>.getSelectedLanguages(
    value: Int?
): List<Language> {
    val list = mutableListOf<Language>()

    value?.let { mask ->
        list.addAll(this.filter { lang ->
            Language.isAvailable(mask, lang.value)
        })
    }
    return list
}

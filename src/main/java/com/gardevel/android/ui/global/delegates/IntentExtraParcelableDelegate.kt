/*
 * Backs an Intent extension property with a Parcelable extra, keyed by the given name or else by a
 * key derived from the property.
 */
package com.gardevel.android.ui.global.delegates

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import kotlin.reflect.KProperty

class IntentExtraParcelableDelegate<T : Parcelable>(private val name: String? = null) {
    private fun getExtraName(property: KProperty<*>) = name ?: getFallbackName(property)
    /**
     * A property named user gives the key "<canonical name>::user", or just "user" when the class
     * has no canonical name.
     */
    private fun getFallbackName(property: KProperty<*>) =
        IntentExtraParcelableDelegate::class.java.canonicalName?.let { "$it::${property.name}" }
            ?: property.name

    operator fun getValue(intent: Intent, property: KProperty<*>): T? =
        intent.extras?.getParcelable(getExtraName(property))

    operator fun setValue(intent: Intent, property: KProperty<*>, parcelable: T?) {
        intent.putExtras(Bundle().also { it.putParcelable(getExtraName(property), parcelable) })
    }
}

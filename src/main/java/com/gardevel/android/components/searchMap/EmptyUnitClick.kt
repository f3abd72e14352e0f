/*
 * A shared no-argument handler whose invocation does nothing at all.
 */
package com.gardevel.android.components.searchMap

internal object EmptyUnitClick : () -> Unit {
	override fun invoke() {

	}
}

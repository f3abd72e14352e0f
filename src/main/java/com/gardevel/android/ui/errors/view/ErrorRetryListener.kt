/*
 * Single callback used to retry an operation after an error.
 */
package com.gardevel.android.ui.errors.view

interface ErrorRetryListener {
	fun errorRetry()
}

/*
 * Handles copying a code: it launches a confirmation snackbar in the given coroutine scope and
 * writes the code to the clipboard as plain text.
 */
package com.gardevel.android.components.sponsorship

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.gardevel.android.R
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CopyCodeLambda(
	private val scope: CoroutineScope,
	private val clipboard: ClipboardManager,
	private val snackbarHostState: SnackbarHostState,
	private val context: Context
) : Function1<String?, Unit> {

	override fun invoke(code: String?) {
		// Confirm the copy in a snackbar, then put the code on the clipboard
		scope.launch {
			snackbarHostState.showSnackbar(
				message = context.getString(R.string.sponsorship_code_copied)
			)
		}

		clipboard.setText(
			AnnotatedString(
				code.orEmpty(),
			)
		)
	}
}

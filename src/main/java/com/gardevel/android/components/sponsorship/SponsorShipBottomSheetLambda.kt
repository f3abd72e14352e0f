/*
 * Builds the content of a bottom sheet that lists users: it renders a GenericBottomSheet titled
 * with the sponsorship-friends string and wires its dismissal to onCloseBottomSheet. Inside the
 * sheet it places SponsorShipContentDetails with the user list and the profile-click callback. The
 * sheet body is a nested composable lambda with its own skip check and trace section, so the outer
 * and inner groups can be skipped or traced independently of each other.
 */
package com.gardevel.android.components.sponsorship

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.GenericBottomSheet
import k0.c_2
import kotlin.Unit
import kotlin.jvm.functions.Function3
import app.user.User

private class SponsorShipBottomSheetLambda(
	private val onCloseBottomSheet: () -> Unit,
	private val userList: List<User>,
	private val onUserProfileClick: (id: Int?) -> Unit
) : Function3<ColumnScope, Composer?, Int, Unit> {

	override fun invoke(
		sheetScope: ColumnScope,
		composer: Composer?,
		changed: Int
	) {
		// Nothing changed since the last composition: skip this group
		if (((changed and 0x00000051) == 0x00000010) && (composer!!.skipping)) {
			composer.skipToGroupEnd()
		} else {

			if (isTraceInProgress()) {
				traceEventStart(
					1009407793,
					changed,
					-1,
					"com.gardevel.android.components.sponsorship.SponsorShipScreen.<anonymous>.<anonymous> (SponsorShipScreen.kt:152)"
				)
			}

			// composer is dereferenced with !! here, so reaching this branch with a null composer
			// throws.
			GenericBottomSheet(
				modifier = Modifier
					.f()
					.padding(16.dp),
				title = stringResource(R.string.sponsorship_friends),
				onDismiss = onCloseBottomSheet,
				content = c_2.b(composer!!, 177373138, true) { _: ColumnScope, contentComposer: Composer?, contentChanged: Int ->
					if (((contentChanged and 0x00000051) == 0x00000010) && (contentComposer!!.skipping)) {
						contentComposer.skipToGroupEnd()
					} else {
						// The inner trace uses its own key and is closed before the outer section
						// ends, which keeps the trace sections nested.
						if (isTraceInProgress()) {
							traceEventStart(
								177373138,
								contentChanged,
								-1,
								"com.gardevel.android.components.sponsorship.SponsorShipScreen.<anonymous>.<anonymous>.<anonymous> (SponsorShipScreen.kt:159)"
							)
						}
						// userList and onUserProfileClick are passed straight through; this sheet
						// adds no filtering or ordering of users.
						SponsorShipContentDetails(
							userList = userList,
							onUserProfileClick = onUserProfileClick
						)
						if (isTraceInProgress()) {
							traceEventEnd()
						}
					}
				}
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}

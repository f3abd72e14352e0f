/*
 * Builds the profile page's Scaffold by routing one set of fragment state holders and callbacks
 * into its top bar, snackbar host and body. The top bar and the body both receive the fragment and
 * the same onCloseBottomSheet callback. The body also gets the sheet state, profile state and
 * report inputs. Nothing here reads those states. ProfileTopBar, ProfileSnackbarHost and
 * ProfileScaffoldContent read them when they compose.
 */
package com.gardevel.android.components.profile

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ComposeView

class ProfileScaffold(
    private val fragment: ProfileFragment,
    private val dropDownItems: List<Int>,
    private val isDropDownExpanded: MutableState<Boolean>,
    private val onCloseBottomSheet: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val composeView: ComposeView,
    private val sheetState: SheetState,
    private val profileState: State<ProfileState>,
    private val shouldShowBottomSheet: MutableState<Boolean>,
    private val listOfReasons: List<Int>,
    private val selectedRadioButton: MutableIntState,
    private val userReportMessage: MutableState<String>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller marks nothing as changed and the composer allows skipping, the whole
        // body is skipped and the Scaffold from the last composition stays in place.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace markers are emitted only while a trace is being recorded, and this start must
            // stay paired with the end below.
            if (isTraceInProgress()) {
                traceEventStart(
                    252808266,
                    changed,
                    -1,
                    "com.gardevel.android.components.profile.ProfileFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ProfileFragment.kt:151)"
                )
            }

            // Only the top bar, snackbar host and body slots are given content. Each slot lambda
            // is wrapped with its own fixed key so Compose can keep reusing it across
            // recompositions.
            Scaffold(
                null,
                composableLambda(
                    composer,
                    388992782,
                    true,
                    ProfileTopBar(fragment, dropDownItems, isDropDownExpanded, onCloseBottomSheet)
                ),
                null,
                composableLambda(composer, 272675344, true, ProfileSnackbarHost(snackbarHostState)),
                null,
                0,
                0L,
                0L,
                null,
                composableLambda(
                    composer,
                    -1730644903,
                    true,
                    ProfileScaffoldContent(
                        fragment,
                        composeView,
                        sheetState,
                        profileState,
                        shouldShowBottomSheet,
                        onCloseBottomSheet,
                        listOfReasons,
                        selectedRadioButton,
                        userReportMessage
                    )
                ),
                composer,
                805309488,
                501
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

package com.gardevel.android.components.profile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.gardevel.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspend function object handed to an effect; when the profile state is an error, it shows the
 * error snackbar on the captured scope.
 */
internal class ProfileErrorEffect(
    private val scope: CoroutineScope,
    private val profileState: State<ProfileState>,
    private val snackbarHostState: SnackbarHostState,
    private val fragment: ProfileFragment
) : suspend (CoroutineScope) -> Unit {
    // The snackbar is launched on the captured scope, not on the effect's own scope
    override suspend fun invoke(effectScope: CoroutineScope) {
        // Reads the state once per invocation, so a later change to an error does nothing until
        // the effect runs again.
        if(profileState.value is ProfileState.ProfileError) {
            scope.launch {
                ProfileErrorSnackbar(
                    snackbarHostState = snackbarHostState,
                    fragment = fragment
                )
            }
        }
    }
}

/**
 * Shows the generic error message of the profile screen in the given snackbar host.
 */
internal suspend fun ProfileErrorSnackbar(snackbarHostState: SnackbarHostState, fragment: ProfileFragment) {
    snackbarHostState.showSnackbar(fragment.getString(R.string.error))
}

/*
 * Hosts a Compose screen in a fragment where the user enters a registration number for a home and
 * submits it. The home id comes from the fragment arguments and is sent to the view model twice:
 * once to load the initial state, and again when the user submits. The screen renders whatever
 * registrationUiState emits. A one-shot event in that state drives the reaction: Success navigates
 * back, Error shows a snackbar, and each is reset as soon as it is handled. Help and FAQ links
 * open in a Custom Tab.
 */
package com.gardevel.android.components.legalRegistration

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.legalRegistration.model.LegalRegistrationUiEvent
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LegalRegistrationFragment : BaseFragment() {
    private val viewModel by viewModels<LegalRegistrationViewModel>()
    /**
     * Read once, on first use. Bundle.getInt already returns 0 when the key is absent, so the
     * elvis only covers a null arguments bundle; either way initState and the submit call receive
     * 0.
     */
    private val argHomeId by lazy { arguments?.getInt(ARG_HOME_ID) ?: 0 }

    override val screenName: String = "LegalRegistrationScreen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is torn down with the view
        // rather than with the fragment instance.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val state by viewModel.registrationUiState.collectAsStateWithLifecycle()
            val snackbarHostState = remember { SnackbarHostState() }
            val coroutineScope = rememberCoroutineScope()

            // Keyed on Unit, so this runs on entering the composition, not on every recomposition;
            // a recreated view calls initState again.
            LaunchedEffect(Unit) {
                viewModel.initState(argHomeId)
            }

            // resetEvent is called during composition right after each event is handled. This
            // makes the state go back to None, so the next recomposition does not repeat the
            // navigation or the snackbar.
            when (state.event) {
                LegalRegistrationUiEvent.Success -> {
                    // SideEffect defers the back navigation until this composition has been
                    // applied, instead of navigating in the middle of composing.
                    SideEffect {
                        activity?.onBackPressed()
                    }
                    viewModel.resetEvent()
                }
                LegalRegistrationUiEvent.Error -> {
                    displayError(coroutineScope, snackbarHostState)
                    viewModel.resetEvent()
                }
                LegalRegistrationUiEvent.None -> { /* do nothing */
                }
            }

            HomeExchangeTheme {
                Scaffold(
                    snackbarHost = { SnackbarHost(snackbarHostState) { Snackbar(it) } },
                ) {
                    Column(modifier = Modifier.padding(it)) {
                        ImageWithVector(
                            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                            Icons.AutoMirrored.Default.ArrowBack,
                            onClick = {
                                activity?.onBackPressed()
                            },
                        )
                        Box(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            // The FAQ link uses a resource id taken from state, so it follows what
                            // the view model loaded. The help link always uses the fixed contact
                            // form string.
                            LegalRegistrationScreen(
                                viewModel,
                                state,
                                onHelpClicked = { launchUrl(this@LegalRegistrationFragment.getString(R.string.contact_form_url)) },
                                onFaqClicked = { launchUrl(this@LegalRegistrationFragment.getString(state.faqUrlResId)) }
                            )
                            // Drawn after the screen content and aligned to the bottom of the Box,
                            // so it overlays that content. It stays disabled while the entered
                            // number is empty or only whitespace.
                            PrimaryButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp)
                                    .padding(bottom = 16.dp)
                                    .align(Alignment.BottomCenter),
                                text = stringResource(R.string.common_submit),
                                isLoading = state.isLoading,
                                enabled = state.number.isNotBlank(),
                                onClick = {
                                    viewModel.updateOrCreateRegistrationNumber(argHomeId)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    private fun displayError(
        coroutineScope: CoroutineScope,
        snackbarHostState: SnackbarHostState
    ) {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in the remembered
        // scope, which is cancelled when this composition leaves.
        coroutineScope.launch {
            snackbarHostState.showSnackbar(getString(R.string.error))
        }
    }

    /**
     * Opens URL in a Custom Tab
     */
    private fun launchUrl(url: String) {
        // Does nothing when the fragment is detached and has no context.
        context?.let { context ->
            CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
        }
    }

    companion object {
        private const val ARG_HOME_ID = "ARG_HOME_ID"

        fun newInstance(homeId: Int?) = LegalRegistrationFragment().apply {
            arguments = Bundle().apply {
                // With a null homeId the bundle stays empty, and argHomeId later resolves to 0.
                homeId?.let {
                    putInt(ARG_HOME_ID, it)
                }
            }
        }
    }
}

/*
 * Hosts the home-editing Compose screen in a fragment and turns each section the screen asks for
 * into navigation. The home id travels in the fragment arguments under one key, written by the
 * companion factories and read lazily once, and the screen is drawn only when that read yields a
 * value. openSection sends each HomeSection either to a fragment pushed on the back stack through
 * navigationListener or to a Custom Tab for web links. The HomeViewModel is scoped to the
 * activity, so its edit state outlives this fragment and is reset when back is pressed here.
 */
package com.gardevel.android.components.home.edit

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.availabilities.HomeAvailabilitiesFragment
import com.gardevel.android.components.home.common.map.HomeLocationMapFragment
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.edit.descriptions.HomeEditDescriptionsFragment
import com.gardevel.android.components.home.edit.details.HomeEditDetailsFragment
import com.gardevel.android.components.home.edit.gallery.HomeEditImageGalleryFragment
import com.gardevel.android.components.home.edit.images.HomeEditImagesFragment
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.legalRegistration.LegalRegistrationFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class HomeEditFragment : BaseFragment() {

    /**
     * Activity scope lets the section fragments opened below share this same HomeViewModel
     * instance.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * Bundle.getInt returns 0 when the key is absent, so this is null only when no arguments
     * bundle exists at all.
     */
    private val argHomeId: Int? by lazy {
        arguments?.getInt(ARG_HOME_ID)
    }

    private fun openAvailabilities() {
        navigationListener?.replaceFragment(HomeAvailabilitiesFragment(), addToBackStack = true)
    }

    private fun openBasicInfo() {
        navigationListener?.replaceFragment(HomeEditDetailsFragment(), addToBackStack = true)
    }

    private fun openDescriptions() {
        navigationListener?.replaceFragment(HomeEditDescriptionsFragment(), addToBackStack = true)
    }

    private fun openHomeListing(homeId: Int?) {
        navigationListener?.replaceFragment(
            HomeViewFragment.newInstance(homeId),
            addToBackStack = true
        )
    }

    private fun openLegalRegistration(homeId: Int?) {
        navigationListener?.replaceFragment(
            LegalRegistrationFragment.newInstance(homeId),
            addToBackStack = true
        )
    }

    private fun openMap() {
        navigationListener?.replaceFragment(HomeLocationMapFragment(), addToBackStack = true)
    }

    private fun openPhotos() {
        navigationListener?.replaceFragment(
            fragment = HomeEditImageGalleryFragment(),
            addToBackStack = true,
        )
    }

    private fun openUpdatePhotos() {
        navigationListener?.replaceFragment(HomeEditImagesFragment(), addToBackStack = true)
    }

    /**
     * When the fragment is detached, context is null and the link is silently not opened.
     */
    private fun showWebView(url: String) {
        context?.let { safeContext ->
            CustomTabsIntent.Builder()
                .build()
                .launchUrl(safeContext, Uri.parse(url))
        }
    }

    /**
     * Any HomeSection kind not listed falls through to Unit and does nothing; every listed section
     * except WebView is pushed with addToBackStack, so back returns here.
     */
    internal fun openSection(section: HomeSection) {
        when (section) {
            is HomeSection.Availabilities -> openAvailabilities()
            is HomeSection.BasicInfo -> openBasicInfo()
            is HomeSection.Images -> openPhotos()
            is HomeSection.ImagesUpdate -> openUpdatePhotos()
            is HomeSection.Descriptions -> openDescriptions()
            is HomeSection.Map -> openMap()
            is HomeSection.WebView -> showWebView(section.url)
            is HomeSection.HomeListing -> openHomeListing(section.homeId)
            is HomeSection.LegalRegistration -> openLegalRegistration(section.homeId)
            else -> Unit
        }
    }

    override val screenName: String
        get() = "HomeEditScreen"

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, not when the
            // view detaches, matching the fragment view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeExchangeTheme {
                    // Without a home id, only the empty theme is shown and no screen is composed.
                    if (argHomeId != null) {
                        // Exposes BaseFragment's analyticsManager to the composable tree through
                        // LocalAnalyticsManager.
                        CompositionLocalProvider(
                            LocalAnalyticsManager provides analyticsManager
                        ) {
                            HomeEditScreen(
                                homeId = argHomeId!!,
                                viewModel = viewModel,
                                navigateToSection = { section -> openSection(section) },
                                backTap = { activity?.onBackPressed() },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed(force: Boolean): Boolean {
        // Edit state lives in the activity-scoped model, so it is cleared before delegating; the
        // reset happens whatever the parent returns.
        viewModel.resetHomeEditState()
        return super.onBackPressed(force)
    }

    companion object {
        private const val ARG_HOME_ID: String = "ARG_HOME_ID"

        /**
         * The arguments bundle is always set; a null homeId simply leaves ARG_HOME_ID unwritten.
         */
        fun newInstance(homeId: Int?) = HomeEditFragment().apply {
            val bundle = Bundle()
            homeId?.let {
                bundle.putInt(ARG_HOME_ID, it)
            }
            this.arguments = bundle
        }

        /**
         * Returns a Bundle receiver lambda for callers that build the bundle themselves, writing
         * the same key under the same null rule as newInstance.
         */
        fun newInstanceBundle(homeId: Int?): Bundle.() -> Unit = {
            homeId?.let {
                putInt(ARG_HOME_ID, it)
            }
        }
    }
}

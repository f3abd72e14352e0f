/*
 * Handles the dashboard filling panel's actions by logging an analytics event and then opening the
 * screen that matches the action. Each branch tracks a ScreenEvent with the fragment's screen
 * name, a branch-specific text and BANNER placement before it navigates, except LegalRegistration,
 * which only navigates. Navigation goes through the fragment's navigationListener and adds the new
 * screen to the back stack, except CreateHome, which hands off to showHomeCreationFragment. When
 * the listener is null, navigation is skipped, but the analytics event has already been tracked.
 */
package com.gardevel.android.components.dashboard

import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.legalRegistration.LegalRegistrationFragment
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.verification.VerificationOptionsFragment
import com.gardevel.android.ui.global.listeners.NavigationListener
import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement

internal class DashboardFragmentOnCreateViewItemLambda(
    private val fragment: DashboardFragment,
) : Function1<FillingPanelAction, Unit> {
    override fun invoke(it: FillingPanelAction) {
        when (it) {
            // None is the panel's no-action state, so a click on it neither tracks an event nor
            // navigates.
            FillingPanelAction.None -> Unit
            is FillingPanelAction.VerifyProfile -> {
                fragment
                    .analyticsManager
                    .track(
                        AnalyticsEvent.ScreenEvent(
                            area = fragment.screenName,
                            text = "filling_panel_verify_profile",
                            placement = AnalyticsPlacement.BANNER,
                        ),
                    )

                // No tag is passed here, unlike in the profile and home branches, so
                // replaceFragment falls back to whatever default its declaration gives.
                fragment.navigationListener?.replaceFragment(
                    fragment = VerificationOptionsFragment(),
                    addToBackStack = true,
                )
            }
            is FillingPanelAction.CompleteProfile -> {
                fragment
                    .analyticsManager
                    .track(
                        AnalyticsEvent.ScreenEvent(
                            area = fragment.screenName,
                            text = "filling_panel_complete_profile",
                            placement = AnalyticsPlacement.BANNER,
                        ),
                    )

                // The profile screen is tagged with its fully qualified class name, the same
                // scheme used below for HomeEditFragment and LegalRegistrationFragment.
                fragment.navigationListener?.replaceFragment(
                    fragment = ProfileFragment.newInstance(null),
                    tag = ProfileFragment::class.java.name,
                    addToBackStack = true,
                )
            }
            is FillingPanelAction.CreateHome -> {
                fragment
                    .analyticsManager
                    .track(
                        AnalyticsEvent.ScreenEvent(
                            area = fragment.screenName,
                            text = "filling_panel_create_home",
                            placement = AnalyticsPlacement.BANNER,
                        ),
                    )

                // Home creation goes through the fragment itself rather than the navigation
                // listener, so this branch does not check navigationListener here.
                fragment.showHomeCreationFragment()
            }
            is FillingPanelAction.CompleteHome -> {
                fragment
                    .analyticsManager
                    .track(
                        AnalyticsEvent.ScreenEvent(
                            area = fragment.screenName,
                            text = "filling_panel_complete_home",
                            placement = AnalyticsPlacement.BANNER,
                        ),
                    )

                // CompleteHome and CompleteOtherHome both open HomeEditFragment for the action's
                // homeId. For example, a homeId of 42 opens the edit screen for 42 in either
                // branch.
                val homeFragment = HomeEditFragment.newInstance(
                    homeId = it.homeId,
                )

                fragment.navigationListener?.replaceFragment(
                    fragment = homeFragment,
                    tag = HomeEditFragment::class.java.name,
                    addToBackStack = true,
                )
            }
            is FillingPanelAction.CompleteOtherHome -> {
                // This branch is recorded with the same analytics text as CompleteHome,
                // filling_panel_complete_home.
                fragment
                    .analyticsManager
                    .track(
                        AnalyticsEvent.ScreenEvent(
                            area = fragment.screenName,
                            text = "filling_panel_complete_home",
                            placement = AnalyticsPlacement.BANNER,
                        ),
                    )

                fragment.navigationListener?.replaceFragment(
                    fragment = HomeEditFragment.newInstance(it.homeId),
                    tag = HomeEditFragment::class.java.name,
                    addToBackStack = true,
                )
            }
            is FillingPanelAction.TakeSubscription -> {
                fragment
                    .analyticsManager
                    .track(
                        AnalyticsEvent.ScreenEvent(
                            area = fragment.screenName,
                            text = "filling_panel_take_membership",
                            placement = AnalyticsPlacement.BANNER,
                        ),
                    )

                fragment.navigationListener?.replaceFragment(
                    fragment = MemberShipFragment(),
                    addToBackStack = true,
                )
            }
            is FillingPanelAction.LegalRegistration -> {
                // The legal registration screen is built for the action's homeId and tagged with
                // its class name, with no analytics call made first.
                fragment
                    .navigationListener
                    ?.replaceFragment(
                        fragment = LegalRegistrationFragment.newInstance(it.homeId),
                        tag = LegalRegistrationFragment::class.java.name,
                        addToBackStack = true,
                    )
            }
            // RenewSubscription is matched by equality rather than by type, as None is, so it is a
            // single object. Like TakeSubscription it opens a new MemberShipFragment, and the two
            // branches differ only in the text they log.
            FillingPanelAction.RenewSubscription -> {
                fragment
                    .analyticsManager
                    .track(
                        AnalyticsEvent.ScreenEvent(
                            area = fragment.screenName,
                            text = "filling_panel_renew_membership",
                            placement = AnalyticsPlacement.BANNER,
                        ),
                    )

                fragment.navigationListener?.replaceFragment(
                    fragment = MemberShipFragment(),
                    addToBackStack = true,
                )
            }
        }
    }
}

/*
 * Lists the prompts a dashboard filling panel can show, each carrying the values it needs, such as
 * a completion rate, an id or a points reward.
 */
package com.gardevel.android.ui.search.content.model

sealed class FillingPanelAction {
    data class CompleteProfile(
        val completionRate: Int,
        val userId: Int,
    ) : FillingPanelAction()

    data class CompleteHome(val completionRate: Int, val homeId: Int?) : FillingPanelAction()

    data class CompleteOtherHome(
        val homeId: Int,
        val completionRate: Int,
    ) : FillingPanelAction()

    data class CreateHome(val guestPointsReward: Int) : FillingPanelAction()

    data class TakeSubscription(val guestPointsReward: Int) : FillingPanelAction()

    /**
     * Carries no data, so it is one shared instance.
     */
    object RenewSubscription : FillingPanelAction()

    data class VerifyProfile(val step: FillingPanelProfileVerificationStep) : FillingPanelAction()
}

/*
 * Renders MyProfileScreenContent from one fixed MyProfileUiState: a sample user, the literal 3 and
 * a list of one home. Events sent to onEvent are dropped.
 */
package com.gardevel.android.components.myProfile

import androidx.compose.runtime.Composable
import app.home2.Home
import app.home2.HomeResponse
import app.home2.TranslatedAdmins
import app.user.UserResponse

object ComposableSingletonsMyProfileScreen {

    /**
     * The 3 is passed by position between named arguments, so it binds to the second constructor
     * parameter of MyProfileUiState. Reordering that constructor would change which field it sets.
     * The home's status is the raw value -5.
     */
    internal val myProfileScreenContent: @Composable () -> Unit = {
        val mockUser = UserResponse(
            id = 1,
            firstName = "John",
            generalRate = 4.5f,
            createdAt = "3000"
        )
        MyProfileScreenContent(
            content = MyProfileUiState(
                user = mockUser,
                3,
                homes = listOf(
                    Home(
                        homeData = HomeResponse(
                            status = -5,
                            address = "Paris, France",
                            mTranslatedAdmins = TranslatedAdmins(
                                admin1 = "France",
                                admin2 = "Paris"
                            )
                        )
                    )
                ),
            ),
            onEvent = {}
        )
    }
}

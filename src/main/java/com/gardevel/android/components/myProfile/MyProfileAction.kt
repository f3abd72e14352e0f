/*
 * Actions the profile screen can emit: open a section, log out, put a home online.
 */
package com.gardevel.android.components.myProfile

sealed class MyProfileAction {

    data class SectionClicked(val destination: MyProfileDestination) : MyProfileAction()

    data object LogOut : MyProfileAction()

    data class PutHomeOnline(val homeId: Int?) : MyProfileAction()
}

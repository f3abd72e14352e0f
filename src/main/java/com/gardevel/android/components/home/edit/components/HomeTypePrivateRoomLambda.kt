/*
 * Reduces a HomeTypeOfPlace to a Boolean: PRIVATE_ROOM sets the flag true, any other value sets it
 * false, and each call overwrites the last.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import com.gardevel.android.components.homeCreation.HomeTypeOfPlace

private class HomeTypePrivateRoomLambda(
    private val isPrivateRoomSelected: MutableState<Boolean>
) : (HomeTypeOfPlace) -> Unit {
    override fun invoke(typeOfPlace: HomeTypeOfPlace) {
        isPrivateRoomSelected.value = typeOfPlace == HomeTypeOfPlace.PRIVATE_ROOM
    }
}

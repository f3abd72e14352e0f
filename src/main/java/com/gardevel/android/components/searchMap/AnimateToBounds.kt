/*
 * Animates a Compose map camera until the given bounding box fills the view.
 */
package com.gardevel.android.components.searchMap

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState

internal suspend fun animateToBounds(
	cameraPositionState: CameraPositionState,
	boundingBox: LatLngBounds,
) {
	val update = CameraUpdateFactory.newLatLngBounds(boundingBox, 0)
	// The call suspends while the camera moves, which takes 200 milliseconds.
	cameraPositionState.animate(update, 200)
}

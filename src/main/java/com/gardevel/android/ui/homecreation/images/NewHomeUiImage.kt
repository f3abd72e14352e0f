/*
 * Parcelable image entry for home creation, with a UUID, optional saved id and URI.
 */
package com.gardevel.android.ui.homecreation.images

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class NewHomeUiImage(
    val id: UUID,
    val savedId: Int? = null,
    val uri: Uri
): Parcelable

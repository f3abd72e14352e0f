/*
 * Holds fixed composable lambdas that each render one piece of the home view with hard-coded
 * inputs: the legal text, an info icon, the image header, the title, the host card and the
 * multilingual descriptions. Each lambda builds its own inputs, and all event callbacks are empty
 * lambdas. Nothing is shared between them, so each renders on its own.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.home.common.models.HomeDescriptionUi
import com.gardevel.android.components.home.common.models.HomeUserInfoUi
import com.gardevel.android.ui.theme.gray
import app.home2.ImageEntry
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info

// Preview content for the home view components
object ComposableSingletonsHomeViewComponents {
  /**
   * The text comes from a string resource, so it follows the device locale. Color and style are
   * read from MaterialTheme, so they follow whatever theme encloses the call.
   */
  internal val legalRegistrationText: @Composable () -> Unit = @Composable {
      Text(
        text = stringResource(R.string.legal_registration_description),
        modifier = Modifier.padding(4.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium)
  }

  /**
   * The gray tint is applied through a ColorFilter rather than the theme, so the icon keeps the
   * same color in any color scheme.
   */
  internal val infoIcon: @Composable () -> Unit = @Composable {
    ImageWithVector(
      imageVector = Icons.Outlined.Info,
      colorFilter = ColorFilter.tint(gray))
  }

  internal val homeViewHeader: @Composable () -> Unit = @Composable {
      // The list state is created with remember, so scroll position survives recomposition of this
      // lambda. The single ImageEntry sets only its URL and leaves its first two fields null.
      HomeViewHeader(
        rememberLazyListState(),
        listOf(ImageEntry(null, null, "https://picsum.photos/200/300")),
        onImageSelected = {},
        onImageClick = {},
        onScrollLimitReached = {})
  }

  internal val homeViewTitle: @Composable () -> Unit = @Composable {
      HomeViewTitle("My Home", "Paris, France", true)
  }

  /**
   * The trailing empty lambda fills HomeViewUser's last parameter, so that interaction does
   * nothing.
   */
  internal val homeViewUser: @Composable () -> Unit = @Composable {
      HomeViewUser(HomeUserInfoUi(
      1,
      "John",
      "https://picsum.photos/200/300",
      0,
      4.5f,
      10,
      100,
      true)) {}
  }

  /**
   * The map is keyed by language code, and both languages reuse the same two title resources, so
   * only the body text changes when switching between "en" and "fr".
   */
  internal val homeViewDescriptions: @Composable () -> Unit = @Composable {
      HomeViewDescriptions(
        mapOf(
          "en" to listOf(
            HomeDescriptionUi(R.string.home_description1_title, "This is a description"),
            HomeDescriptionUi(R.string.home_description2_title, "This is another description")),
          "fr" to listOf(
            HomeDescriptionUi(R.string.home_description1_title, "Description en francais"),
            HomeDescriptionUi(R.string.home_description2_title, "Un autre description"))),
        "John")
  }

}

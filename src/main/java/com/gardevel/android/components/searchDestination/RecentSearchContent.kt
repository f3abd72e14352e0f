/*
 * Adds one row per recent search to a lazy list, and reports the tapped row's LastSearch to the
 * supplied handler. The instance is itself a LazyListScope function, so a list builder can pass it
 * in directly. Each call reads the list, callback and Context given to the constructor. A row
 * shows a location icon, the title, an optional info line built with the Context, and, when
 * filters exist, a pipe followed by a localized filter count.
 */
package com.gardevel.android.components.searchDestination

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.extensions.lastSearchInfo
import com.gardevel.android.components.extensions.numberOfFilters
import com.gardevel.android.ui.theme.gray
import com.gardevel.android.ui.theme.light_gray
import search2.LastSearch

internal class RecentSearchContent(
  private val listOfLastSearch: List<LastSearch>,
  private val onLastSearchClicked: (LastSearch) -> Unit,
  private val context: Context,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyListScope: LazyListScope) {
    val list = listOfLastSearch
    val function = onLastSearchClicked
    val context = this.context
    // The item count equals the list size. The key is null, so positional keys are used, and the
    // content type is null for every item.
    lazyListScope.items(
      list.size,
      null,
      { null },
    ) { index ->
      val last = list[index]
      // The divider is drawn above each row, including the first, so the list opens with a line.
      Divider(
        modifier = Modifier.fillMaxWidth(),
        color = light_gray,
      )
      // The whole row is the click target. Because clickable comes before padding, the vertical
      // padding is tappable too.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .clickable { function(last) }
          .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        ImageWithPainterResource(
          Modifier.size(24.dp),
          R.drawable.ic_location_outline,
        )
        Column {
          // A null title renders as empty text.
          Text(last.title ?: "")
          // Blank info text is not shown
          last.lastSearchInfo(context).takeIf { it.isNotBlank() }?.let { lastSearchInfo ->
            Text(
              text = lastSearchInfo,
              color = gray,
            )
          }
          // The filter segment is skipped when the count is zero. With 3 filters, it shows "| 3"
          // followed by the plural text chosen for 3.
          if (last.numberOfFilters != 0) {
            Row(
              modifier = Modifier.wrapContentWidth(),
              horizontalArrangement = Arrangement.spacedBy(8.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Text(
                text = "|",
                color = gray,
              )
              Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
              ) {
                Text(
                  text = last.numberOfFilters.toString(),
                  color = gray,
                )
                // The count both selects the plural form and fills the format argument.
                Text(
                  text = context.resources.getQuantityString(
                    R.plurals.number_filter_applied,
                    last.numberOfFilters,
                    last.numberOfFilters,
                  ),
                  color = gray,
                )
              }
            }
          }
        }
      }
    }
  }
}

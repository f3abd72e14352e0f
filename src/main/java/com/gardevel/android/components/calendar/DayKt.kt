/*
 * Draws calendar cells in Compose: a tappable day cell and a weekday heading, both placed in a
 * shared fixed-size container. Day picks the number's colour from isClickable and gives the whole
 * cell one spoken label made of the month name, day number and year. A tap goes either to the
 * booked-day callback with a conversation id or to the plain day callback. When the booking
 * details ask for it, a profile image is drawn in the cell. DayContainer sizes every cell to
 * CELL_SIZE and turns taps into its onClick lambda.
 */
package com.gardevel.android.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.calendar.model.AvailabilityDates
import com.gardevel.android.components.calendar.model.BookedAvailabilityDetails
import com.gardevel.android.components.user.UserProfileImage
import com.gardevel.android.ui.theme.gray
import com.gardevel.android.ui.theme.light_gray
import java.time.LocalDate
import java.time.YearMonth

@Composable
fun Day(
    modifier: Modifier = Modifier,
    day: LocalDate,
    isClickable: Boolean = true,
    month: YearMonth,
    bookedAvailabilityDates: AvailabilityDates? = null,
    onDayClicked: (LocalDate) -> Unit = {},
    onBookedDayClicked: (Int) -> Unit = {}
) {
    val dayText = day.dayOfMonth.toString()
    // Unclickable days are only greyed with light_gray; they still get taps, and the onClick below
    // ignores them.
    val textColor =
        if (isClickable) MaterialTheme.colors.onSurface else light_gray

    val bookedAvailabilityDetails: BookedAvailabilityDetails? =
        bookedAvailabilityDates?.bookedAvailabilityDetails

    DayContainer(
        modifier = modifier
            .semantics {
                // The Text below clears its own semantics, so this label is the only one the cell
                // exposes. The enum name MARCH becomes march and then March, followed by the day
                // number and the year.
                text = AnnotatedString(
                    buildString {
                        append(month.month.name.lowercase().capitalize(Locale.current))
                            .append(" ")
                            .append(day.dayOfMonth)
                            .append(" ")
                            .append(month.year)
                    }
                )
            },
        onClick = {
            if (isClickable) {
                // This is non-null only when booking details exist and
                // shouldRedirectToConversation(day) returns true; a day without details always
                // yields null.
                val conversationId =
                    bookedAvailabilityDetails?.takeIf { it.shouldRedirectToConversation(day) }
                        ?.conversationId
                // With no conversation id, the tap falls through to onDayClicked, so booked days
                // that should not redirect act like ordinary days.
                if (conversationId != null) {
                    onBookedDayClicked(conversationId)
                } else {
                    onDayClicked(day)
                }

            }
        },
        content = {
            Text(
                text = dayText,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center)
                    .clearAndSetSemantics { },
                color = textColor,
                style = MaterialTheme.typography.body1
            )

            if (bookedAvailabilityDetails != null &&
                bookedAvailabilityDetails.shouldDisplayUserProfileImage(day, month)
            ) {
                // Tapping the image calls onDayClicked directly, without the isClickable check or
                // the conversation lookup used by the cell's onClick.
                UserProfileImage(
                    modifier = Modifier.fillMaxWidth().padding(4.dp),
                    imageUrl = bookedAvailabilityDetails.userProfileImage,
                    userId = null,
                    onClick = {
                        onDayClicked(day)
                    }
                )
            }
        })

}

@Composable
private fun DayContainer(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    backgroundColor: Color = Color.Unspecified,
    content: @Composable () -> Unit
) {
    // Keyed on onClick, so the same handler lambda is kept across recompositions until a different
    // onClick is passed in.
    val tapHandler: suspend PointerInputScope.() -> Unit = remember(onClick) {
        { detectTapGestures(onTap = { onClick() }) }
    }
    Box(
        modifier = modifier
            .size(CELL_SIZE)
            // A new key on every composition restarts the gesture detection.
            .pointerInput(Any(), tapHandler)
            .background(backgroundColor)
    ) {
        // Box layers its children, so the day number and any profile image share the same cell
        // area.
        content()
    }
}

@Composable
fun DayOfWeekHeading(day: String) {
    // Uses the container defaults: a click that does nothing and an unspecified background, so the
    // heading cell matches day cells in size only.
    DayContainer(
        content = {
            Text(
                text = day,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2.copy(color = gray)
            )
        }
    )
}

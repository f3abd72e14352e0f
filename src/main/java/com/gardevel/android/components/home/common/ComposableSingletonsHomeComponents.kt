/*
 * Holds fixed composable lambdas, each built once through composableLambdaInstance and cast back
 * to its plain function type, so every caller shares the single instance stored in this object.
 * Most of them call one home component with hard-coded sample data: amenities, descriptions,
 * progress, a rating comment and basic info. descriptionText instead takes its description and
 * line limit from the caller, emptyContent draws nothing, and sectionContent is passed into
 * homeSection. The fields are initialised in declaration order when the object is first used.
 */
package com.gardevel.android.components.home.common

import listing.model.Amenity
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardevel.android.R
import com.gardevel.android.components.home.common.models.HomeBasicInfoUi
import com.gardevel.android.components.home.common.models.HomeDescriptionUi
import com.gardevel.android.components.home.common.models.HomeRatingUi
import rating.RatingExtraData
import androidx.compose.foundation.layout.ColumnScope as BottomSheetScope

/**
 * Composable lambdas shared by the home components and their previews.
 */
internal object ComposableSingletonsHomeComponentsKt {
    /**
     * Draws only description.text and never the title resource. Text past the caller's maxLines is
     * cut with an ellipsis, so maxLines = 3 on a five-line text shows three lines ending in "…".
     * The false argument to composableLambdaInstance marks the lambda as untracked.
     */
    internal val descriptionText: @Composable (HomeDescriptionUi, Int) -> Unit = composableLambdaInstance(
        975043635,
        false,
        @Composable fun(
            description: HomeDescriptionUi,
            maxLines: Int
        ) {
            // The 10.dp bottom padding belongs to the Text itself, so it leaves that gap below the
            // text in whatever layout holds it.
            Text(
                text = description.text,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                modifier = Modifier.padding(bottom = 10.dp)
            )
        }
    ) as @Composable (HomeDescriptionUi, Int) -> Unit
    /**
     * Passes a fixed list of eight amenities, and HomeAmenitiesListing receives them in the order
     * written here.
     */
    internal val amenitiesListing: @Composable () -> Unit = composableLambdaInstance(
        1738192295,
        false,
        @Composable fun() {
            // Reordering or trimming this list changes only this sample, not the Amenity values
            // themselves.
            HomeAmenitiesListing(
                listOf(
                    Amenity.BALCONY_TERRACE,
                    Amenity.KIDS_PLAYGROUND,
                    Amenity.SMART_TV,
                    Amenity.HOME_CINEMA,
                    Amenity.BABY_SITTER,
                    Amenity.PARKING,
                    Amenity.SATELLITE_CABLE,
                    Amenity.WASHING_MACHINE
                )
            )
        }
    ) as @Composable () -> Unit
    /**
     * Its body is empty, so it can fill a required composable slot while rendering nothing.
     */
    internal val emptyContent: @Composable () -> Unit = composableLambdaInstance(
        19698569,
        false,
        @Composable fun() {}
    ) as @Composable () -> Unit
    /**
     * Has BottomSheetScope as receiver so it can be passed where sheet content is expected;
     * homeSection hands it to HomeSection as content.
     */
    internal val sectionContent: @Composable BottomSheetScope.() -> Unit = composableLambdaInstance(
        1568737680,
        false,
        @Composable fun BottomSheetScope.() {
            // Because the receiver is ColumnScope, this Text is placed inside the column that
            // invokes the lambda.
            Text(
                text = "Content"
            )
        }
    ) as @Composable BottomSheetScope.() -> Unit
    /**
     * Reads sectionContent, which is declared above it, so the object's initialisation order must keep
     * sectionContent first or this would capture null.
     */
    internal val homeSection: @Composable () -> Unit = composableLambdaInstance(
        1363644216,
        false,
        @Composable fun() {
            // Both title and content are fixed, so the section shows the literal "Title" above the
            // "Content" text from sectionContent.
            HomeSection(
                title = "Title",
                content = sectionContent
            )
        }
    ) as @Composable () -> Unit
    internal val homeDescriptions: @Composable () -> Unit = composableLambdaInstance(
        1709413968,
        false,
        @Composable fun() {
            // Each HomeDescriptionUi pairs a string resource id for the title with literal body
            // text. HomeDescriptions receives three entries in this order.
            HomeDescriptions(
                descriptions = listOf(
                    HomeDescriptionUi(R.string.home_description1_title, "What I love about this home is..."),
                    HomeDescriptionUi(R.string.home_description2_title, "What I love the neighborhood is..."),
                    HomeDescriptionUi(R.string.home_description3_title, "Other information are...")
                )
            )
        }
    ) as @Composable () -> Unit
    /**
     * Same progress of 0.5 as largeCompletionProgress but at half the height and font size (50.dp with 8.sp
     * against 100.dp with 16.sp), so the two render the component at two scales.
     */
    internal val smallCompletionProgress: @Composable () -> Unit = composableLambdaInstance(
        -1911726121,
        false,
        @Composable fun() {
            HomeCompletionProgress(
                modifier = Modifier.height(50.dp),
                textStyle = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 8.sp
                ),
                progress = 0.5f
            )
        }
    ) as @Composable () -> Unit
    internal val largeCompletionProgress: @Composable () -> Unit = composableLambdaInstance(
        -1861391958,
        false,
        @Composable fun() {
            HomeCompletionProgress(
                modifier = Modifier.height(100.dp),
                textStyle = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 16.sp
                ),
                progress = 0.5f
            )
        }
    ) as @Composable () -> Unit
    internal val homeComment: @Composable () -> Unit = composableLambdaInstance(
        245162162,
        false,
        @Composable fun() {
            // HomeRatingUi is built positionally, so each value lands in whatever parameter its
            // position matches in that constructor. Inserting or swapping an argument silently
            // shifts the meaning of the remaining ones. Only RatingExtraData's nbNight is named
            // here, and the nulls and false fill the later slots.
            HomeComment(
                comment = HomeRatingUi(
                    4,
                    3,
                    5,
                    5,
                    4,
                    RatingExtraData(nbNight = 10),
                    123456,
                    "Dupont",
                    null,
                    3,
                    "October 2023",
                    "This is a comment",
                    null,
                    false
                ),
                showDivider = true,
                hostName = "Mariane"
            )
        }
    ) as @Composable () -> Unit
    internal val homeBasicInfo: @Composable () -> Unit = composableLambdaInstance(
        882366991,
        false,
        @Composable fun() {
            // Each HomeBasicInfoUi pairs a drawable id with a literal label, and the six entries
            // reach HomeBasicInfo in the order written.
            HomeBasicInfo(
                infoList = listOf(
                    HomeBasicInfoUi(R.drawable.ic_home_flat, "Apartment"),
                    HomeBasicInfoUi(R.drawable.ic_home_primary_home, "Primary"),
                    HomeBasicInfoUi(R.drawable.ic_home_double_bed, "2 sleeps"),
                    HomeBasicInfoUi(R.drawable.ic_home_bedroom, "1 bedroom"),
                    HomeBasicInfoUi(R.drawable.ic_home_bathroom, "2 bathrooms"),
                    HomeBasicInfoUi(R.drawable.ic_home_size, "100m2")
                )
            )
        }
    ) as @Composable () -> Unit
}

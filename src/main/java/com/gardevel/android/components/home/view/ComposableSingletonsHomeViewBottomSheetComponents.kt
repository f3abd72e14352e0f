/*
 * Holds ready-made composable lambdas that each draw one home bottom sheet with fixed sample data.
 * Each blocker sheet goes through HomeBlockerContentBottomSheet with a different HomeBlocker case,
 * while the collection and already-contacted sheets have their own composables. Every callback is
 * an empty lambda, so taps do nothing. No state is shared, so any lambda can be invoked alone and
 * in any order.
 */
package com.gardevel.android.components.home.view

import androidx.compose.runtime.Composable
import com.gardevel.android.components.homeCreation.HomeTypeOfPlace
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import app.home2.HomeVerification
import app.home2.HomeVerificationLabel
import app.home2.VerificationLabel

// Preview content for the home view bottom sheets
object ComposableSingletonsHomeViewBottomSheetComponents {
  /**
   * The two entries differ only in id, title and label, VERIFIED versus NOT_VERIFIED, so both
   * label states render side by side.
   */
  internal val collectionBlockerContent: @Composable () -> Unit = @Composable {
      // The place is read once, so both entries get the same sharedParts value from WHOLE_UNIT.
      val place = HomeTypeOfPlace.WHOLE_UNIT
      HomeCollectionBlockerContent(
        listOf(
          HomeVerification(
            1,
            place.sharedParts,
            "Home 1",
            "https://picsum.photos/200/300",
            HomeVerificationLabel(VerificationLabel.VERIFIED),
            true),
          HomeVerification(
            3,
            place.sharedParts,
            "Home 3",
            "https://picsum.photos/200/300",
            HomeVerificationLabel(VerificationLabel.NOT_VERIFIED),
            true)),
        {},
        {},
        {})
  }

  internal val noHomeBlockerSheet: @Composable () -> Unit = @Composable {
      // NoHome carries a PHOTO origin, while the Incomplete sheet below uses CONTACT, so the two
      // sheets are shown for different origins.
      HomeBlockerContentBottomSheet(HomeBlocker.NoHome(HomeBlockerOrigin.PHOTO), {}, {}, {})
  }

  internal val incompleteBlockerSheet: @Composable () -> Unit = @Composable {
      HomeBlockerContentBottomSheet(HomeBlocker.Incomplete(0, 80, HomeBlockerOrigin.CONTACT), {}, {}, {})
  }

  internal val noAvailabilitiesBlockerSheet: @Composable () -> Unit = @Composable {
      // NoAvailabilities, VerifiedMemberOnly and CollectionOnly are referenced without arguments,
      // unlike NoHome, Incomplete and Offline, which are constructed.
      HomeBlockerContentBottomSheet(HomeBlocker.NoAvailabilities, {}, {}, {})
  }

  internal val verifiedMemberOnlyBlockerSheet: @Composable () -> Unit = @Composable {
      HomeBlockerContentBottomSheet(HomeBlocker.VerifiedMemberOnly, {}, {}, {})
  }

  internal val collectionOnlyBlockerSheet: @Composable () -> Unit = @Composable {
      HomeBlockerContentBottomSheet(HomeBlocker.CollectionOnly, {}, {}, {})
  }

  internal val offlineBlockerSheet: @Composable () -> Unit = @Composable {
      HomeBlockerContentBottomSheet(HomeBlocker.Offline(0), {}, {}, {})
  }

  internal val alreadyContactedSheetContent: @Composable () -> Unit = @Composable {
      HomeViewAlreadyContactedBottomSheetContent()
  }

}

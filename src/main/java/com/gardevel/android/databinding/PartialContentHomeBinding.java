/*
 * Holds direct, typed references to the views of the partial_content_home layout, whose root is a
 * NestedScrollView, so callers reach each child without their own findViewById calls. Both inflate
 * overloads build the tree from R.layout.partial_content_home and pass its root to bind, and bind
 * can also be called alone on a tree that already exists. bind looks up every required id below
 * the root in a fixed sequence. It wraps the four included sub-layouts in their own binding
 * classes and hands everything to the private constructor, which stores each reference once in a
 * final field. If an id is absent, bind stops at the first gap and throws a NullPointerException
 * naming that id, so a partly filled binding is never returned.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ExpandableTextView;
import com.gardevel.android.ui.global.views.ProgressBarDelay;
import com.gardevel.android.ui.home.ui.amenities.HomeAmenitiesView;
import com.gardevel.android.ui.home.ui.description.HomeDescriptionView;
import com.gardevel.android.ui.home.ui.views.HomeIncompleteView;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction: every field is final, and instances come only from bind, directly
 * or through inflate, because the constructor is private. A binding stays tied to the one view
 * tree it was built from, so inflating again gives a new tree that needs a new binding.
 */
public final class PartialContentHomeBinding {
    /**
     * Root of the bound tree. It is kept private and exposed through getRoot and
     * getScrollViewRoot, which both return this same object.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * bind casts the view at content_home_loader to ProgressBarDelay, so the layout must declare
     * this class or a subclass under that id.
     */
    @NonNull
    public final ProgressBarDelay contentHomeLoader;

    @NonNull
    public final Button contentHomeMapBlockerBtn;

    @NonNull
    public final TextView contentHomeMapBlockerContentTv;

    /**
     * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
     * references, so those views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group contentHomeMapBlockerGroup;

    /**
     * A ConstraintLayout Barrier has no content of its own and takes its position from the views
     * it references; holding it lets code change its referenced ids or direction at runtime.
     */
    @NonNull
    public final Barrier contentHomeMapBlockerIncompleteTopBarrier;

    @NonNull
    public final HomeIncompleteView contentHomeMapBlockerIncompleteView;

    @NonNull
    public final ImageView contentHomeMapBlockerIv;

    @NonNull
    public final View contentHomeMapBlockerOverlay;

    @NonNull
    public final TextView contentHomeMapBlockerTitleTv;

    /**
     * Only the container view is held here. The fragment hosted inside it must be reached through
     * a FragmentManager, not through this field.
     */
    @NonNull
    public final FragmentContainerView contentHomeMapFragment;

    @NonNull
    public final TextView homeAddressEditTv;

    @NonNull
    public final ConstraintLayout homeAddressLayout;

    @NonNull
    public final TextView homeAddressMissingTv;

    @NonNull
    public final TextView homeAddressSubtitleTv;

    @NonNull
    public final TextView homeAddressTitleTv;

    @NonNull
    public final View homeAddressTopSeparator;

    @NonNull
    public final TextView homeAllergiesEditTv;

    @NonNull
    public final ImageView homeAllergiesFirstIv;

    @NonNull
    public final ConstraintLayout homeAllergiesLayout;

    @NonNull
    public final ImageView homeAllergiesSecondIv;

    @NonNull
    public final TextView homeAllergiesSubtitleTv;

    @NonNull
    public final TextView homeAllergiesTitleTv;

    @NonNull
    public final View homeAllergiesTopSeparator;

    /**
     * Although its id ends in _layout like the included sub-layouts, this is a custom view class
     * and is stored as the view itself, not wrapped in a separate binding.
     */
    @NonNull
    public final HomeAmenitiesView homeAmenitiesLayout;

    @NonNull
    public final View homeAmenitiesTopSeparator;

    /**
     * Not a raw view: bind found the included layout's root under home_availability_layout and
     * wrapped it in PartialHomeAvailabilityBinding, so its children are reached through that
     * object's fields.
     */
    @NonNull
    public final PartialHomeAvailabilityBinding homeAvailabilityLayout;

    @NonNull
    public final View homeAvailabilityTopSeparator;

    /**
     * Another Barrier: it is positioned by the views it references and draws nothing itself.
     */
    @NonNull
    public final Barrier homeBedArrangementsBarrier;

    @NonNull
    public final ImageView homeBedsArrowIv;

    @NonNull
    public final TextView homeBedsEditTv;

    @NonNull
    public final ConstraintLayout homeBedsLayout;

    @NonNull
    public final TextView homeBedsMissingTv;

    @NonNull
    public final TextView homeBedsTitleTv;

    @NonNull
    public final View homeBedsTopSeparator;

    @NonNull
    public final ImageView homeCommentsArrowIv;

    @NonNull
    public final ConstraintLayout homeCommentsLayout;

    /**
     * Only the list view is held. This class attaches no adapter or layout manager, so the list
     * shows nothing until the caller sets them.
     */
    @NonNull
    public final RecyclerView homeCommentsRv;

    @NonNull
    public final TextView homeCommentsSeeAllTv;

    @NonNull
    public final TextView homeCommentsTitleTv;

    /**
     * Barrier like the others in this class: positioned by its referenced views, with no content
     * of its own.
     */
    @NonNull
    public final Barrier homeContactPreferencesBottomBarrier;

    @NonNull
    public final View homeContactPreferencesClickView;

    @NonNull
    public final TextView homeContactPreferencesDescriptionTv;

    @NonNull
    public final TextView homeContactPreferencesEditTv;

    /**
     * Group whose visibility drives all of its referenced views at once, as with
     * contentHomeMapBlockerGroup.
     */
    @NonNull
    public final Group homeContactPreferencesGroup;

    @NonNull
    public final TextView homeContactPreferencesTitleTv;

    @NonNull
    public final View homeContactPreferencesTopSeparator;

    /**
     * Typed as plain View, so bind accepts any view class under this id. This class registers no
     * click listener on it or on any other view.
     */
    @NonNull
    public final View homeDescriptionClickView;

    @NonNull
    public final HomeDescriptionView homeDescriptionLayout;

    @NonNull
    public final View homeDescriptionTopSeparator;

    @NonNull
    public final View homeFreeGpTopSeparator;

    @NonNull
    public final TextView homeFreeGpTv;

    @NonNull
    public final ConstraintLayout homeGpEditLayout;

    @NonNull
    public final TextView homeGpEditTitleTv;

    @NonNull
    public final View homeGpEditTopSeparator;

    @NonNull
    public final TextView homeGpEditTv;

    @NonNull
    public final TextView homeGpEditValueTv;

    @NonNull
    public final View homeGpNonEditTopSeparator;

    @NonNull
    public final TextView homeGpNonEditTv;

    /**
     * Binding object for the included layout found under home_house_rules_layout, not the included
     * root view itself.
     */
    @NonNull
    public final PartialHomeHouseRulesBinding homeHouseRulesLayout;

    @NonNull
    public final View homeHouseRulesTopSeparator;

    @NonNull
    public final View homeIdTopSeparator;

    @NonNull
    public final TextView homeIdTv;

    @NonNull
    public final View homeInfoClickView;

    /**
     * Binding object for the included layout found under home_info_layout; the raw root is
     * reachable through that binding, not through this class.
     */
    @NonNull
    public final PartialHomeInfoBinding homeInfoLayout;

    @NonNull
    public final View homeInfoTopSeparator;

    @NonNull
    public final View homeLhsBannerBackground;

    @NonNull
    public final TextView homeLhsBannerContentTv;

    @NonNull
    public final TextView homeLhsBannerCtaTv;

    /**
     * Group that toggles the visibility of all the views it references in one call.
     */
    @NonNull
    public final Group homeLhsBannerGroup;

    @NonNull
    public final TextView homeLocationTv;

    @NonNull
    public final TextView homeLocationTypeEditTv;

    @NonNull
    public final ConstraintLayout homeLocationTypeLayout;

    @NonNull
    public final TextView homeLocationTypeMissingTv;

    @NonNull
    public final TextView homeLocationTypeSubtitleTv;

    @NonNull
    public final TextView homeLocationTypeTitleTv;

    @NonNull
    public final ConstraintLayout homeScrollContentLayout;

    @NonNull
    public final View homeTitleClickView;

    @NonNull
    public final TextView homeTitleEditTv;

    @NonNull
    public final TextView homeTitleIncompleteTv;

    @NonNull
    public final TextView homeTitlePrivateRoomTv;

    /**
     * bind casts the view at home_title_tv to ExpandableTextView, so a plain TextView declared
     * under that id fails with ClassCastException inside bind.
     */
    @NonNull
    public final ExpandableTextView homeTitleTv;

    /**
     * Binding object for the included layout under home_user_layout, built by
     * PartialHomeProfileBinding.bind during this class's bind.
     */
    @NonNull
    public final PartialHomeProfileBinding homeUserLayout;

    /**
     * Only bind calls this, passing the looked-up views in parameter order. Many neighbouring
     * parameters share a type such as TextView or View, so swapping two arguments still compiles
     * and quietly binds a field to the wrong view; the argument list in bind must match this
     * parameter list exactly.
     */
    private PartialContentHomeBinding(@NonNull NestedScrollView rootView,
            @NonNull ProgressBarDelay contentHomeLoader,
            @NonNull Button contentHomeMapBlockerBtn,
            @NonNull TextView contentHomeMapBlockerContentTv,
            @NonNull Group contentHomeMapBlockerGroup,
            @NonNull Barrier contentHomeMapBlockerIncompleteTopBarrier,
            @NonNull HomeIncompleteView contentHomeMapBlockerIncompleteView,
            @NonNull ImageView contentHomeMapBlockerIv, @NonNull View contentHomeMapBlockerOverlay,
            @NonNull TextView contentHomeMapBlockerTitleTv,
            @NonNull FragmentContainerView contentHomeMapFragment,
            @NonNull TextView homeAddressEditTv, @NonNull ConstraintLayout homeAddressLayout,
            @NonNull TextView homeAddressMissingTv, @NonNull TextView homeAddressSubtitleTv,
            @NonNull TextView homeAddressTitleTv, @NonNull View homeAddressTopSeparator,
            @NonNull TextView homeAllergiesEditTv, @NonNull ImageView homeAllergiesFirstIv,
            @NonNull ConstraintLayout homeAllergiesLayout,
            @NonNull ImageView homeAllergiesSecondIv, @NonNull TextView homeAllergiesSubtitleTv,
            @NonNull TextView homeAllergiesTitleTv, @NonNull View homeAllergiesTopSeparator,
            @NonNull HomeAmenitiesView homeAmenitiesLayout,
            @NonNull View homeAmenitiesTopSeparator,
            @NonNull PartialHomeAvailabilityBinding homeAvailabilityLayout,
            @NonNull View homeAvailabilityTopSeparator,
            @NonNull Barrier homeBedArrangementsBarrier, @NonNull ImageView homeBedsArrowIv,
            @NonNull TextView homeBedsEditTv, @NonNull ConstraintLayout homeBedsLayout,
            @NonNull TextView homeBedsMissingTv, @NonNull TextView homeBedsTitleTv,
            @NonNull View homeBedsTopSeparator, @NonNull ImageView homeCommentsArrowIv,
            @NonNull ConstraintLayout homeCommentsLayout, @NonNull RecyclerView homeCommentsRv,
            @NonNull TextView homeCommentsSeeAllTv, @NonNull TextView homeCommentsTitleTv,
            @NonNull Barrier homeContactPreferencesBottomBarrier,
            @NonNull View homeContactPreferencesClickView,
            @NonNull TextView homeContactPreferencesDescriptionTv,
            @NonNull TextView homeContactPreferencesEditTv,
            @NonNull Group homeContactPreferencesGroup,
            @NonNull TextView homeContactPreferencesTitleTv,
            @NonNull View homeContactPreferencesTopSeparator,
            @NonNull View homeDescriptionClickView,
            @NonNull HomeDescriptionView homeDescriptionLayout,
            @NonNull View homeDescriptionTopSeparator, @NonNull View homeFreeGpTopSeparator,
            @NonNull TextView homeFreeGpTv, @NonNull ConstraintLayout homeGpEditLayout,
            @NonNull TextView homeGpEditTitleTv, @NonNull View homeGpEditTopSeparator,
            @NonNull TextView homeGpEditTv, @NonNull TextView homeGpEditValueTv,
            @NonNull View homeGpNonEditTopSeparator, @NonNull TextView homeGpNonEditTv,
            @NonNull PartialHomeHouseRulesBinding homeHouseRulesLayout,
            @NonNull View homeHouseRulesTopSeparator, @NonNull View homeIdTopSeparator,
            @NonNull TextView homeIdTv, @NonNull View homeInfoClickView,
            @NonNull PartialHomeInfoBinding homeInfoLayout, @NonNull View homeInfoTopSeparator,
            @NonNull View homeLhsBannerBackground, @NonNull TextView homeLhsBannerContentTv,
            @NonNull TextView homeLhsBannerCtaTv, @NonNull Group homeLhsBannerGroup,
            @NonNull TextView homeLocationTv, @NonNull TextView homeLocationTypeEditTv,
            @NonNull ConstraintLayout homeLocationTypeLayout,
            @NonNull TextView homeLocationTypeMissingTv,
            @NonNull TextView homeLocationTypeSubtitleTv,
            @NonNull TextView homeLocationTypeTitleTv,
            @NonNull ConstraintLayout homeScrollContentLayout, @NonNull View homeTitleClickView,
            @NonNull TextView homeTitleEditTv, @NonNull TextView homeTitleIncompleteTv,
            @NonNull TextView homeTitlePrivateRoomTv, @NonNull ExpandableTextView homeTitleTv,
            @NonNull PartialHomeProfileBinding homeUserLayout) {
        // Plain assignments with no checks. The @NonNull promises hold because bind throws before
        // reaching this constructor whenever any lookup returns null.
        this.rootView = rootView;
        this.contentHomeLoader = contentHomeLoader;
        this.contentHomeMapBlockerBtn = contentHomeMapBlockerBtn;
        this.contentHomeMapBlockerContentTv = contentHomeMapBlockerContentTv;
        this.contentHomeMapBlockerGroup = contentHomeMapBlockerGroup;
        this.contentHomeMapBlockerIncompleteTopBarrier = contentHomeMapBlockerIncompleteTopBarrier;
        this.contentHomeMapBlockerIncompleteView = contentHomeMapBlockerIncompleteView;
        this.contentHomeMapBlockerIv = contentHomeMapBlockerIv;
        this.contentHomeMapBlockerOverlay = contentHomeMapBlockerOverlay;
        this.contentHomeMapBlockerTitleTv = contentHomeMapBlockerTitleTv;
        this.contentHomeMapFragment = contentHomeMapFragment;
        this.homeAddressEditTv = homeAddressEditTv;
        this.homeAddressLayout = homeAddressLayout;
        this.homeAddressMissingTv = homeAddressMissingTv;
        this.homeAddressSubtitleTv = homeAddressSubtitleTv;
        this.homeAddressTitleTv = homeAddressTitleTv;
        this.homeAddressTopSeparator = homeAddressTopSeparator;
        this.homeAllergiesEditTv = homeAllergiesEditTv;
        this.homeAllergiesFirstIv = homeAllergiesFirstIv;
        this.homeAllergiesLayout = homeAllergiesLayout;
        this.homeAllergiesSecondIv = homeAllergiesSecondIv;
        this.homeAllergiesSubtitleTv = homeAllergiesSubtitleTv;
        this.homeAllergiesTitleTv = homeAllergiesTitleTv;
        this.homeAllergiesTopSeparator = homeAllergiesTopSeparator;
        this.homeAmenitiesLayout = homeAmenitiesLayout;
        this.homeAmenitiesTopSeparator = homeAmenitiesTopSeparator;
        this.homeAvailabilityLayout = homeAvailabilityLayout;
        this.homeAvailabilityTopSeparator = homeAvailabilityTopSeparator;
        this.homeBedArrangementsBarrier = homeBedArrangementsBarrier;
        this.homeBedsArrowIv = homeBedsArrowIv;
        this.homeBedsEditTv = homeBedsEditTv;
        this.homeBedsLayout = homeBedsLayout;
        this.homeBedsMissingTv = homeBedsMissingTv;
        this.homeBedsTitleTv = homeBedsTitleTv;
        this.homeBedsTopSeparator = homeBedsTopSeparator;
        this.homeCommentsArrowIv = homeCommentsArrowIv;
        this.homeCommentsLayout = homeCommentsLayout;
        this.homeCommentsRv = homeCommentsRv;
        this.homeCommentsSeeAllTv = homeCommentsSeeAllTv;
        this.homeCommentsTitleTv = homeCommentsTitleTv;
        this.homeContactPreferencesBottomBarrier = homeContactPreferencesBottomBarrier;
        this.homeContactPreferencesClickView = homeContactPreferencesClickView;
        this.homeContactPreferencesDescriptionTv = homeContactPreferencesDescriptionTv;
        this.homeContactPreferencesEditTv = homeContactPreferencesEditTv;
        this.homeContactPreferencesGroup = homeContactPreferencesGroup;
        this.homeContactPreferencesTitleTv = homeContactPreferencesTitleTv;
        this.homeContactPreferencesTopSeparator = homeContactPreferencesTopSeparator;
        this.homeDescriptionClickView = homeDescriptionClickView;
        this.homeDescriptionLayout = homeDescriptionLayout;
        this.homeDescriptionTopSeparator = homeDescriptionTopSeparator;
        this.homeFreeGpTopSeparator = homeFreeGpTopSeparator;
        this.homeFreeGpTv = homeFreeGpTv;
        this.homeGpEditLayout = homeGpEditLayout;
        this.homeGpEditTitleTv = homeGpEditTitleTv;
        this.homeGpEditTopSeparator = homeGpEditTopSeparator;
        this.homeGpEditTv = homeGpEditTv;
        this.homeGpEditValueTv = homeGpEditValueTv;
        this.homeGpNonEditTopSeparator = homeGpNonEditTopSeparator;
        this.homeGpNonEditTv = homeGpNonEditTv;
        this.homeHouseRulesLayout = homeHouseRulesLayout;
        this.homeHouseRulesTopSeparator = homeHouseRulesTopSeparator;
        this.homeIdTopSeparator = homeIdTopSeparator;
        this.homeIdTv = homeIdTv;
        this.homeInfoClickView = homeInfoClickView;
        this.homeInfoLayout = homeInfoLayout;
        this.homeInfoTopSeparator = homeInfoTopSeparator;
        this.homeLhsBannerBackground = homeLhsBannerBackground;
        this.homeLhsBannerContentTv = homeLhsBannerContentTv;
        this.homeLhsBannerCtaTv = homeLhsBannerCtaTv;
        this.homeLhsBannerGroup = homeLhsBannerGroup;
        this.homeLocationTv = homeLocationTv;
        this.homeLocationTypeEditTv = homeLocationTypeEditTv;
        this.homeLocationTypeLayout = homeLocationTypeLayout;
        this.homeLocationTypeMissingTv = homeLocationTypeMissingTv;
        this.homeLocationTypeSubtitleTv = homeLocationTypeSubtitleTv;
        this.homeLocationTypeTitleTv = homeLocationTypeTitleTv;
        this.homeScrollContentLayout = homeScrollContentLayout;
        this.homeTitleClickView = homeTitleClickView;
        this.homeTitleEditTv = homeTitleEditTv;
        this.homeTitleIncompleteTv = homeTitleIncompleteTv;
        this.homeTitlePrivateRoomTv = homeTitlePrivateRoomTv;
        this.homeTitleTv = homeTitleTv;
        this.homeUserLayout = homeUserLayout;
    }

    /**
     * Returns the root typed as a plain View for callers that need nothing more. It delegates to
     * getScrollViewRoot, so both accessors return the identical object.
     */
    @NonNull
    public View getRoot() {
        return getScrollViewRoot();
    }

    /**
     * Same object as getRoot, typed as NestedScrollView so its scrolling methods can be called
     * without a cast; the cast was already done once in bind.
     */
    @NonNull
    public NestedScrollView getScrollViewRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout is inflated detached: the root's layout_ attributes are not
     * resolved against any parent, and the caller must attach the returned root itself.
     */
    @NonNull
    public static PartialContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null together with attachToParent false keeps the overload below from calling
        // addView on a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call below throws a NullPointerException.
     */
    @NonNull
    public static PartialContentHomeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. LayoutInflater then returns the
        // layout's own root rather than parent, which is what bind needs, while a non-null parent
        // is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.partial_content_home, parent, false);
        // Attaching is done by hand afterwards, so the view passed to bind is the NestedScrollView
        // itself and the resulting tree is the same as inflating with attachToRoot true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw if the inflated layout lacks a required id. By then, when
        // attachToParent was true, the root has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView with every required id somewhere below it. A required id
     * on a view of the wrong class fails with ClassCastException at that id's cast. A missing id
     * fails with the NullPointerException at the end. A root of another class fails with
     * ClassCastException only at the constructor call, after all lookups have succeeded.
     */
    @NonNull
    public static PartialContentHomeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error below can name the missing view.
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the remaining lookups and
        // the return, and lands on the error code after the block. Only the path that reaches the
        // return inside the block produces a binding. For example, if content_home_loader is found
        // but content_home_map_blocker_btn is not, the second break runs with id still holding
        // R.id.content_home_map_blocker_btn, the message names that id, and no later view is
        // looked up.
        missingId: {
            // First lookup. From here each step overwrites id before searching, so at any break id
            // names the view that was just not found.
            id = R.id.content_home_loader;
            // findChildViewById searches below rootView and returns null when the id is absent. If
            // the id exists on a view of another class, the cast throws ClassCastException instead
            // of this method's NullPointerException.
            ProgressBarDelay contentHomeLoader = (ProgressBarDelay) ViewBindings.findChildViewById(rootView, id);
            // A null result means the tree lacks this id. The break leaves the block before any
            // binding is created.
            if (contentHomeLoader == null) {
                break missingId;
            }

            id = R.id.content_home_map_blocker_btn;
            Button contentHomeMapBlockerBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (contentHomeMapBlockerBtn == null) {
                break missingId;
            }

            id = R.id.content_home_map_blocker_content_tv;
            TextView contentHomeMapBlockerContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentHomeMapBlockerContentTv == null) {
                break missingId;
            }

            id = R.id.content_home_map_blocker_group;
            Group contentHomeMapBlockerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (contentHomeMapBlockerGroup == null) {
                break missingId;
            }

            id = R.id.content_home_map_blocker_incomplete_top_barrier;
            Barrier contentHomeMapBlockerIncompleteTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (contentHomeMapBlockerIncompleteTopBarrier == null) {
                break missingId;
            }

            id = R.id.content_home_map_blocker_incomplete_view;
            HomeIncompleteView contentHomeMapBlockerIncompleteView = (HomeIncompleteView) ViewBindings.findChildViewById(rootView, id);
            if (contentHomeMapBlockerIncompleteView == null) {
                break missingId;
            }

            id = R.id.content_home_map_blocker_iv;
            ImageView contentHomeMapBlockerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (contentHomeMapBlockerIv == null) {
                break missingId;
            }

            id = R.id.content_home_map_blocker_overlay;
            // No cast here because the field is typed as plain View, so any view class under this
            // id is accepted.
            View contentHomeMapBlockerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (contentHomeMapBlockerOverlay == null) {
                break missingId;
            }

            id = R.id.content_home_map_blocker_title_tv;
            TextView contentHomeMapBlockerTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentHomeMapBlockerTitleTv == null) {
                break missingId;
            }

            // Looked up like any other view; nothing in bind attaches or commits a fragment to
            // this container.
            id = R.id.content_home_map_fragment;
            FragmentContainerView contentHomeMapFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (contentHomeMapFragment == null) {
                break missingId;
            }

            id = R.id.home_address_edit_tv;
            TextView homeAddressEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeAddressEditTv == null) {
                break missingId;
            }

            id = R.id.home_address_layout;
            ConstraintLayout homeAddressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeAddressLayout == null) {
                break missingId;
            }

            id = R.id.home_address_missing_tv;
            TextView homeAddressMissingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeAddressMissingTv == null) {
                break missingId;
            }

            id = R.id.home_address_subtitle_tv;
            TextView homeAddressSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeAddressSubtitleTv == null) {
                break missingId;
            }

            id = R.id.home_address_title_tv;
            TextView homeAddressTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeAddressTitleTv == null) {
                break missingId;
            }

            id = R.id.home_address_top_separator;
            View homeAddressTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeAddressTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_allergies_edit_tv;
            TextView homeAllergiesEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeAllergiesEditTv == null) {
                break missingId;
            }

            id = R.id.home_allergies_first_iv;
            ImageView homeAllergiesFirstIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeAllergiesFirstIv == null) {
                break missingId;
            }

            id = R.id.home_allergies_layout;
            ConstraintLayout homeAllergiesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeAllergiesLayout == null) {
                break missingId;
            }

            id = R.id.home_allergies_second_iv;
            ImageView homeAllergiesSecondIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeAllergiesSecondIv == null) {
                break missingId;
            }

            id = R.id.home_allergies_subtitle_tv;
            TextView homeAllergiesSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeAllergiesSubtitleTv == null) {
                break missingId;
            }

            id = R.id.home_allergies_title_tv;
            TextView homeAllergiesTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeAllergiesTitleTv == null) {
                break missingId;
            }

            id = R.id.home_allergies_top_separator;
            View homeAllergiesTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeAllergiesTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_amenities_layout;
            HomeAmenitiesView homeAmenitiesLayout = (HomeAmenitiesView) ViewBindings.findChildViewById(rootView, id);
            if (homeAmenitiesLayout == null) {
                break missingId;
            }

            id = R.id.home_amenities_top_separator;
            View homeAmenitiesTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeAmenitiesTopSeparator == null) {
                break missingId;
            }

            // Included layout: first found as a plain View, then handed to its own binding class
            // on the next step.
            id = R.id.home_availability_layout;
            View homeAvailabilityLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeAvailabilityLayout == null) {
                break missingId;
            }
            // The child binding is built from the included root, and this wrapper, not the raw
            // view, is what the constructor receives. The call runs before the remaining lookups,
            // so an exception thrown from it leaves bind without reaching the error code at the
            // end.
            PartialHomeAvailabilityBinding binding_homeAvailabilityLayout = PartialHomeAvailabilityBinding.bind(homeAvailabilityLayout);

            id = R.id.home_availability_top_separator;
            View homeAvailabilityTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeAvailabilityTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_bed_arrangements_barrier;
            Barrier homeBedArrangementsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (homeBedArrangementsBarrier == null) {
                break missingId;
            }

            id = R.id.home_beds_arrow_iv;
            ImageView homeBedsArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeBedsArrowIv == null) {
                break missingId;
            }

            id = R.id.home_beds_edit_tv;
            TextView homeBedsEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeBedsEditTv == null) {
                break missingId;
            }

            id = R.id.home_beds_layout;
            ConstraintLayout homeBedsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeBedsLayout == null) {
                break missingId;
            }

            id = R.id.home_beds_missing_tv;
            TextView homeBedsMissingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeBedsMissingTv == null) {
                break missingId;
            }

            id = R.id.home_beds_title_tv;
            TextView homeBedsTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeBedsTitleTv == null) {
                break missingId;
            }

            id = R.id.home_beds_top_separator;
            View homeBedsTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeBedsTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_comments_arrow_iv;
            ImageView homeCommentsArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeCommentsArrowIv == null) {
                break missingId;
            }

            id = R.id.home_comments_layout;
            ConstraintLayout homeCommentsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeCommentsLayout == null) {
                break missingId;
            }

            // The cast ties the id to RecyclerView or a subclass; any other class under
            // home_comments_rv fails here with ClassCastException.
            id = R.id.home_comments_rv;
            RecyclerView homeCommentsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (homeCommentsRv == null) {
                break missingId;
            }

            id = R.id.home_comments_see_all_tv;
            TextView homeCommentsSeeAllTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeCommentsSeeAllTv == null) {
                break missingId;
            }

            id = R.id.home_comments_title_tv;
            TextView homeCommentsTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeCommentsTitleTv == null) {
                break missingId;
            }

            id = R.id.home_contact_preferences_bottom_barrier;
            Barrier homeContactPreferencesBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (homeContactPreferencesBottomBarrier == null) {
                break missingId;
            }

            id = R.id.home_contact_preferences_click_view;
            View homeContactPreferencesClickView = ViewBindings.findChildViewById(rootView, id);
            if (homeContactPreferencesClickView == null) {
                break missingId;
            }

            id = R.id.home_contact_preferences_description_tv;
            TextView homeContactPreferencesDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeContactPreferencesDescriptionTv == null) {
                break missingId;
            }

            id = R.id.home_contact_preferences_edit_tv;
            TextView homeContactPreferencesEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeContactPreferencesEditTv == null) {
                break missingId;
            }

            id = R.id.home_contact_preferences_group;
            Group homeContactPreferencesGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (homeContactPreferencesGroup == null) {
                break missingId;
            }

            id = R.id.home_contact_preferences_title_tv;
            TextView homeContactPreferencesTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeContactPreferencesTitleTv == null) {
                break missingId;
            }

            id = R.id.home_contact_preferences_top_separator;
            View homeContactPreferencesTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeContactPreferencesTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_description_click_view;
            View homeDescriptionClickView = ViewBindings.findChildViewById(rootView, id);
            if (homeDescriptionClickView == null) {
                break missingId;
            }

            // Custom view cast; as with every cast in bind, a view of another class under this id
            // throws ClassCastException rather than the missing-id error.
            id = R.id.home_description_layout;
            HomeDescriptionView homeDescriptionLayout = (HomeDescriptionView) ViewBindings.findChildViewById(rootView, id);
            if (homeDescriptionLayout == null) {
                break missingId;
            }

            id = R.id.home_description_top_separator;
            View homeDescriptionTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeDescriptionTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_free_gp_top_separator;
            View homeFreeGpTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeFreeGpTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_free_gp_tv;
            TextView homeFreeGpTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeFreeGpTv == null) {
                break missingId;
            }

            id = R.id.home_gp_edit_layout;
            ConstraintLayout homeGpEditLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeGpEditLayout == null) {
                break missingId;
            }

            id = R.id.home_gp_edit_title_tv;
            TextView homeGpEditTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeGpEditTitleTv == null) {
                break missingId;
            }

            id = R.id.home_gp_edit_top_separator;
            View homeGpEditTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeGpEditTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_gp_edit_tv;
            TextView homeGpEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeGpEditTv == null) {
                break missingId;
            }

            id = R.id.home_gp_edit_value_tv;
            TextView homeGpEditValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeGpEditValueTv == null) {
                break missingId;
            }

            id = R.id.home_gp_non_edit_top_separator;
            View homeGpNonEditTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeGpNonEditTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_gp_non_edit_tv;
            TextView homeGpNonEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeGpNonEditTv == null) {
                break missingId;
            }

            // Second included layout, found as a plain View before being wrapped.
            id = R.id.home_house_rules_layout;
            View homeHouseRulesLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeHouseRulesLayout == null) {
                break missingId;
            }
            // Wrapped in PartialHomeHouseRulesBinding before the next lookup; any exception from
            // that call propagates straight out of bind.
            PartialHomeHouseRulesBinding binding_homeHouseRulesLayout = PartialHomeHouseRulesBinding.bind(homeHouseRulesLayout);

            id = R.id.home_house_rules_top_separator;
            View homeHouseRulesTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeHouseRulesTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_id_top_separator;
            View homeIdTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeIdTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_id_tv;
            TextView homeIdTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeIdTv == null) {
                break missingId;
            }

            id = R.id.home_info_click_view;
            View homeInfoClickView = ViewBindings.findChildViewById(rootView, id);
            if (homeInfoClickView == null) {
                break missingId;
            }

            // Third included layout, found as a plain View before being wrapped.
            id = R.id.home_info_layout;
            View homeInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeInfoLayout == null) {
                break missingId;
            }
            // Wrapped in PartialHomeInfoBinding; the constructor receives this wrapper in place of
            // the raw view.
            PartialHomeInfoBinding binding_homeInfoLayout = PartialHomeInfoBinding.bind(homeInfoLayout);

            id = R.id.home_info_top_separator;
            View homeInfoTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (homeInfoTopSeparator == null) {
                break missingId;
            }

            id = R.id.home_lhs_banner_background;
            View homeLhsBannerBackground = ViewBindings.findChildViewById(rootView, id);
            if (homeLhsBannerBackground == null) {
                break missingId;
            }

            id = R.id.home_lhs_banner_content_tv;
            TextView homeLhsBannerContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeLhsBannerContentTv == null) {
                break missingId;
            }

            id = R.id.home_lhs_banner_cta_tv;
            TextView homeLhsBannerCtaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeLhsBannerCtaTv == null) {
                break missingId;
            }

            id = R.id.home_lhs_banner_group;
            Group homeLhsBannerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (homeLhsBannerGroup == null) {
                break missingId;
            }

            id = R.id.home_location_tv;
            TextView homeLocationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeLocationTv == null) {
                break missingId;
            }

            id = R.id.home_location_type_edit_tv;
            TextView homeLocationTypeEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeLocationTypeEditTv == null) {
                break missingId;
            }

            id = R.id.home_location_type_layout;
            ConstraintLayout homeLocationTypeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeLocationTypeLayout == null) {
                break missingId;
            }

            id = R.id.home_location_type_missing_tv;
            TextView homeLocationTypeMissingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeLocationTypeMissingTv == null) {
                break missingId;
            }

            id = R.id.home_location_type_subtitle_tv;
            TextView homeLocationTypeSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeLocationTypeSubtitleTv == null) {
                break missingId;
            }

            id = R.id.home_location_type_title_tv;
            TextView homeLocationTypeTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeLocationTypeTitleTv == null) {
                break missingId;
            }

            id = R.id.home_scroll_content_layout;
            ConstraintLayout homeScrollContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeScrollContentLayout == null) {
                break missingId;
            }

            id = R.id.home_title_click_view;
            View homeTitleClickView = ViewBindings.findChildViewById(rootView, id);
            if (homeTitleClickView == null) {
                break missingId;
            }

            id = R.id.home_title_edit_tv;
            TextView homeTitleEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeTitleEditTv == null) {
                break missingId;
            }

            id = R.id.home_title_incomplete_tv;
            TextView homeTitleIncompleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeTitleIncompleteTv == null) {
                break missingId;
            }

            id = R.id.home_title_private_room_tv;
            TextView homeTitlePrivateRoomTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeTitlePrivateRoomTv == null) {
                break missingId;
            }

            id = R.id.home_title_tv;
            ExpandableTextView homeTitleTv = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (homeTitleTv == null) {
                break missingId;
            }

            // Last lookup. Once it passes, every required id has been found and only the root cast
            // at the constructor call can still fail.
            id = R.id.home_user_layout;
            View homeUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeUserLayout == null) {
                break missingId;
            }
            // Fourth included layout, wrapped in PartialHomeProfileBinding and passed to the
            // constructor as the final argument.
            PartialHomeProfileBinding binding_homeUserLayout = PartialHomeProfileBinding.bind(homeUserLayout);

            // Reached only when every lookup succeeded. The root is cast to NestedScrollView here,
            // so a root of another class is detected only after all children were found. Arguments
            // follow the constructor's parameter order, and the four included layouts go in as
            // their binding objects.
            return new PartialContentHomeBinding((NestedScrollView) rootView, contentHomeLoader,
                    contentHomeMapBlockerBtn, contentHomeMapBlockerContentTv, contentHomeMapBlockerGroup,
                    contentHomeMapBlockerIncompleteTopBarrier, contentHomeMapBlockerIncompleteView,
                    contentHomeMapBlockerIv, contentHomeMapBlockerOverlay, contentHomeMapBlockerTitleTv,
                    contentHomeMapFragment, homeAddressEditTv, homeAddressLayout, homeAddressMissingTv,
                    homeAddressSubtitleTv, homeAddressTitleTv, homeAddressTopSeparator,
                    homeAllergiesEditTv, homeAllergiesFirstIv, homeAllergiesLayout, homeAllergiesSecondIv,
                    homeAllergiesSubtitleTv, homeAllergiesTitleTv, homeAllergiesTopSeparator,
                    homeAmenitiesLayout, homeAmenitiesTopSeparator, binding_homeAvailabilityLayout,
                    homeAvailabilityTopSeparator, homeBedArrangementsBarrier, homeBedsArrowIv,
                    homeBedsEditTv, homeBedsLayout, homeBedsMissingTv, homeBedsTitleTv,
                    homeBedsTopSeparator, homeCommentsArrowIv, homeCommentsLayout, homeCommentsRv,
                    homeCommentsSeeAllTv, homeCommentsTitleTv, homeContactPreferencesBottomBarrier,
                    homeContactPreferencesClickView, homeContactPreferencesDescriptionTv,
                    homeContactPreferencesEditTv, homeContactPreferencesGroup,
                    homeContactPreferencesTitleTv, homeContactPreferencesTopSeparator,
                    homeDescriptionClickView, homeDescriptionLayout, homeDescriptionTopSeparator,
                    homeFreeGpTopSeparator, homeFreeGpTv, homeGpEditLayout, homeGpEditTitleTv,
                    homeGpEditTopSeparator, homeGpEditTv, homeGpEditValueTv,
                    homeGpNonEditTopSeparator, homeGpNonEditTv, binding_homeHouseRulesLayout,
                    homeHouseRulesTopSeparator, homeIdTopSeparator, homeIdTv, homeInfoClickView,
                    binding_homeInfoLayout, homeInfoTopSeparator, homeLhsBannerBackground,
                    homeLhsBannerContentTv, homeLhsBannerCtaTv, homeLhsBannerGroup, homeLocationTv,
                    homeLocationTypeEditTv, homeLocationTypeLayout, homeLocationTypeMissingTv,
                    homeLocationTypeSubtitleTv, homeLocationTypeTitleTv, homeScrollContentLayout,
                    homeTitleClickView, homeTitleEditTv, homeTitleIncompleteTv,
                    homeTitlePrivateRoomTv, homeTitleTv, binding_homeUserLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, in package:type/entry form, so the message names the id as written in XML
        // rather than a raw number; the root view's own resources are used for this.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced. Only the first
        // missing id is reported; any later ids that are also missing were never looked up, so
        // fixing one gap can reveal the next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.gardevel.android.ui.search.content.widgets.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar

/**
 * A custom behavior for the [ExtendedFloatingActionButton] that makes it ignore Snackbars.
 *
 * The button does not depend on a [Snackbar.SnackbarLayout], so it does not react
 * when a snackbar appears or disappears.
 *
 * @param context The context of the view.
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class DisableFloatingActionButtonBehavior(
    context: Context,
    attrs: AttributeSet
) :
    CoordinatorLayout.Behavior<ExtendedFloatingActionButton>(context, attrs) {

    /**
     * Determines whether the extended floating action button depends on the given view.
     *
     * Returns false for a [Snackbar.SnackbarLayout] and true for any other view.
     */
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ExtendedFloatingActionButton,
        dependency: View
    ): Boolean {
        // Returning true for every view other than a snackbar means any other sibling still
        // triggers onDependentViewChanged, so only snackbar movement is ignored rather than all
        // dependencies. A subclass of SnackbarLayout is also excluded, since the is-check matches
        // subtypes.
        return dependency !is Snackbar.SnackbarLayout
    }
}

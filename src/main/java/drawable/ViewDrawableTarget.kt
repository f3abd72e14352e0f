/*
 * A drawable load target that also exposes the view it is bound to.
 */
package drawable

import android.view.View

interface ViewDrawableTarget<T : View> : DrawableTarget {
    val view: T
}

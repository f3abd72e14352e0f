/*
 * Callbacks for the start, failure and success of a drawable load, each a no-op by default.
 */
package drawable

import android.graphics.drawable.Drawable

interface DrawableTarget {
    fun onLoadStarted(placeholder: Drawable?) {}
    fun onLoadFailed(errorDrawable: Drawable?) {}
    fun onResourceReady(resource: Drawable) {}
}

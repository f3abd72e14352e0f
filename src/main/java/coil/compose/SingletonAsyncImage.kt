package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Displays [model] with the [coil.ImageLoader] provided by [defaultLoader].
 *
 * @param model Either an [coil.request.ImageRequest] or the [coil.request.ImageRequest.data] value.
 * @param contentDescription Text used by accessibility services to describe what this image represents.
 * @param modifier Modifier used to adjust the layout algorithm or draw decoration content.
 * @param transform A callback to transform a new [AsyncImagePainter.State] before it's applied to
 *  the [AsyncImagePainter].
 * @param onState Called when the state of this painter changes.
 * @param alignment Optional alignment parameter used to place the [AsyncImagePainter] in the given
 *  bounds defined by the width and height.
 * @param contentScale Optional scale parameter used to determine the aspect ratio scaling to be used
 *  if the bounds are a different size from the intrinsic size of the [AsyncImagePainter].
 * @param alpha Optional opacity to be applied to the [AsyncImagePainter] when it is rendered onscreen.
 * @param colorFilter Optional [ColorFilter] to apply for the [AsyncImagePainter] when it is rendered
 *  onscreen.
 * @param filterQuality Sampling algorithm applied to a bitmap when it is scaled and drawn into the
 *  destination.
 */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription:String?,
    modifier:Modifier=Modifier,
    transform:(AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State)->Unit)?=null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha:Float= 1f,
    colorFilter:ColorFilter?= null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,

) {
    // The loader is resolved here, during composition, through defaultLoader.current, so providing
    // a different loader higher in the tree changes which one this call uses. Every other argument
    // goes unchanged to the overload that takes an explicit imageLoader. The defaults declared in
    // this signature, such as ContentScale.Fit and the default transform, are therefore the ones
    // callers of this function get. Keep this parameter list in step with that overload.
    AsyncImage(
        model=model,
        contentDescription=contentDescription,
        imageLoader = defaultLoader.current,
        modifier =modifier,
        transform=transform,
        onState=onState,
        alignment=alignment,
        contentScale=contentScale,
        alpha=alpha,
        colorFilter=colorFilter,
        filterQuality=filterQuality

    )
}

/**
 * Displays [model] with the [coil.ImageLoader] provided by [defaultLoader] and reports the
 * state of the request through separate callbacks.
 *
 * @param model Either an [coil.request.ImageRequest] or the [coil.request.ImageRequest.data] value.
 * @param contentDescription Text used by accessibility services to describe what this image represents.
 * @param modifier Modifier used to adjust the layout algorithm or draw decoration content.
 * @param placeholder [Painter] that will be displayed while the request is loading.
 * @param error [Painter] that will be displayed if the request fails.
 * @param fallback [Painter] that will be displayed when the [model] is null.
 * @param onLoading Callback called when the request's state changes to [AsyncImagePainter.State.Loading].
 * @param onSuccess Callback called when the request's state changes to [AsyncImagePainter.State.Success].
 * @param onError Callback called when the request's state changes to [AsyncImagePainter.State.Error].
 * @param alignment Optional alignment parameter used to place the [AsyncImagePainter] in the given
 *  bounds defined by the width and height.
 * @param contentScale Optional scale parameter used to determine the aspect ratio scaling to be used
 *  if the bounds are a different size from the intrinsic size of the [AsyncImagePainter].
 * @param alpha Optional opacity to be applied to the [AsyncImagePainter] when it is rendered onscreen.
 * @param colorFilter Optional [ColorFilter] to apply for the [AsyncImagePainter] when it is rendered
 *  onscreen.
 * @param filterQuality Sampling algorithm applied to a bitmap when it is scaled and drawn into the
 *  destination.
 */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription:String?,
    modifier:Modifier=Modifier,
    placeholder:Painter?=null,
    error:Painter?=null,
    fallback: Painter? = error,
    onLoading:((AsyncImagePainter.State.Loading)->Unit)?=null,
    onSuccess:((AsyncImagePainter.State.Success)->Unit)?=null,
    onError:((AsyncImagePainter.State.Error)->Unit)?=null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha:Float= 1f,
    colorFilter:ColorFilter?= null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,


    ){
    // Same delegation as the overload above, with the loader taken from defaultLoader.current.
    // Here the placeholder, error and fallback painters and the three per-state callbacks are
    // passed through separately, instead of a single transform and onState. Because fallback
    // defaults to error, a caller that sets only error passes the same painter for both. Any
    // callback left null is forwarded as null.
    AsyncImage(
        model=model,
        contentDescription=contentDescription,
        imageLoader=defaultLoader.current,
        modifier=modifier,
        placeholder=placeholder,
        error=error,
        fallback=fallback,
        onLoading=onLoading,
        onSuccess=onSuccess,
        onError = onError,
        alignment=alignment,
        contentScale=contentScale,
        alpha=alpha,
        colorFilter=colorFilter,
        filterQuality=filterQuality
    )

}

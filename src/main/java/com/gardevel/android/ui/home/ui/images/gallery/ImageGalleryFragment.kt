/*
 * Shows home images in a swipeable full-screen pager and can stop swiping at a limit, where it
 * opens a home blocker dialog instead. The view model's state LiveData drives the screen. The
 * first emission builds the pager adapter and sets the start page, and every emission then
 * switches limited scrolling and its limit callback on or off. The blocker dialog reports the
 * chosen action through onAttachFragment, which starts BackActivity with the class name of either
 * the home creation screen or the home edit screen in its extras. The companion builds the
 * argument bundle holding the image list, start position and optional blocker.
 */
package com.gardevel.android.ui.home.ui.images.gallery

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.gardevel.android.R
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.homeCreation.HomeCreationFragment
import com.gardevel.android.databinding.FragmentImageGalleryBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerAction
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerDialogFragment
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.inflate
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.utils.BitmapUiUtils
import app.home2.ImageEntry

class ImageGalleryFragment : BaseFragment() {

    private var _binding: FragmentImageGalleryBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<ImageGalleryViewModel>()

    override val screenName: String get() {
        return "HomeImagesGalleryScreen"
    }

    /**
     * This runs for every child attach, including a blocker dialog that the child fragment manager
     * restores after recreation, so the listener is always set again without the fragment keeping
     * a reference to the dialog.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is HomeBlockerDialogFragment) {
            childFragment.setListener(object : (HomeBlockerAction) -> Unit {
                override fun invoke(homeBlockerAction: HomeBlockerAction) {
                    if (homeBlockerAction is HomeBlockerAction.CreateHome) {
                        createNewHome()
                    } else if (homeBlockerAction is HomeBlockerAction.CompleteHome) {
                        updateCurrentUserHome(homeBlockerAction.homeId)
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false lets the fragment manager add the root view to the container.
        _binding = FragmentImageGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (binding.galleryPager.adapter == null) {
                binding.galleryPager.apply {
                    adapter = ImagePagerAdapter(state.images)
                    currentItem = state.currentPosition
                }
            }

            // Both a null blocker and HomeBlocker.None mean that scrolling is unrestricted.
            if (state.homeBlocker != null && state.homeBlocker != HomeBlocker.None) {
                binding.galleryPager.apply {
                    setScrollingLimited(true)
                    // The callback captures this emission's blocker and is replaced when the next
                    // state arrives.
                    onLimitReached {
                        showPhotoBlocker(state.homeBlocker)
                    }
                }
            } else {
                binding.galleryPager.apply {
                    setScrollingLimited(false)
                    // Clearing the callback stops a blocker from an earlier state from opening
                    // after the restriction is lifted.
                    onLimitReached(null)
                }
            }
        }
    }

    /**
     * The dialog is looked up by the same class-name tag that show uses, which keeps repeated
     * limit hits from stacking dialogs.
     */
    private fun showPhotoBlocker(homeBlocker: HomeBlocker) {
        (childFragmentManager.findFragmentByTag(HomeBlockerDialogFragment::class.java.name) as? HomeBlockerDialogFragment)?.let { dialog ->
            if (dialog.dialog?.isShowing == true && !dialog.isRemoving) {
                return // Already showing, prevent duplicate pop-ups.
            }
        }
        // DialogFragment.show commits a transaction, which throws once the state has been saved,
        // so the dialog is skipped instead.
        if (!childFragmentManager.isStateSaved) {
            HomeBlockerDialogFragment.newInstance(homeBlocker)
                .show(childFragmentManager, HomeBlockerDialogFragment::class.java.name)
        }
    }

    private fun updateCurrentUserHome(homeId: Int) {
        // When the fragment is detached the context is null and nothing is launched.
        context?.also {
            val className = HomeEditFragment::class.java.name
            val bundleBuilder = HomeEditFragment.newInstanceBundle(homeId)
            val backIntent = BackActivity.intent(it, false)
            val bundle = Bundle()
            // The builder first writes the edit screen's arguments for homeId, and then the
            // className entry is added next to them in the same bundle.
            bundleBuilder(bundle)
            bundle.putString("className", className)
            backIntent.putExtras(bundle)
            startActivity(backIntent)
        }
    }

    private fun createNewHome() {
        val className = HomeCreationFragment::class.java.name
        val backIntent = BackActivity.intent(context, false)
        val bundle = Bundle()
        bundle.putString("className", className)
        backIntent.putExtras(bundle)
        startActivity(backIntent)
    }

    /**
     * [PagerAdapter] used by this Fragment.
     */
    internal class ImagePagerAdapter(private var images: List<ImageEntry>): PagerAdapter() {

        /**
         * Each page inflates its own layout and loads its image on its own. Both Glide callbacks
         * hide the progress bar and show the image view, so the spinner ends whether the load
         * succeeds or fails.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = container.inflate(R.layout.item_home_image)
            val imageView = view.findViewById<PhotoView>(R.id.image_container)
            val progressBar = view.findViewById<ProgressBar>(R.id.gallery_progress)
            val listener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.gone()
                    imageView?.visible()
                    // Returning false leaves Glide's normal handling in place, so the placeholder,
                    // error image or loaded image is still set on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.gone()
                    imageView?.visible()
                    return false
                }
            }
            // A null or blank value is treated as having no image and takes the placeholder branch
            // without any network load.
            val imageUrl = images[position].q()?.takeUnless { it.isBlank() }
            if (imageUrl != null) {
                GlideApp.with(view)
                    .loadWithTimeout(BitmapUiUtils.createFullScreenUrl(imageUrl))
                    .centerInsideTransform(placeholder = container.context.drawable(R.drawable.ic_home_placeholder))
                    .addListener(listener)
                    .into(imageView)
            } else {
                // No usable image: show the placeholder directly
                progressBar?.gone()
                imageView?.apply {
                    setImageDrawable(container.context.drawable(R.drawable.ic_home_placeholder))
                    visible()
                }
            }

            // The inflated view is both added to the pager and returned as the page key, which is
            // why isViewFromObject compares by identity and destroyItem casts the key back to a
            // View.
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * The count is fixed by the list passed at construction, since nothing here replaces
         * images.
         */
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean =
            view === `object`
    }

    /**
     * These are the keys under which newInstanceBundle stores the gallery arguments.
     */
    companion object {
        const val ARG_IMAGES = "com.gardevel.android.home.ui.images.ListImages"
        const val ARG_CURRENT_POSITION = "com.gardevel.android.home.ui.images.CurrentPosition"
        const val ARG_PHOTO_BLOCKER = "com.gardevel.android.home.ui.images.PhotoBlocker"

        /**
         * Bundle used to create and prepare the [ImageGalleryFragment] to be shown by
         * [BackActivity].
         */
        fun newInstanceBundle(
            images: List<ImageEntry>,
            currentPosition: Int,
            photoBlocker: HomeBlocker? = null
        ): (Bundle) -> Unit = { bundle: Bundle ->
            bundle.run {
                // putParcelableArrayList requires an ArrayList, so any List is copied first. A
                // null photoBlocker is stored as a null entry under its key.
                putParcelableArrayList(ARG_IMAGES, ArrayList(images))
                putInt(ARG_CURRENT_POSITION, currentPosition)
                putParcelable(ARG_PHOTO_BLOCKER, photoBlocker)
            }
        }
    }
}

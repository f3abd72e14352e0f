/*
 * Runs a multi-step home-creation flow in which the view model decides the current step and this
 * activity only renders it. The buttons pass user intent to the view model: back cancels, skip
 * advances and next saves. The activity reacts through two LiveData observers. currentStep swaps
 * in the matching fragment and updates the progress bar and button visibility, while state drives
 * the next button's enabled, loading and error display. Fragments are tagged and put on the back
 * stack under their class name, so returning to a step pops back to its existing instance, and a
 * null step ends the flow.
 */
package com.gardevel.android.ui.homecreation

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.gardevel.android.R
import com.gardevel.android.databinding.ActivityNewHomeBinding
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.homecreation.amenities.NewHomeAmenitiesFragment
import com.gardevel.android.ui.homecreation.availabilities.NewHomeAvailabilitiesFragment
import com.gardevel.android.ui.homecreation.description.NewHomeDescriptionFragment
import com.gardevel.android.ui.homecreation.images.NewHomeImagesFragment
import com.gardevel.android.ui.homecreation.location.NewHomeLocationFragment
import com.gardevel.android.ui.homecreation.space.NewHomeSpaceFragment
import com.gardevel.android.ui.homecreation.summary.NewHomeSummaryFragment
import com.gardevel.android.ui.homecreation.type.NewHomeTypeFragment
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.widgets.fadeVisibleOrFadeGone
import com.gardevel.android.ui.subscription.plan.SubscriptionPlanFragment
import com.gardevel.android.ui.utils.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomeActivity : AbstractActivity<NewHomeViewModel>() {

    private lateinit var binding: ActivityNewHomeBinding

    override val viewModel: NewHomeViewModel by viewModels()

    override fun getThemeResId(): Int = ThemeUtils.mainTheme

    /**
     * System back does not call super; it only asks the view model to cancel the step, so any
     * screen change or exit depends on the step the view model emits next.
     */
    override fun onBackPressed() {
        viewModel.cancelStep()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_new_home, menu)

        // The help item uses an action view, so its click is handled on that view here;
        // onOptionsItemSelected below handles only the up button.
        menu?.findItem(R.id.menu_new_home_help)?.actionView?.setOnClickListener {
            // Opens the help page in a WebViewFragment, passing the URL string resource under the
            // key the fragment is given.
            startBackActivity(
                fragmentName = WebViewFragment::class.java.name,
                args = { putString("com.gardevel.android.webview.url", this@NewHomeActivity.getString(R.string.new_home_help_url)) })
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button, drawn as a close icon in initView, finishes at once and skips cancelStep,
        // unlike system back and the back button.
        if (item.itemId == android.R.id.home) {
            finish()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initView() {
        setSupportActionBar(binding.newHomeToolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(drawable(R.drawable.ic_close))
        }

        binding.newHomeBackBtn.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                onBackPressed()
            }
        }

        binding.newHomeSkipBtn.apply {
            paintFlags = binding.newHomeBackBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                viewModel.nextStep()
            }
        }

        // Next only asks the view model to save; loading, errors and any step change come back
        // through the state and currentStep observers.
        binding.newHomeNextBtn.setOnClickListener { viewModel.saveStep() }

        // Widens the progress bar by getPx(8) pixels through scaleX, which needs the real width.
        // For example, a width of 400 with getPx(8) = 16 gives 416 / 400 = 1.04. If the view has
        // not been laid out yet, the width is not known, so the scale is set after the first
        // layout instead.
        binding.newHomeProgressIndicator.run {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val scaleX = (width + getPx(8)).toFloat() / width

                this.scaleX = scaleX
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so the scale is applied once, on the first
                        // layout pass only.
                        v.removeOnLayoutChangeListener(this)

                        val scaleX = (width + getPx(8)).toFloat() / width

                        this@run.scaleX = scaleX
                    }
                })
            }
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            currentStep.observe(this@NewHomeActivity) { currentStep ->
                updateUiForStep(currentStep)
            }
            // canContinue sets whether next is enabled. isLoading shows the button's spinner;
            // otherwise the spinner is hidden and a pending error is reported from the callback
            // passed to hideLoading.
            state.observe(this@NewHomeActivity) { state ->
                updateNextButton(state.canContinue)

                if (state.isLoading) {
                    binding.newHomeNextBtn.showLoading()
                } else {
                    binding.newHomeNextBtn.hideLoading(lifecycle) {
                        state.error?.let {
                            handleError(it, binding.newHomeNextBtn)
                            // Clearing the error in the view model keeps it from being shown again
                            // when LiveData redelivers the last state, as it does when an observer
                            // becomes active again.
                            viewModel.consumeError()
                        }
                    }
                }
            }
        }
    }

    private fun updateNextButton(enable: Boolean) {
        binding.newHomeNextBtn.enableOrDisable(enable)
    }

    /**
     * Maps a step to its fragment and shows it, or ends the flow on null. Then it syncs the
     * progress, the back and skip visibility and the next button.
     */
    private fun updateUiForStep(step: NewHomeStep?) {
        if (step != null) {
            // Set when the step's fragment is already in the fragment manager
            var isExisting = false
            val fragment: Fragment = when (step) {
                // Each branch looks up a fragment tagged with the class name and keeps it only if
                // its runtime class is exactly that class. A match sets isExisting and is reused;
                // otherwise a fresh instance is created and is not yet attached.
                NewHomeStep.HOME_TYPE -> (supportFragmentManager.findFragmentByTag(NewHomeTypeFragment::class.java.name)
                    ?.takeIf { it::class.java.name == NewHomeTypeFragment::class.java.name } as? NewHomeTypeFragment)
                    ?.let {
                        isExisting = true
                        it
                    }
                    ?: NewHomeTypeFragment()
                NewHomeStep.HOME_LOCATION -> (supportFragmentManager.findFragmentByTag(NewHomeLocationFragment::class.java.name)
                    ?.takeIf { it::class.java.name == NewHomeLocationFragment::class.java.name } as? NewHomeLocationFragment)
                    ?.let {
                        isExisting = true
                        it
                    }
                    ?: NewHomeLocationFragment()
                NewHomeStep.HOME_SPACE -> (supportFragmentManager.findFragmentByTag(NewHomeSpaceFragment::class.java.name)
                    ?.takeIf { it::class.java.name == NewHomeSpaceFragment::class.java.name } as? NewHomeSpaceFragment)
                    ?.let {
                        isExisting = true
                        it
                    }
                    ?: NewHomeSpaceFragment()
                NewHomeStep.HOME_AMENITIES -> (supportFragmentManager.findFragmentByTag(NewHomeAmenitiesFragment::class.java.name)
                    ?.takeIf { it::class.java.name == NewHomeAmenitiesFragment::class.java.name } as? NewHomeAmenitiesFragment)
                    ?.let {
                        isExisting = true
                        it
                    }
                    ?: NewHomeAmenitiesFragment()
                NewHomeStep.HOME_DESCRIPTION -> (supportFragmentManager.findFragmentByTag(NewHomeDescriptionFragment::class.java.name)
                    ?.takeIf { it::class.java.name == NewHomeDescriptionFragment::class.java.name } as? NewHomeDescriptionFragment)
                    ?.let {
                        isExisting = true
                        it
                    }
                    ?: NewHomeDescriptionFragment()
                NewHomeStep.HOME_PICTURES -> (supportFragmentManager.findFragmentByTag(NewHomeImagesFragment::class.java.name)
                    ?.takeIf { it::class.java.name == NewHomeImagesFragment::class.java.name } as? NewHomeImagesFragment)
                    ?.let {
                        isExisting = true
                        it
                    }
                    ?: NewHomeImagesFragment()
                NewHomeStep.HOME_AVAILABILITIES -> (supportFragmentManager.findFragmentByTag(NewHomeAvailabilitiesFragment::class.java.name)
                    ?.takeIf { it::class.java.name == NewHomeAvailabilitiesFragment::class.java.name } as? NewHomeAvailabilitiesFragment)
                    ?.let {
                        isExisting = true
                        it
                    }
                    ?: NewHomeAvailabilitiesFragment()
                NewHomeStep.HOME_SUMMARY -> (supportFragmentManager.findFragmentByTag(NewHomeSummaryFragment::class.java.name)
                    ?.takeIf { it::class.java.name == NewHomeSummaryFragment::class.java.name } as? NewHomeSummaryFragment)
                    ?.let {
                        isExisting = true
                        it
                    }
                    ?: NewHomeSummaryFragment()
            }

            // If the step's fragment is already visible, nothing is done, so a repeated emission
            // of the same step adds no duplicate transaction.
            if (!fragment.isVisible) {
                if (isExisting) {
                    // popBackStack with the entry name and flags 0 pops every entry above that one
                    // and leaves it on top. For example, with type, location, space on the stack,
                    // going to location removes the space entry.
                    supportFragmentManager.popBackStack(fragment::class.java.name, 0)
                } else {
                    supportFragmentManager.beginTransaction()
                        .apply {
                            val supportFragments = supportFragmentManager.fragments

                            // The slide animations are set only when a fragment is already
                            // present, so the first step appears without sliding in.
                            if (supportFragments.isNotEmpty()) {
                                setCustomAnimations(
                                    com.gardevel.android.R.anim.partial_slide_fade_in_from_right,
                                    com.gardevel.android.R.anim.hold,
                                    com.gardevel.android.R.anim.hold,
                                    com.gardevel.android.R.anim.partial_slide_fade_out_to_right
                                )
                            }

                            replace(
                                R.id.new_home_container,
                                fragment,
                                fragment::class.java.name
                            )
                            // The back stack name matches the tag and the class name, which is
                            // what the popBackStack call above looks up to return to an existing
                            // step.
                            addToBackStack(fragment::class.java.name)
                        }.commit()
                }
            }
        } else {
            // A null step ends the flow
            if (viewModel.canShowSubscription()) {
                // FLAG_ACTIVITY_FORWARD_RESULT hands the result target of this activity to the
                // subscription screen, since this activity finishes right after starting it.
                startBackActivity(
                    fragmentName = SubscriptionPlanFragment::class.java.name,
                    flags = listOf(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                )
            }

            // The activity finishes after a null step whether or not the subscription screen was
            // started.
            finish()
        }

        if (step != null) {
            // Progress is the step's fraction scaled to the bar's max, animated; for example, 0.25
            // with a max of 100 sets 25.
            binding.newHomeProgressIndicator.setProgressCompat(
                (step.currentProgress() * binding.newHomeProgressIndicator.max).toInt(),
                true
            )
            binding.newHomeBackBtn.fadeVisibleOrFadeGone(step.canGoBack())
            binding.newHomeSkipBtn.fadeVisibleOrFadeGone(step.isSkippable())
            // Clears any spinner left from the previous step; unlike the call in the state
            // observer, this passes no error callback.
            binding.newHomeNextBtn.hideLoading(lifecycle)
        }
    }
}

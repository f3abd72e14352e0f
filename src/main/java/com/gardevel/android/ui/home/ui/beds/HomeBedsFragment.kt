/*
 * Screen that lists a home's beds. The HomeBeds object arrives through the fragment arguments, is
 * read lazily, turned into a list and handed to HomeBedsAdapter inside a linear RecyclerView. On
 * view creation the toolbar title is set and the shared layout's save button is hidden.
 * newInstanceBundle gives callers a lambda that writes the argument into a bundle.
 */
package com.gardevel.android.ui.home.ui.beds

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentCommonDetailsBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.home.data.HomeBeds
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.gone

class HomeBedsFragment : BaseFragment() {

    override val screenName: String
        get() = "HomeViewBedsScreen"

    private var _binding: FragmentCommonDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * because _binding is cleared to release the view hierarchy.
     */
    private val binding get() = _binding!!
    /**
     * Uses a default HomeBeds() when arguments or the parcelable are missing. API 33 and later use
     * the typed getParcelable overload, while older versions cast the result of the deprecated
     * call.
     */
    private val homeBeds: HomeBeds by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARG_HOME_BEDS, HomeBeds::class.java)
            } else {
                @Suppress("DEPRECATION") (it.getParcelable(ARG_HOME_BEDS) as? HomeBeds)
            }
        } ?: HomeBeds()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarListener?.setToolbarTitle(string(R.string.home_details_beds_title))
        binding.run {
            commonDetailsRecyclerView.setHasFixedSize(true)
            commonDetailsRecyclerView.layoutManager = LinearLayoutManager(activity)
            commonDetailsRecyclerView.adapter = HomeBedsAdapter(activity, homeBeds.toList())
            commonDetailsSave.gone()
        }
    }

    companion object {
        private const val ARG_HOME_BEDS = "com.gardevel.android.home.ui.beds.HomeBeds"

        /**
         * Returns a lambda rather than a Bundle, so the caller applies it to its own bundle. Null
         * beds write nothing, and the fragment then falls back to its default.
         */
        fun newInstanceBundle(beds: HomeBeds?): (Bundle) -> Unit =
            { bundle -> beds?.let { bundle.putParcelable(ARG_HOME_BEDS, it) } }
    }
}

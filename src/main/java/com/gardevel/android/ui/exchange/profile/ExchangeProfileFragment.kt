/*
 * Displays a summary of one exchange contact: photo, name, spoken languages, response rate, last
 * connection, rating and exchange count. The contact id comes from the fragment arguments set by
 * newInstance and is used to ask the view model for the user once, in onCreate. observeViewModel
 * watches the resulting resource and, on success, hands the profile to init, which fills the
 * binding and reveals the content. The binding exists only between onCreateView and onDestroyView,
 * so every view access must happen inside that window.
 */
package com.gardevel.android.ui.exchange.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentExchangeProfileBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.helpers.WsToItemsCheckedHelper
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.profile.ui.ProfileActivity
import com.gardevel.android.ui.utils.BitmapUiUtils
import dagger.hilt.android.AndroidEntryPoint
import user.UserProfile
import dates.DateFormatter
import java.util.Locale

/**
 * Shows information about a user (interlocutor) of an exchange.
 *
 * The full profile opens in [ProfileActivity].
 */

@Suppress("unused")
@AndroidEntryPoint
class ExchangeProfileFragment : Hilt_ExchangeProfileFragment() {

    override val viewModel by viewModels<ExchangeProfileViewModel>()

    override val screenName: String = "conversation_profile_screen"
    private var _binding: FragmentExchangeProfileBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the backing field.
     */
    private val binding: FragmentExchangeProfileBinding
        get() = _binding!!

    /**
     * Null when the argument is missing, in which case no fetch is started.
     */
    private val interlocutorId: Int? by lazy {
        arguments?.let {
            if (it.containsKey(ARG_INTERLOCUTOR_ID)) it.getInt(ARG_INTERLOCUTOR_ID) else null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onViewCreated, so recreating the view does not trigger
        // another request.
        interlocutorId?.let { viewModel.fetchContactUser(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentExchangeProfileBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    internal fun init(profile: UserProfile) = with(binding) {
        with(profile) {

            // A blank picture id is treated like a missing one and shows the placeholder.
            val img = pictureId.takeIf { it.isNotBlank() }

            if (img != null) {
                GlideApp
                    .with(this@ExchangeProfileFragment)
                    .loadWithTimeout(BitmapUiUtils.createUserPictureUrl(img))
                    .circleTransform(
                        drawable(context, R.drawable.ic_person_round_placeholder),
                        drawable(context, R.drawable.ic_person_round_placeholder)
                    )
                    .into(exchangeProfileIv)
            } else {
                exchangeProfileIv.setImageResource(R.drawable.ic_person_round_placeholder)
            }
            exchangeProfileNameTv.setText(name)
            val languageBuilder = StringBuilder(string(R.string.inbox_profile_speaks))
            languageBuilder.append(" ")
            // A null connectionInfo passes 0 as the id.
            val availableLanguages = WsToItemsCheckedHelper.getAvailableLanguages(
                connectionInfo?.id ?: 0
            )

            val checkedLanguages = availableLanguages.filter { it.isChecked }.map { it.name }

            // Joins checked names with a comma and space only between entries, so English and
            // French give "English, French" after the prefix; with none checked the text is just
            // the prefix and a trailing space.
            checkedLanguages.forEachIndexed { index, languageName ->
                languageBuilder.append(languageName)
                if (index < checkedLanguages.size - 1) {
                    languageBuilder.append(", ")
                }
            }
            exchangeProfileLanguageTv.setText(languageBuilder.toString())
            // The doubled percent sign prints a literal percent, so a rate of 85 becomes "85%".
            exchangeProfileResponseRateTv.setText(
                java.lang.String.format(
                    Locale.getDefault(),
                    "%d%%",
                    responseRate
                )
            )
            exchangeProfileResponseLastConnectionTv.setText(DateFormatter.format(connectionInfo?.lastConnection))
            // A null rating counts as 0 and hides the bar, so the non-null assertion below is
            // reached only for a positive value.
            if ((rating ?: 0f) > 0f) {
                exchangeProfileRatingsRb.rating = rating!!
                exchangeProfileRatingsRb.visible()
            } else {
                exchangeProfileRatingsRb.gone()
            }
            // The count serves both to pick the plural form and as the format argument, so 3
            // selects the form for three and inserts 3.
            if ((exchangesCount ?: 0) > 0) {
                exchangeProfileExchangesTv.setText(
                    resources.getQuantityString(
                        R.plurals.exchange,
                        exchangesCount!!,
                        exchangesCount
                    )
                )
            } else {
                exchangeProfileExchangesTv.gone()
            }
            exchangeProfileMoreBtn.setSafeOnClickListener { openProfile() }
            exchangeProfileIv.setOnClickListener { openProfile() }
            // Content becomes visible only after every field above has been set.
            exchangeProfileContent.visible()
        }
    }

    private fun observeViewModel() {
        // Observing with the view lifecycle owner stops updates when the view is destroyed,
        // matching the lifetime of the binding.
        viewModel.contactUser.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.exchangeProfileLoader.showDelayed(lifecycle)
                is Resource.Success -> binding.exchangeProfileLoader.hideDelayed { init(resource.data) }
                is Resource.Error -> binding.exchangeProfileLoader.hideDelayed { handleError(resource.errorUi) }
            }
        }
    }

    private fun openProfile() {
        startActivity(
            ProfileActivity.intent(
                requireActivity(),
                interlocutorId.toString(),
                false
            )
        )
    }

    companion object {
        /**
         * Bundle key shared by newInstance and the lazy id lookup.
         */
        private const val ARG_INTERLOCUTOR_ID = "com.gardevel.android.presentation.exchange.profile.Id"

        /**
         * Passing the id through arguments lets it survive fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(id: Int) = ExchangeProfileFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_INTERLOCUTOR_ID, id)
            }
        }
    }
}

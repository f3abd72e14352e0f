/*
 * Lets the user choose between a guestpoints exchange and a reciprocal exchange. It highlights the
 * chosen option and shows a description built from the interlocutor's name and host role.
 * Arguments are written by the lambda from newInstanceBundle, read lazily, and used in
 * onViewCreated to preselect the starting option. The isSelected flags of the two option layouts
 * hold the only selection state. The validate button reads them and, only when the choice differs
 * from the initial type, puts an ExchangeTypeSelectedEvent into the result Intent before finishing
 * the activity.
 */
package com.gardevel.android.ui.exchange.details.request.type

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentExchangeTypeBinding
import com.gardevel.android.ui.exchange.details.infos.event.ExchangeRequestEvent.ExchangeTypeSelectedEvent
import com.gardevel.android.ui.global.base.BaseViewModelFragment
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.delegates.IntentExtraParcelableDelegate
import com.gardevel.android.ui.ktextensions.setResult
import com.gardevel.android.ui.ktextensions.themeColor

class ExchangeTypeFragment : BaseViewModelFragment<FragmentExchangeTypeBinding, BaseViewModel>() {

    companion object {
        private const val ARG_CONVERSATION_ID =
            "com.gardevel.android.presentation.exchange.details.request.type.ConversationId"
        private const val ARG_EXCHANGE_TYPE = "com.gardevel.android.ui.ExchangeType"
        private const val ARG_HOME_ID =
            "com.gardevel.android.presentation.exchange.details.request.type.HomeId"
        private const val ARG_INTERLOCUTOR_NAME =
            "com.gardevel.android.presentation.exchange.details.request.type.InterlocutorName"
        private const val ARG_IS_HOST =
            "com.gardevel.android.presentation.exchange.details.request.type.IsHost"

        private val exchangeTypeSelectedDelegate = IntentExtraParcelableDelegate<ExchangeTypeSelectedEvent>()
        /**
         * Extension property that stores and reads an ExchangeTypeSelectedEvent on an Intent
         * through the shared delegate. The validate click uses it to attach the chosen type, home
         * and conversation.
         */
        var Intent.exchangeTypeSelected by exchangeTypeSelectedDelegate

        /**
         * Returns a lambda that fills a Bundle the caller supplies, rather than a Bundle itself.
         * The type is stored by enum name. A null optional value leaves its key out entirely,
         * which argHomeId and argConversationId detect with containsKey instead of reading a
         * default 0.
         */
        fun newInstanceBundle(
            exchangeType: ExchangeType,
            interlocutorName: String?,
            isHost: Boolean,
            homeId: Int?,
            conversationId: Int?
        ): (Bundle) -> Unit = {
            it.putString(ARG_EXCHANGE_TYPE, exchangeType.name)
            if (interlocutorName != null) it.putString(ARG_INTERLOCUTOR_NAME, interlocutorName)
            it.putBoolean(ARG_IS_HOST, isHost)
            if (homeId != null) it.putInt(ARG_HOME_ID, homeId)
            if (conversationId != null) it.putInt(ARG_CONVERSATION_ID, conversationId)
        }
    }

    private var _binding: FragmentExchangeTypeBinding? = null
    private val binding: FragmentExchangeTypeBinding
        get() = _binding!!

    override val screenName = "exchange_type"

    override val viewModel: BaseViewModel by viewModels()

    /**
     * A missing name becomes an empty string, which is then inserted into the description text.
     */
    private val argInterlocutorName: String by lazy { arguments?.getString(ARG_INTERLOCUTOR_NAME) ?: "" }
    private val argIsHost: Boolean by lazy { arguments?.getBoolean(ARG_IS_HOST) ?: false }
    /**
     * Maps the stored name back by comparing it with the two enum names. A missing or unknown
     * value gives null, so neither option starts selected.
     */
    private val argInitialExchangeType: ExchangeType? by lazy {
        when (arguments?.getString(ARG_EXCHANGE_TYPE)) {
            ExchangeType.RECIPROCAL.name -> ExchangeType.RECIPROCAL
            ExchangeType.WITH_GUESTPOINTS.name -> ExchangeType.WITH_GUESTPOINTS
            else -> null
        }
    }
    /**
     * null when there are no arguments or when the key was left out.
     */
    private val argHomeId: Int? by lazy { arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID) }
    /**
     * Uses the same containsKey check as argHomeId, so an absent key stays null rather than 0.
     */
    private val argConversationId: Int? by lazy {
        arguments?.takeIf { it.containsKey(ARG_CONVERSATION_ID) }?.getInt(ARG_CONVERSATION_ID)
    }

    // UI METHODS

    private fun refreshDescription(isReciprocal: Boolean) {
        // Animates the text and layout change. It needs a live binding, so it may only be called
        // between onCreateView and onDestroyView.
        TransitionManager.beginDelayedTransition(binding.exchangeTypeLayout)
        // The view factory set in onViewCreated is installed before the first call here.
        binding.exchangeTypeGpDescriptionTv.setText(
            when {
                // The reciprocal text uses the name twice. Otherwise argIsHost picks the host or
                // guest wording.
                isReciprocal -> getString(
                    R.string.exchange_type_guestpoints_reciprocal_description,
                    argInterlocutorName,
                    argInterlocutorName,
                )
                argIsHost -> getString(
                    R.string.exchange_type_guestpoints_host_description,
                    argInterlocutorName
                )
                else -> getString(
                    R.string.exchange_type_guestpoints_guest_description,
                    argInterlocutorName
                )
            }
        )
    }

    private fun updateGpViews(isSelected: Boolean) {
        // Selected options take the theme's primary color and unselected ones take primaryText.
        // The reciprocal method below follows the same rule.
        @ColorInt val color = if (isSelected) themeColor(R.attr.primary)
        else themeColor(R.attr.primaryText)
        binding.exchangeTypeGpIv.setColorFilter(color)
        binding.exchangeTypeGpTv.setTextColor(color)
    }

    private fun updateReciprocalViews(isSelected: Boolean) {
        @ColorInt val color = if (isSelected) themeColor(R.attr.primary)
        else themeColor(R.attr.primaryText)
        binding.exchangeTypeReciprocalIv.setColorFilter(color)
        binding.exchangeTypeReciprocalTv.setTextColor(color)
    }

    // LIFECYCLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExchangeTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone; any later access through binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarListener?.setToolbarTitle(getString(R.string.inbox_details_exchange_type_title))

        with(binding) {
            exchangeTypeGpLayout.setOnClickListener {
                // Clicking the option that is already selected does nothing, so it can never be
                // deselected. Otherwise it becomes selected, and the other option is cleared and
                // recolored.
                if (!it.isSelected) {
                    it.isSelected = !it.isSelected
                    exchangeTypeReciprocalLayout.isSelected = false
                    updateGpViews(it.isSelected)
                    updateReciprocalViews(!it.isSelected)
                    refreshDescription(false)
                }
            }

            exchangeTypeReciprocalLayout.setOnClickListener {
                if (!it.isSelected) {
                    it.isSelected = !it.isSelected
                    exchangeTypeGpLayout.isSelected = false
                    updateReciprocalViews(it.isSelected)
                    updateGpViews(!it.isSelected)
                    refreshDescription(true)
                }
            }

            exchangeTypeValidateBtn.setOnClickListener {
                // If neither layout is selected, the choice falls back to RECIPROCAL.
                val type: ExchangeType =
                    if (exchangeTypeGpLayout.isSelected) ExchangeType.WITH_GUESTPOINTS
                    else ExchangeType.RECIPROCAL
                // Example: the initial type is RECIPROCAL and the user taps guestpoints, so
                // WITH_GUESTPOINTS differs and a result is set. If the initial type was null and
                // nothing was tapped, RECIPROCAL still differs from null and is sent. The activity
                // finishes in every case.
                if (type != argInitialExchangeType) {
                    setResult {
                        Intent().apply {
                            exchangeTypeSelected = ExchangeTypeSelectedEvent(
                                type = type, homeId = argHomeId, conversationId = argConversationId
                            )
                        }
                    }
                }
                activity?.finish()
            }
        }

        // Builds each text view for the description with 16sp text, centered alignment and a 1.3
        // line-spacing multiplier.
        binding.exchangeTypeGpDescriptionTv.setFactory {
            return@setFactory TextView(binding.exchangeTypeGpDescriptionTv.context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setLineSpacing(0f, 1.3f)
            }
        }

        // Mirrors the click handlers for the initial type. A null type leaves both options
        // unselected and the description untouched.
        when (argInitialExchangeType) {
            ExchangeType.WITH_GUESTPOINTS -> {
                binding.exchangeTypeGpLayout.isSelected = true
                updateGpViews(true)
                updateReciprocalViews(false)
                refreshDescription(false)
            }
            ExchangeType.RECIPROCAL -> {
                binding.exchangeTypeReciprocalLayout.isSelected = true
                updateReciprocalViews(true)
                updateGpViews(false)
                refreshDescription(true)
            }
            else -> Unit
        }
    }
}

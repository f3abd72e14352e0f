/*
 * Lets the user pick a guest count for an exchange request and returns it to the calling activity.
 * onCreate reads the approval flag, the exchange id, and the current and maximum guest counts from
 * the fragment arguments. init then wires the picker, which writes every change back into
 * nbGuests. The validate button puts that count, with the exchange id, into a result Intent and
 * finishes the activity, asking for confirmation first when the exchange is approved. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.exchange.details.request.guests

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentExchangeGuestsBinding
import com.gardevel.android.ui.exchange.details.infos.event.ExchangeRequestEvent
import com.gardevel.android.ui.global.base.BaseViewModelFragment
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.delegates.IntentExtraParcelableDelegate
import com.gardevel.android.ui.ktextensions.setResult

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ExchangeGuestsFragment : BaseViewModelFragment<FragmentExchangeGuestsBinding, BaseViewModel>() {

    companion object {
        /**
         * Extension property, backed by IntentExtraParcelableDelegate, through which this fragment
         * writes the selected event and callers read it from the result Intent.
         */
        var Intent.guestsSelectedEvent: ExchangeRequestEvent.NbGuestsSelectedEvent? by IntentExtraParcelableDelegate()
    }

    private var _binding: FragmentExchangeGuestsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding: FragmentExchangeGuestsBinding get() = _binding!!


    private var isApproved: Boolean = false

    private var exchangeId: Int = 0

    private var maxGuests: Int = 0

    private var nbGuests: Int = 0

    private fun init() {
        toolbarListener?.setToolbarTitle(getString(R.string.search_guest_title))

        binding.apply {
            exchangeGuestsPicker.run {
                setMax(maxGuests)
                setMin(1, true)
                // Keeps nbGuests in step with the picker, so validate sends the last value chosen.
                setListener { newValue -> nbGuests = newValue }
                setValue(nbGuests)
            }

            exchangeGuestsValidateBtn.setOnClickListener {
                // A pre-approved exchange needs a confirmation before the guest count is changed
                if (!isApproved) validate()
                else MaterialAlertDialogBuilder(requireContext()).run {
                    setMessage(getString(R.string.inbox_change_preapproved_exchange))
                    setTitle(getString(R.string.exchange_generic_confirm_title))
                    setPositiveButton(R.string.yes) { _, _ ->
                        validate()
                    }
                    setNegativeButton(R.string.no) { d, _ ->
                        d.dismiss()
                    }
                    create()
                }.show()
            }
        }
    }

    private fun validate() {
        setResult {
            Intent().apply {
                // The event pairs the exchange id read in onCreate with the picked count;
                // finishing the activity afterwards hands the result back to the caller.
                guestsSelectedEvent = ExchangeRequestEvent.NbGuestsSelectedEvent(exchangeId, nbGuests)
            }
        }
        activity?.finish()
    }

    override val screenName = "exchange_guests"

    override val viewModel: BaseViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            isApproved = getBoolean("approved")
            exchangeId = getInt("exchangeId")
            // The default of 2 applies only when the key is absent; a stored -1 is also turned
            // into 2 below, while a missing maxGuests stays 0.
            nbGuests = getInt("nbGuests", 2)
            maxGuests = getInt("maxGuests")
            if (nbGuests == -1) {
                nbGuests = 2
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExchangeGuestsBinding.inflate(inflater,container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }
}

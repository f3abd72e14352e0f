/*
 * Shows the currency codes from a string array resource as a list and saves the chosen one to the
 * user's profile. onViewCreated seeds the view model's current code from the "userCurrency"
 * argument (falling back to "EUR"), starts observing, then has the view model build Currency
 * objects, which reach the adapter along with the current code. Selections return through
 * onCurrencySelected, and the save button stays in its loading state until the update event
 * arrives. The binding is valid only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.currency.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentCurrencyBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseViewModelFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CurrencyFragment : BaseViewModelFragment<FragmentCurrencyBinding, CurrencyViewModel>(), CurrencyListener {

    override val screenName: String = "currenciesx"

    private val currencyViewModel: CurrencyViewModel by viewModels()
    private val currencyAdapter: CurrencyAdapter by lazy { CurrencyAdapter(this) }
    private var _binding: FragmentCurrencyBinding? = null
    /**
     * Throws if read outside the view lifecycle, such as after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private val currencyCodes: List<String> by lazy {
        // Without a context this gives an empty list. Being lazy, the resource is read once per
        // fragment instance.
        context?.resources?.getStringArray(R.array.currencies)?.toList() ?: arrayListOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCurrencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()

        val userCurrency = arguments?.getString("userCurrency", "EUR") ?: "EUR"
        // Set before observing so that the adapter init reads this code rather than the "EUR"
        // fallback.
        viewModel.currentCurrency.value = userCurrency
        observeViewModel()
        viewModel.buildCurrencies(currencyCodes)
    }

    private fun initUI() {
        with(binding) {
            currencyRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = currencyAdapter
            }
            currencySaveButton.setOnClickListener {
                currencySaveButton.showLoading()
                viewModel.updateUserCurrency()
            }

        }
    }

    private fun observeViewModel() {
        viewModel.currencies.observe(viewLifecycleOwner) {
            it?.let { currencies ->
                currencyAdapter.init(viewModel.currentCurrency.value ?: "EUR", currencies)
            }
        }
        // Any update result, success or failure, takes the save button out of its loading state.
        viewModel.updateCurrency.observe(viewLifecycleOwner, EventObserver { binding.currencySaveButton.hideLoading(lifecycle) })
    }

    override fun onCurrencySelected(currencyCode: String) {
        // Assigns only on change, so observers are not notified again for the same code.
        if (currencyCode != viewModel.currentCurrency.value) viewModel.currentCurrency.value = currencyCode
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val viewModel: CurrencyViewModel get() = currencyViewModel
}

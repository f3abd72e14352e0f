/*
 * Inflates the error layout and wires its retry button to onRetryError on errorListener, a
 * nullable listener this class reads but does not declare, so a click does nothing while it is
 * null.
 */
package com.gardevel.android.ui.errors.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gardevel.android.databinding.FragmentErrorBinding
import com.gardevel.android.ui.global.base.BaseFragment

class ErrorFragment : BaseFragment() {

    private var _binding: FragmentErrorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override val screenName = "ErrorScreen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorRetry.setOnClickListener { errorListener?.onRetryError() }
    }
}

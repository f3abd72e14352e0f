/*
 * Full-screen, non-cancellable dialog shown during maintenance. The close button finishes the host
 * activity. The contact button asks MaintenanceViewModel to start a request whose result arrives
 * through contactEffect as a Resource<User>. While the request is loading, the host's loader is
 * shown. Once it settles, the loader is hidden and support is contacted, with the user's email on
 * success or with none on error. The loader is used only when the host is an AbstractActivity. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.gardevel.android.R
import com.gardevel.android.components.extensions.contactSupport
import com.gardevel.android.databinding.FragmentDialogMaintenanceBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.global.base.BaseDialogFragment
import com.gardevel.android.ui.global.state.Resource

import app.user.User

class MaintenanceDialog : BaseDialogFragment() {

    private var _binding: FragmentDialogMaintenanceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!
    private val viewModel: MaintenanceViewModel by viewModels()

    override val screenName: String
        get() = "MaintenanceScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
        // Back presses and outside taps cannot dismiss the dialog, so the user leaves through its
        // buttons.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogMaintenanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because the dialog's window exists by the time the view has been created.
        dialog?.window?.attributes?.windowAnimations = R.style.AppTheme_DialogAnimation

        // Initialize UI
        binding.maintenanceContactBtn.setOnClickListener {
            viewModel.contactSupport()
        }
        binding.maintenanceCloseBtn.setOnClickListener {
            activity?.finish()
        }

        // Observe ViewModel
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties delivery to the view, which matches the binding's
        // lifetime.
        viewModel.contactEffect.observe(viewLifecycleOwner, EventObserver<Resource<User>> { resource ->
            when (resource) {
                is Resource.Loading -> (activity as? AbstractActivity)?.showLoader()
                is Resource.Success -> (activity as? AbstractActivity)?.hideLoader {
                    // Runs inside hideLoader's callback, so support opens after the loader is
                    // hidden; null data passes a null email.
                    context?.let { it.contactSupport(resource.data?.email) }
                }
                is Resource.Error -> (activity as? AbstractActivity)?.hideLoader {
                    // On failure, support still opens, only without an email.
                    context?.let { it.contactSupport(null) }
                }
                else -> Unit
            }
        })
    }

}

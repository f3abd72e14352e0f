/*
 * Shows a full-screen dialog that asks the user to allow notifications. When the view is created,
 * the view model records that the screen was shown and window insets are applied. The cancel
 * button simply dismisses the dialog. The call-to-action button launches the POST_NOTIFICATIONS
 * runtime permission request, whose result callback dismisses the dialog. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.notifications

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentNotificationPermissionBinding
import com.gardevel.android.ui.global.base.BaseDialogFragment
import com.gardevel.android.ui.ktextensions.addInsetsOffsets
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.updateSystemBars

class NotificationPermissionFragment : BaseDialogFragment() {

    override val screenName = "PushNotificationsActivationScreen"

    private val viewModel: NotificationPermissionViewModel by viewModels()
    private var _binding: FragmentNotificationPermissionBinding? = null
    /**
     * Throws if accessed before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate and not in onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                updateSystemBars(
                    context = context,
                    statusBarColor = color(R.color.transparent),
                    navigationBarColor = color(R.color.transparent),
                    lightStatusBars = true
                )
                // MATCH_PARENT in both directions makes the dialog cover the whole screen, behind
                // transparent system bars with dark status bar icons.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setWindowAnimations(R.style.AppTheme_DialogAnimation)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    // The dialog closes whether or not the permission was granted
    private val requestNotificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        dismiss()
    }

    private fun initView() {
        // Runs on every view creation, including when the view is recreated after a configuration
        // change.
        viewModel.saveNotificationsScreenDisplayed()
        dialog?.window?.addInsetsOffsets(parentView = binding.root)

        binding.notificationPermissionCancelBtn.setOnClickListener {
            dismiss()
        }

        // The launcher was registered when the fragment was constructed; launching it only shows
        // the system prompt, and the dialog stays open until the result arrives.
        binding.notificationPermissionCtaBtn.setOnClickListener {
            requestNotificationPermission.launch(
                    Manifest.permission.POST_NOTIFICATIONS
            )
        }
    }


}

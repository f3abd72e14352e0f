/*
 * Shows a form for reporting a user: a spinner of reasons, a message field and a send button. The
 * reported user's id arrives through the fragment arguments written by newInstance and is read in
 * onCreate. onViewCreated loads the reasons list, which both the spinner adapter and the send
 * handler use. Sending opens an email chooser and then pops this fragment off the back stack.
 */
package com.gardevel.android.ui.profile.old

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentProfileReportBinding
import com.gardevel.android.ui.global.adapters.CustomSpinnerAdapter
import com.gardevel.android.ui.global.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileReportFragment : BaseGTGViewModelFragment() {

    companion object {
        /**
         * The key must match the one read in onCreate, so newInstance(42) leaves mUserId at 42.
         */
        fun newInstance(userId: Int) = ProfileReportFragment().apply {
            arguments = Bundle().apply { putInt("com.gardevel.android.user.id", userId) }
        }
    }

    private var _binding: FragmentProfileReportBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override val screenName: String? = "profile_view_report"
    override val viewModel: BaseViewModel by viewModels()

    private var mReasons: MutableList<String>? = null
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var mUserId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mUserId = it.getInt("com.gardevel.android.user.id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mReasons = mutableListOf()
        // The send handler indexes this list by spinner position, so it must keep the adapter's
        // item order.
        mReasons = resources.getStringArray(R.array.profile_user_report_reasons).toMutableList()

        with(binding) {
            reportReason.adapter = CustomSpinnerAdapter(
                reportReason.context,
                mReasons!!,
                R.string.profile_user_report_reason,
                R.layout.view_spinner_bday
            )

            reportReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    // Position 0 keeps the button disabled, so the first reason string is never
                    // sent as a subject.
                    updateBtn.isEnabled = pos != 0
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    updateBtn.isEnabled = false
                }
            }

            // Setup click listeners
            updateBtn.setOnClickListener {
                val mailIntent = Intent(Intent.ACTION_SEND)
                mailIntent.type = "text/plain"
                mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.report_abuse_mail)))
                // For example, selecting position 2 sends the third array entry as the subject.
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, mReasons!![reportReason.selectedItemPosition])
                mailIntent.putExtra(Intent.EXTRA_TEXT, "User ID: $mUserId\n\n${reportMsg.text}")
                // The back stack is popped right after the chooser is launched, whether or not a
                // mail is actually sent.
                startActivity(Intent.createChooser(mailIntent, getString(R.string.send_email)))
                // Dismiss fragment.
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }
}

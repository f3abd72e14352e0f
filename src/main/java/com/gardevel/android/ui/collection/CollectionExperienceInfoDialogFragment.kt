/*
 * Bottom-sheet dialog shown fully expanded with a transparent status bar, whose single button
 * closes it. The layout is inflated in onCreateView and the button is wired in onViewCreated. The
 * binding reference is dropped in onDestroyView so the fragment does not hold the views past their
 * lifetime.
 */
package com.gardevel.android.ui.collection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentDialogCollectionExperienceBinding
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.updateSystemBars

class CollectionExperienceInfoDialogFragment : BaseBottomSheetFragment() {
    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentDialogCollectionExperienceBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private fun initView() {
        with(binding) {
            // Dismissing is the only action; nothing is passed back to the caller.
            collectionDialogBtn.setOnClickListener { dismiss() }
        }
    }

    override val screenName: String get() {
        return "CollectionExperienceInfoScreen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(
            STYLE_NORMAL,
            R.style.AppTheme_BottomSheetTheme_NoStyle,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as? BottomSheetDialog)?.apply {
                // The safe cast means a dialog that is not a BottomSheetDialog is returned
                // unchanged, without expansion or status-bar changes.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                window?.updateSystemBars(
                    context,
                    statusBarColor = color(R.color.transparent),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentDialogCollectionExperienceBinding.inflate(
            inflater,
            container,
            false,
        )
        _binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the binding getter must not be used after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after onCreateView, when the binding is already set.
        initView()
    }
}

/*
 * Bottom-sheet dialog that blocks the collection flow with one of two messages, picked by an
 * isReviewing flag passed through fragment arguments. In review mode it shows review texts, its
 * main button only closes the sheet, and the exit button is hidden. Otherwise it shows
 * incomplete-application texts; the main button opens a web address taken from a string resource
 * and then closes, and a visible exit button also closes. The style is set in onCreate, the sheet
 * is expanded when the dialog is built, and the views are filled in onViewCreated once the binding
 * exists.
 */
package com.gardevel.android.ui.collection

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentDialogCollectionBlockerBinding
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible

class CollectionBlockerDialog : BaseBottomSheetFragment() {
    companion object {
        private const val ARG_IS_REVIEWING = "com.gardevel.android.collection.IsReviewing"

        /**
         * Creates a new instance of a [CollectionBlockerDialog]
         */
        fun newDialog(isReviewing: Boolean): CollectionBlockerDialog {
            // Stored in the arguments Bundle so the flag survives when the system recreates the
            // fragment.
            return CollectionBlockerDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_REVIEWING, isReviewing)
                }
            }
        }
    }

    private val isReviewing by lazy {
        // Falls back to false, the incomplete-application variant, when no arguments were given.
        arguments?.getBoolean(ARG_IS_REVIEWING) ?: false
    }

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentDialogCollectionBlockerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun initView() {
        with(binding) {
            collectionDialogBlockerTitleTv.text = getString(
                if (isReviewing) {
                    R.string.collection_applicant_review_title
                } else {
                    R.string.collection_applicant_incomplete_title
                },
            )
            collectionDialogBlockerDescriptionTv.text = getString(
                if (isReviewing) {
                    R.string.collection_applicant_review_content
                } else {
                    R.string.collection_applicant_incomplete_content
                },
            )
            collectionDialogBlockerCtaBtn.apply {
                text = getString(
                    if (isReviewing) {
                        R.string.collection_applicant_exit
                    } else {
                        R.string.collection_applicant_incomplete_cta
                    },
                )

                setSafeOnClickListener {
                    if (isReviewing) {
                        dismiss()
                    } else {
                        // Hands the address to whatever app handles ACTION_VIEW, then closes the
                        // sheet.
                        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(getString(R.string.collection_url)) })
                        dismiss()
                    }
                }
            }

            collectionDialogBlockerExitBtn.apply {
                if (isReviewing) {
                    // Only the incomplete case offers a separate way out; in review mode the main
                    // button already closes the sheet.
                    gone()
                } else {
                    visible()

                    setSafeOnClickListener { dismiss() }
                }
            }
        }
    }

    override val screenName: String get() {
        return "CollectionBlockerScreen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be in place before onCreateDialog builds the dialog, which is why it is
        // set here.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme_NoStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            (it as? BottomSheetDialog)?.apply {
                window?.updateSystemBars(
                    context,
                    statusBarColor = color(R.color.transparent),
                )
                // Opens fully expanded rather than at the peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentDialogCollectionBlockerBinding.inflate(
            inflater,
            container,
            false,
        )

        // Kept in the backing field so the binding getter works until onDestroyView clears it.
        _binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has set the binding, so the getter cannot throw here.
        initView()
    }
}

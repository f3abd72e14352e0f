/*
 * Shows a banner for an exchange that has finished or been cancelled, and hides itself while the
 * exchange is still running. init stores the status, the other party's name, the listener and the
 * host flag, then setup picks the text, a theme background colour and whether the redo button
 * appears. Only a cancelled exchange seen by a guest offers the redo button, and its tap is passed
 * to the listener.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewFinalizedExchangeStatusBinding
import com.gardevel.android.ui.conversations.data.FinalizedExchangeStatus
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.string
import com.gardevel.android.ui.ktextensions.widgets.visible
import java.util.Locale

class FinalizedExchangeStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    interface FinalizedExchangeStatusListener {
        fun onRedoExchange()
    }

    private val binding = ViewFinalizedExchangeStatusBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: FinalizedExchangeStatusListener? = null
    /**
     * Defaults to RUNNING, which keeps the view hidden, until init sets the real status.
     */
    private var status: FinalizedExchangeStatus = FinalizedExchangeStatus.RUNNING
    private var interlocutorName: String = ""
    private var isHost = false

    /**
     * Each branch sets the root view's own visibility, so a later init with a different status
     * switches it between hidden and shown.
     */
    private fun setup() {
        when (status) {
            FinalizedExchangeStatus.RUNNING -> {
                gone()
            }
            FinalizedExchangeStatus.FINISHED -> {
                binding.finalizedExchangeStatus.text = string(R.string.inbox_details_ended_exchange)
                binding.finalizedExchangeStatus.setBackgroundColor(context.themeColor(R.attr.success))
                binding.finalizedExchangeRedoExchange.gone()
                visible()
            }
            FinalizedExchangeStatus.CANCELED -> {
                binding.finalizedExchangeStatus.text = string(R.string.inbox_message_status_cancelled)
                binding.finalizedExchangeStatus.setBackgroundColor(context.themeColor(R.attr.dismiss))
                // A host gets no redo offer; a guest sees button text built from the other party's
                // name, which is empty if init received null.
                if (isHost) {
                    binding.finalizedExchangeRedoExchange.gone()
                } else {
                    binding.finalizedExchangeRedoExchange.text = String.format(
                        Locale.getDefault(),
                        context.getString(R.string.inbox_details_redo_exchange_with),
                        interlocutorName
                    )
                    // The listener may be null, in which case the tap does nothing.
                    binding.finalizedExchangeRedoExchange.setOnClickListener {
                        listener?.onRedoExchange()
                    }
                }
                visible()
            }
        }
    }

    fun init(status: FinalizedExchangeStatus, interlocutorName: String?, listener: FinalizedExchangeStatusListener?, isHost: Boolean = false) {
        this.status = status
        // A null name becomes an empty string, so the format call always gets a string.
        this.interlocutorName = interlocutorName.orEmpty()
        this.listener = listener
        this.isHost = isHost
        setup()
    }
}

package com.gardevel.android.ui.exchangestimeline.exchangedetails.widgets.bottomview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Holds the exchange's bottom actions; the screen binds them with PartialExchangeBottomViewBinding.
 */
class ExchangeBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)

package com.gardevel.android.components.calendar.model

import java.time.YearMonth

/**
 * Row [number] (0-based) of [yearMonth]; row 0 starts on the Monday on or before the 1st.
 */
data class Week(
    val number: Long,
    val yearMonth: YearMonth,
)

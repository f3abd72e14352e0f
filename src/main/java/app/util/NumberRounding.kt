package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds coordinates so that only an approximate position of a home is shown.
 */
object NumberRounding {

    /**
     * Two decimals, about a kilometre: 48.85661 becomes 48.86.
     */
    fun round(value: Double): Double =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
}

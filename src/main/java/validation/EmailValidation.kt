/*
 * Holds the shared PatternsCompat e-mail pattern for form checks.
 */
package validation

import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

/**
 * The pattern an e-mail address typed in a form must match.
 */
object EmailValidation {
    val pattern: Pattern = PatternsCompat.EMAIL_ADDRESS
}

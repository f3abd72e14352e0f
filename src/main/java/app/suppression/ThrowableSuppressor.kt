/*
 * Attaches one throwable as suppressed to another by reflectively calling Throwable.addSuppressed,
 * which is looked up once when the private object first loads, and supplies a Random; both are
 * open so subclasses can override them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.suppression

import java.lang.reflect.Method
import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random

open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the lookup found no such method, the safe call skips the invocation, so nothing is
        // attached.
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun getRandom(): Random = FallbackThreadLocalRandom()

    private object SuppressionMethods {

        /**
         * The cached `Throwable.addSuppressed(Throwable)` method. Null if not supported
         */
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.find { it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java }

        /**
         * The cached `Throwable.getSuppressed()` method. Null if not supported
         */
        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.find { it.name == "getSuppressed" }
    }

}

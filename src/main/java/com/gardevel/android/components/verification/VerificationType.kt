/*
 * Lists the kinds of verification: home, email and phone.
 */
package com.gardevel.android.components.verification

enum class VerificationType {
    HOME,
    EMAIL,
    PHONE,
}

// Stand-in for the headless consent SDK's UI display reason (com.onetrust.otpublishers.headless),
// which no registry here serves.
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason

class OTUIDisplayReason(
    val responseCode: Int,
    val responseMessage: String
)

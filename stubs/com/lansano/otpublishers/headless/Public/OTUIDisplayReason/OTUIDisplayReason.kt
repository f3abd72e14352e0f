// Stand-in for the headless consent SDK's UI display reason (com.lansano.otpublishers.headless),
// which no registry here serves.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason

class OTUIDisplayReason(
    val responseCode: Int,
    val responseMessage: String
)

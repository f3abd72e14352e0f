// Stand-in for the headless consent SDK's response type (com.onetrust.otpublishers.headless), which no
// registry here serves.
package com.onetrust.otpublishers.headless.Public.Response

class OTResponse(
    val responseType: String,
    val responseCode: Int,
    val responseMessage: String
)

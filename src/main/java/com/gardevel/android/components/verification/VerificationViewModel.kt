package com.gardevel.android.components.verification

/**
 * Method value naming SMS delivery for the phone verification request.
 */
private const val VERIFICATION_PHONE_METHOD = "sms"

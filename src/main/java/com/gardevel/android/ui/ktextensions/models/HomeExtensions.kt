/*
 * Extension helpers that turn a Listing or Location into display values: a localized name with a
 * host-based fallback, a short place string, coordinates shifted away from the true position, and
 * completion percentages.
 */
package com.gardevel.android.ui.ktextensions.models

import android.content.Context

import com.gardevel.android.R
import com.gardevel.android.ui.helpers.getDescriptionForLanguage

import app.user.VerificationStatus

import app.home2.Listing
import app.location.Location

import listing.model.ListingField

import K6.LocaleUtils

import kotlin.math.absoluteValue
import kotlin.math.pow

fun Listing.getListingName(context: Context): String {
    val name = descriptions().getDescriptionForLanguage(LocaleUtils.getLanguage(context), ListingField.TITLE)
    val hostName = host()?.name()
    // The host-based default name is used only when the localized title is empty and the host name
    // is non-blank; otherwise the title is returned, even if it is empty.
    return if (name.isEmpty() && hostName != null && hostName.isNotBlank()) {
        val roomOfSharedHome = if (this.isPrivateRoom()) R.string.listing_default_name_private_room else R.string.listing_default_name
        context.getString(roomOfSharedHome, hostName)
    } else name
}

/**
 * Format: "[neighbourhood|city|region], country".
 */
fun Listing.getShortLocation(): String {
    return location()?.let { it.buildShortLocation() } ?: ""
}

fun Listing.retrieveApproximateLat(hostId: Int): Double? = coordinates()
    ?.latitude()?.toDouble()?.calculateApproximation(hostId)

fun Listing.retrieveApproximateLng(hostId: Int): Double? = coordinates()
    ?.longitude()?.toDouble()?.calculateApproximation(hostId)

// Approximate latitude & longitude printed on screen should be different from original property coordinates.
// Transforms original lat / lng float value by adding / subtracting some decimal digits to move the marker away.
private fun Double.calculateApproximation(id: Int): Double {
    // Takes the fifth and fourth decimal digits as a number from 0 to 99: for 12.3456789 this is
    // 1234567 % 100 = 67. With id 4 (even) the result is 12.3456789 + 0.00071, while odd ids shift
    // the value downward instead.
    val decimals = (this.absoluteValue * 10.0.pow(5)).toInt() % 10.0.pow(2).toInt()
    return when {
        id % 2 == 0 -> this + 10.0.pow(-5) * (decimals + id)
        else -> this - 10.0.pow(-5) * (decimals + id)
    }
}

fun Listing.isVerified() = VerificationStatus.isVerified(verificationStatus())

fun Listing.isMissingDescriptions() = descriptionCompletion() < 100

fun Listing.descriptionCompletion(): Int {
    var score = 0
    if (descriptions()?.any { !it.description().isNullOrEmpty() } == true) score += 1
    if (descriptions()?.any { !it.title().isNullOrEmpty() } == true) score += 1
    // One point per filled field maps to 0, 50 or 100, so isMissingDescriptions is false only when
    // both a title and a description exist.
    return ((score.toFloat() * 100) / 2).toInt()
}

/**
 * Five independent checks worth 20 each give a score from 0 to 100.
 */
fun Listing.basicInfoCompletion(): Int {
    var score = 0
    if (rooms() != null) score += 20
    if (details()?.title() != null) score += 20
    if ((details()?.wordCount() ?: 0) > 0) score += 20
    if (details()?.summary() != null) score += 20
    if ((details()?.rating() ?: 0f) > 0) score += 20
    return score
}

fun Location.buildShortLocation(): String {
    // Takes the first non-null of neighbourhood, city and region; with city "Lyon" and country
    // "France" the result is "Lyon, France", and with none of them only the country remains.
    val prefix = neighborhood() ?: city() ?: region() ?: ""
    val joint = if (prefix.isEmpty()) "" else ", "
    val postfix = country() ?: ""
    return prefix + joint + postfix
}

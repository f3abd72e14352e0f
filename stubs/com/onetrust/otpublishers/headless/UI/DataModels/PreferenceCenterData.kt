// Stand-in for the headless consent SDK's UI data (com.onetrust.otpublishers.headless), which no
// registry here serves: only the banner texts the SDK's SdkViewModel reads.
package com.onetrust.otpublishers.headless.UI.DataModels

class PreferenceCenterData(
    val bannerTitle: String? = null,
    val bannerDescription: String? = null,
    val bannerProperties: BannerProperties? = null
)

class BannerProperties(
    val titleProperty: TitleProperty? = null,
    val descriptionProperty: DescriptionProperty? = null
)

class TitleProperty(val text: String?)

class DescriptionProperty(private val text: String?) {
    fun text(): String? = text
}

/*
 * Exposes one build flag, read once when the object is first initialised.
 */
package appconfig

/**
 * Build settings of the Lokalise translations: pre-release bundles are used only when the
 * "lokalise.prerelease" system property is "true".
 */
object LokaliseBuild {
    val LOKALISE_PRE_RELEASE: Boolean = System.getProperty("lokalise.prerelease") == "true"
}

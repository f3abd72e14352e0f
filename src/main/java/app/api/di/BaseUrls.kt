package app.api.di

/**
 * Base URLs of the services the app calls. Each one is read from the system property named beside
 * it, so tests and local runs can point it at a stand-in server; without the property the given
 * URL is used.
 */
object BaseUrls {
    /**
     * Host of the exchange, user, home, conversation, favorites, payment, subscription, auth and
     * version endpoints.
     */
    val api: String
        get() = System.getProperty("gtg.baseUrl.api", "https://api.service.example")

    /**
     * Host of the personalised search and alerts endpoints.
     */
    val core: String
        get() = System.getProperty("gtg.baseUrl.core", "https://api.vacation-service.example")

    /**
     * Home search; Retrofit requires the trailing "/" because the URL has a path.
     */
    val web: String
        get() = System.getProperty("gtg.baseUrl.web", "https://www.vacation-service.example/api/")

    /**
     * Place autocomplete (Pelias-style geocoder).
     */
    val geocoder: String
        get() = System.getProperty("gtg.baseUrl.geocoder", "https://api.jawg.io/")

    /**
     * Text translation service.
     */
    val translation: String
        get() = System.getProperty("gtg.baseUrl.translation", "https://api.cognitive.microsofttranslator.com/")
}

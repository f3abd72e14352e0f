/*
 * Turns an incoming link URL into a DeepLink for the app to act on. fetchDeepLinkFromUrl first
 * resolves the URL on the injected IO dispatcher: Iterable tracking links go through IterableApi,
 * links from the urlsToResolve hosts are opened without following redirects so their Location
 * header can be read, and any other URL passes through unchanged. The resolved URL is matched
 * against the DeepLinkRegex entries and mapped to a DeepLink. Search links are rebuilt into a
 * SearchRequest from their query parameters. The last input URL and its result are kept, so a
 * repeated call skips the network.
 */
package com.gardevel.android.ui.deeplinks.utils

import android.net.Uri
import app.search.SearchCalendar
import app.search.Duration
import app.search.LastSearchQuery
import app.search.LocationPolygon
import app.search.LocationReq
import app.search.Period
import app.search.SearchHomeRequest
import app.search.SearchHomeSize
import app.search.SearchHomeSizeBeds
import app.search.SearchQuery
import app.search.SearchRequest
import com.gardevel.android.components.searchFilters.SearchFilterAdditional
import com.gardevel.android.components.searchFilterModel.SearchFilterAmenitiesEnum
import com.gardevel.android.ui.deeplinks.DeepLink
import com.gardevel.android.ui.deeplinks.DeepLinkRegex
import com.iterable.iterableapi.IterableApi
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeepLinksManager(
  private val iterableApi: IterableApi,
  private val ioDispatcher: CoroutineDispatcher,
) {
  /**
   * Single-entry cache keyed by the original, unresolved URL; a different URL replaces it. The
   * second value can be null when the URL resolved but mapped to a known, unhandled link, and that
   * null is then served from the cache too.
   */
  private var savedDeeplink: Pair<String, DeepLink?>? = null

  /**
   * Regex.matches needs the whole URL to match. The Iterable pattern is tested first in
   * getRedirectedUrl, so a URL matching both takes the Iterable branch.
   */
  private val urlsToResolve = listOf(
    Regex(".*t.staypair.example.*"),
    Regex(".*links.roomtrade.example.*"),
  )

  suspend fun fetchDeepLinkFromUrl(url: String): DeepLink? {
    if (savedDeeplink?.first == url) return savedDeeplink?.second
    var deepLink: DeepLink? = null

    // Open redirecting URL if needed and map it to a known deeplink
    getRedirectedUrl(url)?.let { redirectedUrl ->
      deepLink = redirectedUrl.mapToDeepLink()

      // Cache the resolved deeplink for this URL
      savedDeeplink = Pair(url, deepLink)
    }
    // Null when resolution gave no URL or mapping gave null. A failed resolution is not cached, so
    // the next call with the same URL tries again.
    return deepLink
  }

  private suspend fun getRedirectedUrl(url: String): String? {
    return withContext(ioDispatcher) {
      when {
        // Iterable deep link which require a special case
        Regex(ITERABLE_DEEP_LINK).matches(url) -> {
          // suspendCoroutine bridges the callback API: the coroutine stays suspended until
          // IterableApi calls back with the target URL.
          suspendCoroutine { continuation ->
            iterableApi.getAndTrackDeepLink(url) { redirectedUrl ->
              continuation.resume(redirectedUrl)
            }
          }
        }

        // Deep link for which we need to resolve the URL
        urlsToResolve.any { it.matches(url) } -> {
          try {
            val httpConn = URL(url).openConnection() as? HttpURLConnection
            httpConn?.apply {
              // With redirects off, the response stays the redirect itself, so its Location header
              // names the target instead of the connection moving on to the final page.
              instanceFollowRedirects = false
              // HttpURLConnection takes this value in milliseconds, so 3000 gives 3 seconds to
              // connect.
              connectTimeout = CONNECT_TIMEOUT
              connect()
            }
            // Null when the response has no Location header, for example a plain 200 answer.
            httpConn?.getHeaderField("Location")
          } catch (ex: Exception) {
            // Any failure, such as a malformed URL, an IO error or a timeout, turns into null
            // rather than propagating.
            null
          }
        }

        // Simple URL which haven't been modified
        else -> url
      }
    }
  }

  /**
   * The first DeepLinkRegex entry that matches wins, so entry order settles overlapping patterns.
   * A URL matching no entry leaves deepLinkRegex null and falls to else, giving NotHandled. A
   * non-numeric ID makes most branches return null instead.
   */
  private fun String.mapToDeepLink(): DeepLink? {
    val deepLinkRegex = DeepLinkRegex.entries.firstOrNull { it.regex.matches(this) }
    return when (deepLinkRegex) {
      DeepLinkRegex.HOME_DETAILS -> {
        getMatchedGroup(deepLinkRegex, this)?.toIntOrNull()?.let { homeId ->
          DeepLink.HomeDetails(homeId)
        }
      }

      DeepLinkRegex.HOME_DETAILS_NOT_CONNECTED -> {
        // For this pattern the home ID is the second capture group.
        getMatchedGroups(deepLinkRegex, this)?.second?.toIntOrNull()?.let { homeId ->
          DeepLink.HomeDetails(homeId)
        }
      }

      DeepLinkRegex.CONVERSATION,
      DeepLinkRegex.USER_CONVERSATION,
      -> {
        getMatchedGroup(deepLinkRegex, this)?.toIntOrNull()?.let { conversationId ->
          DeepLink.Conversation(conversationId)
        }
      }

      DeepLinkRegex.RATE_CONVERSATION,
      DeepLinkRegex.RATE_USER,
      -> {
        getMatchedGroup(deepLinkRegex, this)?.toIntOrNull()?.let { userId ->
          DeepLink.RateConversation(userId)
        }
      }

      DeepLinkRegex.EMAIL_VERIFICATION -> {
        getMatchedGroup(deepLinkRegex, this)?.let { emailVerificationToken ->
          DeepLink.EmailVerification(emailVerificationToken)
        }
      }

      DeepLinkRegex.USER_DETAILS -> {
        getMatchedGroup(deepLinkRegex, this)?.let { userId ->
          DeepLink.UserDetails(userId)
        }
      }

      DeepLinkRegex.SPONSORSHIP -> DeepLink.Sponsorship

      DeepLinkRegex.SEARCH -> {
        getMatchedGroup(deepLinkRegex, this)?.let { searchString ->
          val decodedSearchQuery = URLDecoder.decode(URLDecoder.decode(searchString, "UTF-8"), "UTF-8")
          DeepLink.Search(Uri.parse(this).buildSearchRequest(decodedSearchQuery))
        }
      }

      DeepLinkRegex.CONTACT_US -> DeepLink.ContactUs

      DeepLinkRegex.EXCHANGE_DETAILS -> {
        getMatchedGroups(deepLinkRegex, this)?.let { (ownerHomeId, requesterHomeId) ->
          val owner = ownerHomeId?.toIntOrNull()
          val requester = requesterHomeId?.toIntOrNull()
          // Unlike the other ID cases, a missing or non-numeric ID here gives NotHandled, not
          // null. Null comes only when the pattern has too few groups.
          if (owner != null && requester != null) DeepLink.ExchangeDetails(owner, requester) else DeepLink.NotHandled(this)
        }
      }

      DeepLinkRegex.SUBSCRIPTION -> DeepLink.Subscription

      DeepLinkRegex.HOME_CALENDAR -> getMatchedGroup(deepLinkRegex, this)?.toIntOrNull()?.let { DeepLink.HomeCalendar(it) }

      DeepLinkRegex.HOME_EDIT -> getMatchedGroup(deepLinkRegex, this)?.toIntOrNull()?.let { DeepLink.HomeEdit(it) }

      DeepLinkRegex.HOME_CREATION -> DeepLink.HomeCreation

      // Known deeplinks that are not handled
      DeepLinkRegex.LAUNCH,
      DeepLinkRegex.DASHBOARD,
      DeepLinkRegex.BRAINTREE,
      -> null

      // Unknown deeplink
      else -> DeepLink.NotHandled(this)
    }
  }

  /**
   * groupValues holds the whole match at index 0, and an optional group that did not take part
   * appears as "", so a blank group 1 is treated as absent.
   */
  private fun getMatchedGroup(regex: DeepLinkRegex?, url: String): String? {
    val result = regex?.regex?.find(url)
    val results = result?.groupValues ?: return null
    return if (results.size > 1 && results[1].isNotBlank()) results[1] else null
  }

  private fun getMatchedGroups(regex: DeepLinkRegex?, url: String): Pair<String?, String?>? {
    val result = regex?.regex?.find(url)
    val results = result?.groupValues ?: return null
    if (results.size <= 2) return null
    // Each blank group becomes null on its own, so one ID can be present while the other is null.
    return results[1].let { it.ifBlank { null } } to results[2].let { it.ifBlank { null } }
  }

  /**
   * Names are tried in order, so "polygon[location_id]" takes precedence over "location_id".
   */
  private fun Uri.queryParam(vararg names: String): String? {
    names.forEach { queryParameter ->
      getQueryParameter(queryParameter)?.let { return it }
    }
    return null
  }

  private fun Uri.buildSearchRequest(searchString: String?): SearchRequest {
    val homeStartOn = queryParam("home_start_on")
    val homeEndOn = queryParam("home_end_on")

    // Exact period from date_ranges (yyyy-MM-dd)
    val periods = Regex("""\d{4}-\d{2}-\d{2}""").findAll(queryParam("date_ranges").orEmpty()).map { it.value }.toList()
    // "2024-07-01,2024-07-15" gives Period("2024-07-01", "2024-07-15"). One date or three dates
    // give null.
    val period = if (periods.size == 2) Period(periods[0], periods[1]) else null

    // Whole months from date_ranges (yyyy-MM)
    val monthFormat = DateTimeFormatter.ofPattern("yyyy-MM")
    val fullDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    // This also matches the year-month prefix of full dates, but months are used only when period
    // is null. A month outside 01 to 12 is skipped.
    val months = Regex("""\d{4}-\d{2}""").findAll(queryParam("date_ranges").orEmpty()).mapNotNull { match ->
      val yearMonth = runCatching { YearMonth.parse(match.value, monthFormat) }.getOrNull() ?: return@mapNotNull null
      // "2024-02" gives 2024-02-01 to 2024-02-29.
      val start = yearMonth.atDay(1).format(fullDateFormat)
      val end = yearMonth.atEndOfMonth().format(fullDateFormat)
      Period(start, end)
    }.toList()

    val flexibilityTimes = queryParam("flexibility")?.toIntOrNull()
    val durationKind = queryParam("duration_kind")
    val lastMinute = queryParam("last_minute")
    val exchangeType = queryParam("exchange_types")

    // Location and home size
    val locationId = queryParam("polygon[location_id]", "location_id")
    val provider = queryParam("polygon[provider]", "provider")
    val capacity = queryParam("home_capacity")
    val adults = queryParam("beds[adults]", "adults")
    val children = queryParam("beds[children]", "children")
    val babies = queryParam("beds[babies]", "babies")
    val bathrooms = queryParam("bathrooms")
    val bedrooms = queryParam("bedrooms")
    val isLuxury = queryParam("collection") == "true"

    // Filters
    val filterNames = queryParameterNames.filter { it.contains("filter") }
    // Every parameter whose name contains "filter" counts, and each repeated value is kept. A
    // value is kept below only where fromName gives an entry of that enum, so a value recognised
    // by both enums lands in both lists.
    val filterValues = filterNames.flatMap { name -> getQueryParameters(name) }

    val amenitiesEnums = SearchFilterAmenitiesEnum.entries.toTypedArray()
    val filtersEnums = SearchFilterAdditional.entries.toTypedArray()

    val amenities = filterValues.filter { amenitiesEnums.contains(SearchFilterAmenitiesEnum.fromName(it)) }
      .ifEmpty { null }

    val extraFilters = filterValues.filter { filtersEnums.contains(SearchFilterAdditional.fromName(it)) }
      .ifEmpty { null }

    // Each nested object is built only if one of its parts is present, so a link with no size
    // parameters yields null here rather than empty objects.
    val searchHomeSizeBeds = if (listOf(adults, children, babies).any { it != null }) {
      // toIntOrNull drops a non-numeric value, like flexibility.
      SearchHomeSizeBeds(adults = adults?.toIntOrNull(), children = children?.toIntOrNull(), babies = babies?.toIntOrNull())
    } else null

    val searchHomeSize = if (listOf(searchHomeSizeBeds, bathrooms, bedrooms).any { it != null }) {
      SearchHomeSize(bedrooms = bedrooms?.toIntOrNull(), bathrooms = bathrooms?.toIntOrNull(), beds = searchHomeSizeBeds)
    } else null

    val home = if (listOf(searchHomeSize, amenities).any { it != null }) {
      SearchHomeRequest(amenities = amenities, size = searchHomeSize)
    } else null

    val polygon = if (locationId != null) {
      LocationReq(polygon = LocationPolygon(locationId, provider))
    } else null

    // An exact period wins over whole months, which win over home_start_on/home_end_on, where
    // either end may be null.
    val listRanges: List<Period>? = when {
      period != null -> listOf(period)

      // One period per month, from its first to its last day
      months.isNotEmpty() -> months

      listOf(homeStartOn, homeEndOn).any { it != null } -> listOf(Period(homeStartOn, homeEndOn))

      else -> null
    }

    val searchDate = if (listOf(durationKind, lastMinute).any { it != null }) {
      // Any last_minute value makes a Duration, but only "true" sets one night.
      Duration(kind = durationKind, numberOfNights = if (lastMinute == "true") 1 else null)
    } else null

    val calendar = if (listOf(listRanges, flexibilityTimes, searchDate).any { it != null }) {
      // exchange_types is sent only when one of the date, flexibility or duration values exists,
      // and then as a one-item list.
      SearchCalendar(exchangeTypes = exchangeType?.let { listOf(it) }, dateRanges = listRanges, flexibility = flexibilityTimes, duration = searchDate)
    } else null

    // Search query
    val searchQuery = SearchQuery(
      location = polygon,
      showLuxuryHomesOnly = isLuxury,
      home = home,
      guestNb = capacity?.toIntOrNull(),
      filters = extraFilters,
      calendar = calendar,
    )

    // Case-sensitive: only the exact string "everywhere" drops the place and leaves
    // lastSearchQuery null.
    val searchPlace = searchString?.let { locationName ->
      locationName.takeIf { it != EVERYWHERE_LOCATION }?.let { LastSearchQuery(place = locationName) }
    }

    // Search request
    return SearchRequest(lastSearchQuery = searchPlace, searchQuery = searchQuery)
  }

  companion object {
    private const val EVERYWHERE_LOCATION = "everywhere"
    private const val CONNECT_TIMEOUT = 3000
    private const val ITERABLE_DEEP_LINK = "https://links.roomtrade.example/a/.*"
  }
}

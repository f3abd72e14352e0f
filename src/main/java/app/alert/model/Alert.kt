/*
 * Alert is a Gson-mapped, parcelable saved search alert that converts its AlertParams to and from
 * the app's search model. getFilteredParams picks out the filter labels that are amenities or
 * house rules. toSearchRequest rebuilds location, calendar, home size and remaining filters from
 * those params. matchesSearch goes the other way and checks field by field whether a SearchRequest
 * describes the same search.
 */
package app.alert.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.search.BoundsConverter
import app.search.SearchCalendar
import app.search.LastSearchQuery
import app.search.LocationReq
import app.search.SearchHomeRequest
import app.search.SearchHomeSize
import app.search.SearchHomeSizeBeds
import app.search.SearchQuery
import app.search.SearchRequest
import app.search.getSearchTerms

@Parcelize
data class Alert(
  @SerializedName("id")
  val id: Int = 0,
  @SerializedName("params")
  val params: AlertParams? = null,
  @SerializedName("status")
  val status: Int = 0,
  @SerializedName("created_at")
  val createdAt: String? = null,
  @SerializedName("description")
  val description: String? = null
) : Parcelable {

  /** Filter values that are amenities or house rules, or null if there are none. */
  fun getFilteredParams(): List<String>? {
    // intersect keeps the alert's own order and drops duplicate labels; an empty match becomes
    // null, so callers treat it like having no filters.
    return params?.filter?.let { filters ->
      val allLabels = (HomeAmenity.values().map { it.label } +
        HomeRule.values().map { it.label }).toSet()
      filters.intersect(allLabels).takeIf { it.isNotEmpty() }?.toList()
    }
  }

  /** Whether this alert's parameters describe the same search as [searchRequest]. */
  fun matchesSearch(searchRequest: SearchRequest): Boolean = searchRequest.run {
    // With homeCapacity set, it alone is compared to the adults count; otherwise beds.adults is. A
    // missing count on either side counts as 0, so homeCapacity 4 against no adults returns false.
    searchQuery.home?.size?.beds?.adults.let { adults ->
      if (params?.homeCapacity != null) {
        // This return false, inside inline let and run, exits matchesSearch itself.
        if (params.homeCapacity != (adults ?: 0)) return false
      } else if ((params?.beds?.adults ?: 0) != (adults ?: 0)) return false
    }
    if ((params?.beds?.children ?: 0) != (searchQuery.home?.size?.beds?.children ?: 0))
      return false
    if ((params?.beds?.babies ?: 0) != (searchQuery.home?.size?.beds?.babies ?: 0)) return false
    if (params?.bedrooms != searchQuery.home?.size?.bedrooms) return false
    if (params?.bathrooms != searchQuery.home?.size?.bathrooms) return false
    // Plain equality, so two absent dates match, but one missing date fails.
    if (params?.homeStartOn != searchQuery.availability?.period?.from) return false
    if (params?.homeEndOn != searchQuery.availability?.period?.to) return false
    if (params?.polygon?.locationId != searchQuery.location?.polygon?.locationId) return false

    // Only amenity labels are removed here; sorting both lists makes the comparison ignore order
    // while still counting duplicates.
    val ownGeneralParams = params?.filter.orEmpty().filter { param ->
      HomeAmenity.values().none { it.label == param }
    }.sorted()

    val searchQueryParams = (searchQuery.filters.orEmpty() +
      searchQuery.getSearchTerms().orEmpty()).sorted()

    return ownGeneralParams == searchQueryParams
  }

  fun toSearchRequest(): SearchRequest {
    val lastSearch = LastSearchQuery(place = params?.place)
    // Bounds are used only without a polygon. Non-numeric parts become 0.0, so "1,2,x,4" gives
    // [1.0,2.0,0.0,4.0]; any count other than four yields null.
    val bounds = if (params?.polygon == null) {
      params?.bounds?.let {
        it.split(",").map { it.toDoubleOrNull() ?: 0.0 }.let {
          if (it.size == 4) BoundsConverter.boundsFromList(it) else null
        }
      }
    } else null
    val location = LocationReq(
      bounds = bounds,
      polygon = params?.polygon
    )

    val calendar = SearchCalendar(
      dateRanges = params?.dateRanges,
      flexibility = params?.flexibility,
      duration = params?.duration
    )
    // A home request is built only if some size field or amenity or rule label exists; otherwise
    // home stays null.
    val home = listOf(
      params?.bathrooms,
      params?.bedrooms,
      params?.homeCapacity,
      params?.beds,
      getFilteredParams()
    ).takeIf { list -> list.any { it != null } }
      ?.let {
        // size is null when only amenity or rule labels are present.
        val size = listOf(
          params?.bathrooms,
          params?.bedrooms,
          params?.homeCapacity,
          params?.beds
        ).takeIf { list -> list.any { it != null } }
          ?.let {
            SearchHomeSize(
              bedrooms = params?.bedrooms,
              bathrooms = params?.bathrooms,
              beds = when {
                // Explicit beds take precedence; homeCapacity is used only without them and
                // becomes the adults count.
                params?.beds != null -> SearchHomeSizeBeds(
                  adults = params.beds.adults,
                  children = params.beds.children,
                  babies = params.beds.babies
                )
                params?.homeCapacity != null -> SearchHomeSizeBeds(adults = params.homeCapacity)
                else -> null
              }
            )
          }
        // amenities holds both amenity and house rule labels, as getFilteredParams returns both.
        SearchHomeRequest(
          size = size,
          amenities = getFilteredParams()
        )
      }
    // What is left after removing amenity and rule labels goes into filters; an empty result
    // becomes null.
    val filters = params?.filter?.filter { param ->
      param !in HomeAmenity.values().map { it.label } &&
        param !in HomeRule.values().map { it.label }
    }?.takeIf { it.isNotEmpty() }
    val luxury = params?.searchCollectionHomesOnly

    val searchQuery = SearchQuery(
      home = home,
      location = location,
      filters = filters,
      calendar = calendar,
      showLuxuryHomesOnly = luxury
    )

    // lastSearchQuery carries only the alert's place.
    return SearchRequest(searchQuery = searchQuery, lastSearchQuery = lastSearch)
  }

}

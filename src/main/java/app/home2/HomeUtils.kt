package app.home2

import listing.model.Amenity
import listing.model.AmenityCategory
import listing.model.AmenityCategory.*

fun List<Amenity>.sumCounts(type: AmenityCategory): Int =
  Amenity.byCategory(type).intersect(toSet()).sumOf { it.count() }

/**
 * Collects, for each requested category, the amenities of that category that match the feature's
 * stored value; an empty list gives an empty result.
 */
fun HomeFeature.filterCriteria(types: List<AmenityCategory>): List<Amenity> =
  types.flatMap { type ->
    val categoryValue = when (type) {
      OUTDOOR -> outdoor
      FAVOR -> favor
      MULTIMEDIA -> multimedia
      PERSONAL -> personal
      PRACTICAL -> practical
      RULE -> rule
      TRANSPORTATION -> transportation
      VARIOUS -> various
      ECO_FRIENDLY -> eco
      REMOTE_FRIENDLY -> remote
      KIDS_FRIENDLY -> kids
      ANIMAL -> animal
      SURROUNDING -> surrounding
      // NONE has no field on HomeFeature, so matches is called with null for it.
      AmenityCategory.NONE -> null
    }
    Amenity.byCategory(type).filter { it.matches(categoryValue) }
  }

/**
 * Each field is filled only when its category is requested, otherwise left null; the count sums
 * the amenities both in this list and in that category.
 */
fun List<Amenity>.buildHomeFilter(
  feature: HomeFeature?,
  types: List<AmenityCategory>
) = HomeFeature(
  personal = if (PERSONAL in types) sumCounts(
    PERSONAL
  ) else null,
  multimedia = if (MULTIMEDIA in types) sumCounts(
    MULTIMEDIA
  ) else null,
  outdoor = if (OUTDOOR in types) sumCounts(
    OUTDOOR
  ) else null,
  practical = if (PRACTICAL in types) sumCounts(
    PRACTICAL
  ) else null,
  rule = if (RULE in types) sumCounts(
    RULE
  ) else null,
  favor = if (FAVOR in types) sumCounts(
    FAVOR
  ) else null,
  transportation = if (TRANSPORTATION in types) sumCounts(
    TRANSPORTATION
  ) else null,
  various = if (VARIOUS in types) sumCounts(
    VARIOUS
  ) else null,
  eco = if (ECO_FRIENDLY in types) sumCounts(
    ECO_FRIENDLY
  ) else null,
  remote = if (REMOTE_FRIENDLY in types) sumCounts(
    REMOTE_FRIENDLY
  ) else null,
  kids = if (KIDS_FRIENDLY in types) sumCounts(
    KIDS_FRIENDLY
  ) else null,
  animal = if (ANIMAL in types) sumCounts(
    ANIMAL
  ) else null,
  surrounding = if (SURROUNDING in types) sumCounts(
    SURROUNDING
  ) else null
)

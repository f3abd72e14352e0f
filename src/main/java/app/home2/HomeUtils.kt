/*
 * Converts between a list of amenities and the per-category integer fields of HomeFeature.
 * buildHomeFilter packs the list into one bitValue sum per requested category and leaves
 * unrequested categories null. filterCriteria goes the other way, expanding each requested
 * category's value back into the amenities it matches.
 */
package app.home2

import listing.model.Amenity
import listing.model.AmenityCategory
import listing.model.AmenityCategory.*

fun List<Amenity>.sumBitValues(type: AmenityCategory): Int =
  Amenity.byCategory(type).intersect(toSet()).sumOf { it.bitValue() }

/**
 * NONE has no field, so it passes null to matches; duplicate categories in types repeat their
 * amenities in the result.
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
      AmenityCategory.NONE -> null
    }
    Amenity.byCategory(type).filter { it.matches(categoryValue) }
  }

/**
 * Each requested category field gets the summed bitValue of the receiver's amenities in that
 * category. Intersect works on sets, so a repeated amenity counts once, and a category with no
 * amenity present yields 0 rather than null.
 */
fun List<Amenity>.buildHomeFilter(
  feature: HomeFeature?,
  types: List<AmenityCategory>
) = HomeFeature(
  personal = if (PERSONAL in types) sumBitValues(
    PERSONAL
  ) else null,
  multimedia = if (MULTIMEDIA in types) sumBitValues(
    MULTIMEDIA
  ) else null,
  outdoor = if (OUTDOOR in types) sumBitValues(
    OUTDOOR
  ) else null,
  practical = if (PRACTICAL in types) sumBitValues(
    PRACTICAL
  ) else null,
  rule = if (RULE in types) sumBitValues(
    RULE
  ) else null,
  favor = if (FAVOR in types) sumBitValues(
    FAVOR
  ) else null,
  transportation = if (TRANSPORTATION in types) sumBitValues(
    TRANSPORTATION
  ) else null,
  various = if (VARIOUS in types) sumBitValues(
    VARIOUS
  ) else null,
  eco = if (ECO_FRIENDLY in types) sumBitValues(
    ECO_FRIENDLY
  ) else null,
  remote = if (REMOTE_FRIENDLY in types) sumBitValues(
    REMOTE_FRIENDLY
  ) else null,
  kids = if (KIDS_FRIENDLY in types) sumBitValues(
    KIDS_FRIENDLY
  ) else null,
  animal = if (ANIMAL in types) sumBitValues(
    ANIMAL
  ) else null,
  surrounding = if (SURROUNDING in types) sumBitValues(
    SURROUNDING
  ) else null
)

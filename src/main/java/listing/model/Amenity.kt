package listing.model

object CategoryIndex : Function0<Map<AmenityCategory, List<Amenity>>> {
    override fun invoke(): Map<AmenityCategory, List<Amenity>> =
        LinkedHashMap<AmenityCategory, MutableList<Amenity>>().apply {
            Amenity.all.forEach { amenity ->
                val category = amenity.category
                getOrPut(category) { mutableListOf() }.add(amenity)
            }
        }
}

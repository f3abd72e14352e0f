package app.search

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SearchRequest(
    @SerializedName("search_query") val searchQuery: SearchQuery = SearchQuery(),
    @SerializedName("last_search") val lastSearchQuery: LastSearchQuery? = LastSearchQuery()
): Parcelable {

    /**
     * Returns a request that keeps only the beds, location, availability and calendar
     * (without exchange types) of this search.
     */
    fun toWithoutFilters(): SearchRequest {
        return SearchRequest(
                SearchQuery(
                        home = searchQuery.home?.size?.beds.takeUnless {
                            // Empty beds are treated like missing ones, so home is null unless
                            // some bed count is set.
                            it == null || it.isEmptyBeds()
                        }?.let { beds ->
                            SearchHomeRequest(
                                    size = SearchHomeSize(
                                            beds =beds
                                    )
                            )
                        },
                        location = searchQuery.location,
                        availability = searchQuery.availability,
                        calendar = searchQuery.calendar?.copy(exchangeTypes = null)
                ),
                lastSearchQuery = lastSearchQuery
        )
    }

    /**
     * Creates a deep copy of the original object.
     *
     * @return A new instance of the search request that has the same values as its original.
     */
    fun duplicate(): SearchRequest {
        // The search query and last search are copied so that later copy calls on nested fields
        // cannot reach the original.
        return copy(
                searchQuery = searchQuery.deepCopy(),
                lastSearchQuery = lastSearchQuery?.copy()
        )
    }

    /**
     * True when the search is bounded by a box (a place picked with its bbox).
     */
    val hasBBox: Boolean
        get() = !searchQuery.bbox.isNullOrEmpty()

    /**
     * True when the search asks for collection homes, which the homes-collections endpoint serves.
     */
    val heTranslate: Boolean
        get() = searchQuery.showLuxuryHomesOnly == true

    fun withExtended(extended: Boolean): SearchRequest =
        copy(searchQuery = searchQuery.copy(extended = extended))

    /**
     * Keeps the id of the search the server answered with, so the next request refers to it.
     */
    fun withLastSearch(searchId: Int?): SearchRequest =
        copy(lastSearchQuery = (lastSearchQuery ?: LastSearchQuery()).copy(id = searchId))

    /**
     * This class is used as a Creator for deserializing the [SearchRequest] object from a Parcel.
     */
    internal class SearchRequestCreator: Parcelable.Creator<SearchRequest> {

        /**
         * Fields must be read in the same order writeToParcel writes them: search query first,
         * then the presence flag for the last search.
         */
        override fun createFromParcel(parcel: Parcel): SearchRequest {
            return SearchRequest(
                    SearchQuery.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null
                    else LastSearchQuery.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        searchQuery.writeToParcel(dest, flags)
        // The integer flag marks whether a last search follows, since a nullable parcelable cannot
        // be written directly.
        if (lastSearchQuery == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            lastSearchQuery.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Used to deserialize this object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRequest> = SearchRequestCreator()
    }
}

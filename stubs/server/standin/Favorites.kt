// Stands in for the backend's favourite homes of each user (list, ids, add, remove) and the
// favourite groups by city.
package standin

import com.google.gson.JsonObject

class Favorites(private val server: StandInServer) {
    /** User id to favourite home ids, oldest first. */
    val byUser = HashMap<Int, LinkedHashSet<Int>>()
    /** Groups of the data file (GroupResponse entries with a "city" or their "members"' ids). */
    val groups = ArrayList<JsonObject>()

    fun clear() { byUser.clear(); groups.clear() }

    private fun of(userId: Int) = byUser.getOrPut(userId) { LinkedHashSet() }

    /** GET v2/favorites/me: status 1 lists the favourites whose homes are still online. */
    fun list(c: Call): Reply {
        val homes = of(c.me).mapNotNull { server.homes.byId[it] }
            .filter { if ((c.queryInt("filters[status]") ?: 1) == 1) it.online else !it.online }
            .let { if (c.query("order_by[createdAt]").equals("ASC", true)) it else it.reversed() }
        val page = homes.drop(c.queryInt("offset") ?: 0).take(c.queryInt("limit") ?: 20)
        return ok(obj("homes" to page.map { server.homes.homeJson(it, c.me) }, "total" to homes.size))
    }

    /** Favourites of the data file: {"user": e-mail, "homes": [home ids]}. */
    fun load(data: JsonObject) {
        val user = data.str("user")?.let { server.accounts.byEmail(it)?.id } ?: return
        data.a("homes")?.forEach { of(user).add(it.asInt) }
    }

    fun ids(c: Call): Reply = ok(arr(of(c.me).toList()))

    fun add(c: Call): Reply {
        val home = server.homes.get(c.body().int("home") ?: badRequest("error.favorites.home_missing"))
        of(c.me).add(home.id)
        return created(server.homes.homeJson(home, c.me))
    }

    fun remove(c: Call): Reply {
        if (!of(c.me).remove(c.pathInt("homeId"))) notFound("favorites.not_found")
        return noContent()
    }

    fun groups(c: Call): Reply {
        val cities = c.query("cities").orEmpty().split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }
        // The profile asks with a member's id in place of a city: a group lists its members' ids.
        val found = groups.filter { g -> cities.isEmpty() || g.str("city")?.lowercase() in cities || g.strings("members").any { it in cities } }
        return ok(obj("data" to obj("groups" to found.map { g -> g.deepCopy().also { it.remove("city"); it.remove("members") } })))
    }
}

/*
 * Builds the home menu items for a RecyclerView and binds them. init turns a list of Home values
 * into home cards plus an optional add tile, or into a single create tile when there are no homes.
 * Assigning items passes the old and new lists to autoNotify with an id matcher and a per-position
 * payload. onCreateViewHolder inflates one of three bindings and sizes it from the screen width.
 * The two bind overloads either fill a holder fully or, for a Bundle payload, rebind a changed
 * home or run its completion animation.
 */
package com.gardevel.android.ui.navme.widgets.views.homes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as LayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ViewHolder
import com.gardevel.android.databinding.ItemMenuHomeAddBinding
import com.gardevel.android.databinding.ItemMenuHomeBinding
import com.gardevel.android.databinding.ItemMenuHomeCreateBinding
import com.gardevel.android.ui.ktextensions.getWidthRelativelyToScreenSize
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.navme.widgets.listeners.NavMeListener
import com.gardevel.android.ui.navme.widgets.views.homes.NavMeHomeAdapter.NavMeHomesView.AddHome
import com.gardevel.android.ui.navme.widgets.views.homes.NavMeHomeAdapter.NavMeHomesView.CreateHome
import com.gardevel.android.ui.navme.widgets.views.homes.NavMeHomeAdapter.NavMeHomesView.HomeCard
import com.gardevel.android.ui.navme.widgets.views.homes.NavMeHomeAdapter.NavMeHomesViewType.ADD_HOME
import com.gardevel.android.ui.navme.widgets.views.homes.NavMeHomeAdapter.NavMeHomesViewType.CREATE_HOME
import com.gardevel.android.ui.navme.widgets.views.homes.NavMeHomeAdapter.NavMeHomesViewType.HOME
import kotlin.math.max
import kotlin.properties.Delegates
import app.home2.Home

class NavMeHomeAdapter(private val listener: NavMeListener) : RecyclerView.Adapter<ViewHolder>() {
  /**
   * Every assignment, including the one in init, runs this observer with the previous and new
   * list. Items are matched by id, so a home keeps its identity when its content changes. The
   * payload lambda decides, for each position pair, whether a rebind Bundle is sent.
   */
  private var items: List<NavMeHomesView> by
      Delegates.observable(emptyList()) { _, oldItems, newItems ->
        val payload = oldItems.addPayload(newItems)
        autoNotify(oldItems, newItems, payload) { a, b -> a.id == b.id }
      }

  /**
   * Returns a lambda over old and new positions. When the items there differ by equals (for a
   * HomeCard, either the home or the duplicates flag), it yields a Bundle flagged
   * PAYLOAD_HOME_UPDATE, which the payload onBindViewHolder handles as a rebind. Equal items yield
   * null.
   */
  private fun List<NavMeHomesView>.addPayload(newItems: List<NavMeHomesView>) =
      { oldItemPosition: Int, newItemPosition: Int ->
        if (this[oldItemPosition] != newItems[newItemPosition]) {
          Bundle().apply { putBoolean(PAYLOAD_HOME_UPDATE, true) }
        } else {
          null
        }
      }

  /** APIs */
  fun animateHomesCompletion() {
    // init places home cards together at the start of the list, so the first card index plus the
    // card count covers all of them. With three homes and AddHome, positions 0 to 2 are notified
    // and the add tile at position 3 is not.
    val positionStart = items.indexOfFirst { it is HomeCard }
    if (positionStart != -1) {
      // If there's any home, we animate the completion of all of them
      val itemCount = homesSize()
      val payload =
          Bundle().apply { putBoolean(PAYLOAD_ANIMATE_COMPLETION, true) }
      notifyItemRangeChanged(positionStart, itemCount, payload)
    }
  }

  override fun getItemCount(): Int = items.size

  /**
   * View types are enum ordinals, the same values that onCreateViewHolder switches on.
   */
  override fun getItemViewType(position: Int): Int = items[position].viewType

  /** Views */
  sealed class NavMeHomesView(
      val viewType: Int,
      val id: String
  ) {
    /**
     * The id comes from the home's details id, so diffing follows a home across lists. Data class
     * equality over both fields is what addPayload compares.
     */
    data class HomeCard(
        val home: Home,
        val areLhsHomesPossibleDuplicates: Boolean
    ) : NavMeHomesView(HOME.ordinal, home.details.id.toString())

    /**
     * Each singleton uses its class name as its id, so it matches itself in every list.
     */
    object AddHome : NavMeHomesView(ADD_HOME.ordinal, AddHome::class.java.name)

    object CreateHome : NavMeHomesView(CREATE_HOME.ordinal, CreateHome::class.java.name)
  }

  /**
   * View types of the [NavMeHomesView] items, identified by their ordinal.
   */
  enum class NavMeHomesViewType { CREATE_HOME, HOME, ADD_HOME; }

  /** Data */
  fun homesSize() = items.filterIsInstance(HomeCard::class.java).count()

  /**
   * Replaces the whole list. No homes gives only CreateHome, whatever hideAddHome is. Otherwise
   * there is one card per home in input order, followed by AddHome unless hideAddHome is true. The
   * assignment triggers the items observer.
   */
  fun init(homes: List<Home>, areLhsHomesPossibleDuplicates: Boolean, hideAddHome: Boolean) {
    val itemList = mutableListOf<NavMeHomesView>()
    if (homes.isEmpty()) {
      itemList.add(CreateHome)
    } else {
      itemList += homes.map { HomeCard(it, areLhsHomesPossibleDuplicates) }
      if (!hideAddHome && homes.isNotEmpty()) {
        itemList.add(AddHome)
      }
    }

    items = itemList
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    when (holder) {
      is NavMeHomeAddViewHolder -> holder.bind()
      is NavMeHomeCreateViewHolder -> holder.bind()
      is NavMeHomeViewHolder -> {
        // A position that does not hold a HomeCard leaves the holder unbound instead of failing.
        val viewItem = items[position] as? HomeCard
        viewItem?.let { holder.bind(viewItem.home, viewItem.areLhsHomesPossibleDuplicates, false) }
      }
      else -> throw RuntimeException("Holder ${holder::class.java.name} is not supported")
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val maxWidth = MAX_HOME_WIDTH.px
    val marginWidth = HOME_EDGE_OFFSET.px

    // Home and add tiles share this width. The create tile uses the NO_HOME_EDGE_OFFSET offset
    // instead, so it gets its own width.
    val homeWidth = parent.context.getWidthRelativelyToScreenSize(
        maxWidth = maxWidth,
        offsetPx = marginWidth)

    val noHomeWidth = parent.context.getWidthRelativelyToScreenSize(
        maxWidth = MAX_HOME_WIDTH.px,
        offsetPx = NO_HOME_EDGE_OFFSET.px)

    // The height is half the home width, but never below MIN_HOME_HEIGHT.px. If the width comes
    // out as 600 px, the height is 300 px.
    val homeHeight =
        max(
            (parent.context.getWidthRelativelyToScreenSize(
                maxWidth = MAX_HOME_WIDTH.px,
                offsetPx = HOME_EDGE_OFFSET.px) * 0.5)
                .toInt(),
            MIN_HOME_HEIGHT.px)

    // Any view type other than the three ordinals throws.
    return when(viewType) {
      CREATE_HOME.ordinal -> {
        ItemMenuHomeCreateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
              // width derived from the screen width, height wraps the content
              root.layoutParams = LayoutParams(noHomeWidth, LayoutParams.WRAP_CONTENT)
            }.let { binding ->
              NavMeHomeCreateViewHolder(binding, listener)
            }
      }
      HOME.ordinal -> {
        ItemMenuHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
          // size derived from the screen width
          root.layoutParams = LayoutParams(homeWidth, homeHeight)
        }.let { binding ->
          NavMeHomeViewHolder(binding, listener)
        }
      }
      ADD_HOME.ordinal -> {
        ItemMenuHomeAddBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
          // size derived from the screen width
          root.layoutParams = LayoutParams(homeWidth, homeHeight)
        }.let { binding ->
          NavMeHomeAddViewHolder(binding, listener)
        }
      }
      else -> throw RuntimeException("This viewHolder type $viewType is not valid")
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
    // Only the first payload is read; any further queued payloads are ignored.
    val bundle = payloads.getOrNull(0) as? Bundle

    // The animation key is checked first, so it wins over the update key.
    if (bundle != null && bundle.containsKey(PAYLOAD_ANIMATE_COMPLETION)) {
      // Animate the completion of this home
      val viewItem = items[position] as? HomeCard
      viewItem?.let {
        (holder as? NavMeHomeViewHolder)?.animateHomeCompletion(viewItem.home, 0)
      }

    } else if (bundle != null && bundle.containsKey(PAYLOAD_HOME_UPDATE)) {
      // The home changed, so rebind it
      val viewItem = items[position] as? HomeCard
      viewItem?.let {
        (holder as? NavMeHomeViewHolder)?.bind(
            viewItem.home,
            viewItem.areLhsHomesPossibleDuplicates,
            false)
      }
    } else {
      // With no known Bundle, the default implementation does a full bind through the two-argument
      // onBindViewHolder.
      super.onBindViewHolder(holder, position, payloads)
    }
  }

  companion object {
    /**
     * These are Bundle keys read by the payload bind; the presence of a key, not its value,
     * selects the branch.
     */
    private const val PAYLOAD_HOME_UPDATE =
        "com.gardevel.android.nav_me.widgets.views.homes.HomeUpdate"

    const val PAYLOAD_ANIMATE_COMPLETION =
        "com.gardevel.android.nav_me.widgets.views.homes.PayloadAnimateCompletion"

    /**
     * These sizes all go through px before they are used for layout.
     */
    const val MAX_HOME_WIDTH = 360
    const val HOME_EDGE_OFFSET = 32
    const val MIN_HOME_HEIGHT = 170
    const val NO_HOME_EDGE_OFFSET = 24
  }
}

/*
 * Forwards a click to the fragment with the Home view's home; any other view type throws on the
 * cast.
 */
package com.gardevel.android.components.search


internal class HomeClickHandler(private val fragment: SearchFragment, private val homeView: SearchViewHome) : Function0<Unit> {
    override fun invoke() {
        fragment.onHomeClick((homeView as SearchViewHome.Home).home)
    }
}

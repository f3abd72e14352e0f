/*
 * Declares the one call that fills a HomesFavoritesFragment's injected members.
 */
package com.gardevel.android.ui.favorites;

public interface HomesFavoritesFragment_GeneratedInjector {
  void injectHomesFavoritesFragment(HomesFavoritesFragment homesFavoritesFragment);
}

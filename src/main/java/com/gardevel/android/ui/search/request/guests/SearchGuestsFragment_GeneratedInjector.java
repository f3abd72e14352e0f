/*
 * Declares the callback that injects dependencies into a SearchGuestsFragment.
 */
package com.gardevel.android.ui.search.request.guests;

public interface SearchGuestsFragment_GeneratedInjector {
  void injectSearchGuestsFragment(SearchGuestsFragment searchGuestsFragment);
}

/*
 * Declares the injection method that Hilt_SearchAddressActivity calls on its component for this
 * activity.
 */
package com.gardevel.android.ui.search.request.address;

public interface SearchAddressActivity_GeneratedInjector {
  void injectSearchAddressActivity(SearchAddressActivity searchAddressActivity);
}

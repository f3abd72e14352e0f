/*
 * Declares one method that injects dependencies into a HomeRoomsFragment.
 */
package com.gardevel.android.ui.home.ui.information.rooms;

public interface HomeRoomsFragment_GeneratedInjector {
  void injectHomeRoomsFragment(HomeRoomsFragment homeRoomsFragment);
}

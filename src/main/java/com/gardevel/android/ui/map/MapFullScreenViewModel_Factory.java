/*
 * Supplies MapFullScreenViewModel objects, which need no dependencies: get() and newInstance()
 * build a new view model on every call, while create() returns one shared factory.
 */
package com.gardevel.android.ui.map;

import javax.inject.Provider;

public final class MapFullScreenViewModel_Factory implements Provider<MapFullScreenViewModel> {
  @Override
  public MapFullScreenViewModel get() {
    return newInstance();
  }

  public static MapFullScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapFullScreenViewModel newInstance() {
    return new MapFullScreenViewModel();
  }

  /**
   * The nested holder class delays building the shared factory until create() first reads
   * INSTANCE, and JVM class initialization then creates it exactly once.
   */
  private static final class InstanceHolder {
    private static final MapFullScreenViewModel_Factory INSTANCE = new MapFullScreenViewModel_Factory();
  }
}

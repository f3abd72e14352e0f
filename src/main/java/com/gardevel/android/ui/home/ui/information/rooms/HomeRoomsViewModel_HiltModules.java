package com.gardevel.android.ui.home.ui.information.rooms;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRoomsViewModel_HiltModules {
  private HomeRoomsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes the view model as ViewModel; it has no body here.
     */
    public abstract ViewModel binds(HomeRoomsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name, so it must change whenever the class
     * is moved or renamed.
     */
    public static String provide() {
      return "com.gardevel.android.ui.home.ui.information.rooms.HomeRoomsViewModel";
    }
  }
}

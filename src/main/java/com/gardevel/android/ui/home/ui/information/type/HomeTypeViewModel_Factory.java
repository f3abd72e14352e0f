package com.gardevel.android.ui.home.ui.information.type;

import X8.a_2;

import androidx.lifecycle.U_2;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class HomeTypeViewModel_Factory implements a_2<HomeTypeViewModel> {
  private final a_2<U_2> savedStateHandleProvider;

  private final a_2<r7.a_2> homeRepositoryProvider;

  public HomeTypeViewModel_Factory(a_2<U_2> savedStateHandleProvider,
      a_2<r7.a_2> homeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeTypeViewModel get() {
    // The saved state handle is fetched from its provider on each call, so every view model
    // receives whatever that provider returns at that moment.
    return newInstance(savedStateHandleProvider.get(), homeRepositoryProvider.get());
  }

  public static HomeTypeViewModel_Factory create(a_2<U_2> savedStateHandleProvider,
      a_2<r7.a_2> homeRepositoryProvider) {
    return new HomeTypeViewModel_Factory(savedStateHandleProvider, homeRepositoryProvider);
  }

  // The argument order mirrors the HomeTypeViewModel constructor: the saved state handle first,
  // then the home repository.
  public static HomeTypeViewModel newInstance(U_2 savedStateHandle, r7.a_2 homeRepository) {
    return new HomeTypeViewModel(savedStateHandle, homeRepository);
  }
}

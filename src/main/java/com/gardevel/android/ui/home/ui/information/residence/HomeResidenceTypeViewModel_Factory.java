package com.gardevel.android.ui.home.ui.information.residence;

import X8.a_2;

import androidx.lifecycle.U_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeResidenceTypeViewModel_Factory implements a_2 {
  private final a_2<U_2> savedStateHandleProvider;

  private final a_2<r7.a_2> homeRepositoryProvider;

  public HomeResidenceTypeViewModel_Factory(a_2<U_2> savedStateHandleProvider,
      a_2<r7.a_2> homeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  // Reads saved state, then the repository, on every call. The order must match the view model
  // constructor's parameters.
  @Override
  public HomeResidenceTypeViewModel get() {
    return newInstance(savedStateHandleProvider.get(), homeRepositoryProvider.get());
  }

  // Static creation hook. Parameter order must stay in step with the constructor and newInstance.
  public static HomeResidenceTypeViewModel_Factory create(
      a_2<U_2> savedStateHandleProvider,
      a_2<r7.a_2> homeRepositoryProvider) {
    return new HomeResidenceTypeViewModel_Factory(savedStateHandleProvider, homeRepositoryProvider);
  }

  // Saved state comes first, repository second. Adding a dependency means extending this method,
  // get() and create() together.
  public static HomeResidenceTypeViewModel newInstance(U_2 savedStateHandle,
      r7.a_2 homeRepository) {
    return new HomeResidenceTypeViewModel(savedStateHandle, homeRepository);
  }
}

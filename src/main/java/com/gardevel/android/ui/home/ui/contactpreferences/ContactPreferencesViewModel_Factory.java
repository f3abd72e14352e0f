package com.gardevel.android.ui.home.ui.contactpreferences;

import X8.a_2;

import androidx.lifecycle.U_2;

/**
 * Each call to get() builds a new view model, pulling a fresh value from every provider. Nothing
 * is cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactPreferencesViewModel_Factory implements a_2 {
  private final a_2<U_2> savedStateHandleProvider;

  private final a_2<j8.a_2> userRepositoryProvider;

  private final a_2<r7.a_2> homeRepositoryProvider;

  public ContactPreferencesViewModel_Factory(a_2<U_2> savedStateHandleProvider,
      a_2<j8.a_2> userRepositoryProvider,
      a_2<r7.a_2> homeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ContactPreferencesViewModel get() {
    // Arguments go in constructor order: saved state, user repository, home repository. Reordering
    // the parameters must be mirrored in newInstance.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  // Static entry point so callers can wire the providers without depending on the constructor.
  public static ContactPreferencesViewModel_Factory create(
      a_2<U_2> savedStateHandleProvider,
      a_2<j8.a_2> userRepositoryProvider,
      a_2<r7.a_2> homeRepositoryProvider) {
    return new ContactPreferencesViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  public static ContactPreferencesViewModel newInstance(U_2 savedStateHandle,
      j8.a_2 userRepository, r7.a_2 homeRepository) {
    return new ContactPreferencesViewModel(savedStateHandle, userRepository, homeRepository);
  }
}

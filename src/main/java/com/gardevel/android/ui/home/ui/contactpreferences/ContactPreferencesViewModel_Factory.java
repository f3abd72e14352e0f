package com.gardevel.android.ui.home.ui.contactpreferences;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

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
public final class ContactPreferencesViewModel_Factory implements Factory {
  private final Factory<SavedStateHandle> savedStateHandleProvider;

  private final Factory<j8.a_2> userRepositoryProvider;

  private final Factory<r7.a_2> homeRepositoryProvider;

  public ContactPreferencesViewModel_Factory(Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<j8.a_2> userRepositoryProvider,
      Factory<r7.a_2> homeRepositoryProvider) {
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
      Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<j8.a_2> userRepositoryProvider,
      Factory<r7.a_2> homeRepositoryProvider) {
    return new ContactPreferencesViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  public static ContactPreferencesViewModel newInstance(SavedStateHandle savedStateHandle,
      j8.a_2 userRepository, r7.a_2 homeRepository) {
    return new ContactPreferencesViewModel(savedStateHandle, userRepository, homeRepository);
  }
}

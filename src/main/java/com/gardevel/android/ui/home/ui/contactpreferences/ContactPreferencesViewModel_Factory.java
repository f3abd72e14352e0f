/*
 * Builds ContactPreferencesViewModel instances for Dagger from three providers stored at
 * construction. Each get() call asks every provider for a value, in the order SavedStateHandle,
 * UserRepository, HomeRepository, and passes them to newInstance. create() is a static shorthand
 * for the constructor. newInstance() builds the view model directly when the three dependencies
 * are already at hand.
 */
package com.gardevel.android.ui.home.ui.contactpreferences;

import repository2.HomeRepository;
import user.repository.UserRepository;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactPreferencesViewModel_Factory implements Factory {
  private final Factory<SavedStateHandle> savedStateHandleProvider;

  private final Factory<UserRepository> userRepositoryProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  public ContactPreferencesViewModel_Factory(Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ContactPreferencesViewModel get() {
    // The providers are queried on every call, so whether two view models share a repository
    // depends on how those providers scope it, not on this class.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static ContactPreferencesViewModel_Factory create(
      Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    return new ContactPreferencesViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  // The parameter order matches the view model constructor, so any change to that constructor has
  // to be mirrored here and in get().
  public static ContactPreferencesViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, HomeRepository homeRepository) {
    return new ContactPreferencesViewModel(savedStateHandle, userRepository, homeRepository);
  }
}

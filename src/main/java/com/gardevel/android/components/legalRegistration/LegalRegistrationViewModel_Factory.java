/*
 * Builds LegalRegistrationViewModel from a single HomeRepository provider. create or the
 * constructor stores the provider. get resolves it once per call and passes the repository to
 * newInstance, which calls the view model constructor.
 */
package com.gardevel.android.components.legalRegistration;

import javax.inject.Provider;

import repository2.HomeRepository;

public final class LegalRegistrationViewModel_Factory implements Provider {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public LegalRegistrationViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public LegalRegistrationViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static LegalRegistrationViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new LegalRegistrationViewModel_Factory(homeRepositoryProvider);
  }

  public static LegalRegistrationViewModel newInstance(HomeRepository homeRepository) {
    return new LegalRegistrationViewModel(homeRepository);
  }
}

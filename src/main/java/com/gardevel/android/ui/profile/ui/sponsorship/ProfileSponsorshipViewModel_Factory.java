/*
 * Constructs ProfileSponsorshipViewModel objects. The stored UserRepository provider is queried on
 * each get call, and its value is passed through newInstance to the view model constructor.
 */
package com.gardevel.android.ui.profile.ui.sponsorship;

import javax.inject.Provider;

import user.repository.UserRepository;

/**
 * A creation class for {@link ProfileSponsorshipViewModel}.
 */
public final class ProfileSponsorshipViewModel_Factory implements Provider<ProfileSponsorshipViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileSponsorshipViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Every call builds a separate view model. Any reuse of the repository depends only on what the
   * provider returns.
   */
  @Override
  public ProfileSponsorshipViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ProfileSponsorshipViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileSponsorshipViewModel_Factory(userRepositoryProvider);
  }

  public static ProfileSponsorshipViewModel newInstance(UserRepository userRepository) {
    return new ProfileSponsorshipViewModel(userRepository);
  }
}

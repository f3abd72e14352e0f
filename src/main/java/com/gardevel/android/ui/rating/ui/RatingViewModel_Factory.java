/*
 * Builds RatingViewModel instances on demand from two providers: get() asks each one for its
 * repository and passes the user repository and the translation repository, in that order, to
 * newInstance, which calls the constructor.
 */
package com.gardevel.android.ui.rating.ui;

import user.repository.UserRepository;
import translation.TranslationRepository;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Factory<UserRepository> userRepositoryProvider;

  private final Factory<TranslationRepository> translationRepositoryProvider;

  public RatingViewModel_Factory(Factory<UserRepository> userRepositoryProvider,
      Factory<TranslationRepository> translationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    return newInstance(userRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  // A static shortcut equal to the public constructor. The providers are only stored here and are
  // not queried until get() runs, so each get() yields a fresh view model.
  public static RatingViewModel_Factory create(Factory<UserRepository> userRepositoryProvider,
      Factory<TranslationRepository> translationRepositoryProvider) {
    return new RatingViewModel_Factory(userRepositoryProvider, translationRepositoryProvider);
  }

  public static RatingViewModel newInstance(UserRepository userRepository,
      TranslationRepository translationRepository) {
    return new RatingViewModel(userRepository, translationRepository);
  }
}

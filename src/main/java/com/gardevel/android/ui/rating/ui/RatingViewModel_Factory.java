package com.gardevel.android.ui.rating.ui;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Factory<j8.a_2> userRepositoryProvider;

  private final Factory<U7.a_2> translationRepositoryProvider;

  public RatingViewModel_Factory(Factory<j8.a_2> userRepositoryProvider,
      Factory<U7.a_2> translationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    // The user repository is resolved before the translation repository, and each call yields a
    // new RatingViewModel.
    return newInstance(userRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  public static RatingViewModel_Factory create(Factory<j8.a_2> userRepositoryProvider,
      Factory<U7.a_2> translationRepositoryProvider) {
    return new RatingViewModel_Factory(userRepositoryProvider, translationRepositoryProvider);
  }

  // The parameter order matches the RatingViewModel constructor: user repository first, then
  // translation repository.
  public static RatingViewModel newInstance(j8.a_2 userRepository,
      U7.a_2 translationRepository) {
    return new RatingViewModel(userRepository, translationRepository);
  }
}

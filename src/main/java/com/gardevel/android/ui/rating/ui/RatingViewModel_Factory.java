package com.gardevel.android.ui.rating.ui;

import X8.a_2;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class RatingViewModel_Factory implements a_2<RatingViewModel> {
  private final a_2<j8.a_2> userRepositoryProvider;

  private final a_2<U7.a_2> translationRepositoryProvider;

  public RatingViewModel_Factory(a_2<j8.a_2> userRepositoryProvider,
      a_2<U7.a_2> translationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    // The user repository is resolved before the translation repository, and each call yields a
    // new RatingViewModel.
    return newInstance(userRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  public static RatingViewModel_Factory create(a_2<j8.a_2> userRepositoryProvider,
      a_2<U7.a_2> translationRepositoryProvider) {
    return new RatingViewModel_Factory(userRepositoryProvider, translationRepositoryProvider);
  }

  // The parameter order matches the RatingViewModel constructor: user repository first, then
  // translation repository.
  public static RatingViewModel newInstance(j8.a_2 userRepository,
      U7.a_2 translationRepository) {
    return new RatingViewModel(userRepository, translationRepository);
  }
}

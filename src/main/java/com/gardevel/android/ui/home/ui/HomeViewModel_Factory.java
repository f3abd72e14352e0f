/*
 * Creates HomeViewModel instances for dependency injection from six providers: TrackingManager,
 * UserRepository, HomeRepository, FavoritesRepository, TranslationRepository and
 * ConversationRepository. get resolves them in that order and passes the results to newInstance,
 * which calls the view model's constructor with the same order. create is a static alias for the
 * public constructor.
 */
package com.gardevel.android.ui.home.ui;

import javax.inject.Provider;
import favorites.FavoritesRepository;
import repository2.HomeRepository;
import user.repository.UserRepository;
import conversation.repository.ConversationRepository;
import tracking.TrackingManager;
import translation.TranslationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Provider {
  // Each of the six provider fields is set once in the constructor and never replaced; none is
  // checked for null here.
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  // The constructor, create, newInstance and get all list the dependencies in the same order. A
  // new dependency has to go in at the same position in all four, or arguments of matching type
  // could be swapped without a compile error.
  public HomeViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // All six providers are resolved on every call, left to right. If, for example, the fourth
    // (favorites) throws, the first three have already been resolved, the exception propagates and
    // no view model is built.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), favoritesRepositoryProvider.get(), translationRepositoryProvider.get(), conversationRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new HomeViewModel_Factory(trackingManagerProvider, userRepositoryProvider, homeRepositoryProvider, favoritesRepositoryProvider, translationRepositoryProvider, conversationRepositoryProvider);
  }

  // Public and static, so callers holding already resolved dependencies can build the view model
  // without any providers.
  public static HomeViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, HomeRepository homeRepository,
      FavoritesRepository favoritesRepository, TranslationRepository translationRepository,
      ConversationRepository conversationRepository) {
    return new HomeViewModel(trackingManager, userRepository, homeRepository, favoritesRepository, translationRepository, conversationRepository);
  }
}

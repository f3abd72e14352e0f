/*
 * Builds HomeViewModel instances from seven dependency providers: a saved-state handle plus the
 * user, home, favorites, translation, conversation and location repositories. The constructor and
 * the static create method only store the providers. get then pulls one value from each provider,
 * in field order, and passes them to newInstance, which calls the HomeViewModel constructor.
 * Callers that already hold the dependencies can call newInstance directly. The only state is the
 * seven final provider references, so one factory can serve repeated get calls.
 */
package com.gardevel.android.components.home;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;
import app.location2.LocationRepository;
import conversation.repository.ConversationRepository;
import favorites.FavoritesRepository;
import repository2.HomeRepository;
import translation.TranslationRepository;
import user.repository.UserRepository;

public final class HomeViewModel_Factory implements Provider {
  /**
   * The SavedStateHandle is looked up through this provider on every get call, not once when the
   * factory is built.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public HomeViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks every provider for a value at that moment, so the view model receives
    // whatever each provider yields then. Arguments are evaluated left to right in newInstance's
    // parameter order. If a provider throws, construction stops before any view model exists.
    return newInstance(stateProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), favoritesRepositoryProvider.get(), translationRepositoryProvider.get(), conversationRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor: both keep the providers without calling them, so no dependency
   * is created until get.
   */
  public static HomeViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new HomeViewModel_Factory(stateProvider, userRepositoryProvider, homeRepositoryProvider, favoritesRepositoryProvider, translationRepositoryProvider, conversationRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * The argument order here must match the HomeViewModel constructor, because get forwards
   * provider values in this same order.
   */
  public static HomeViewModel newInstance(SavedStateHandle state, UserRepository userRepository,
      HomeRepository homeRepository, FavoritesRepository favoritesRepository,
      TranslationRepository translationRepository,
      ConversationRepository conversationRepository, LocationRepository locationRepository) {
    return new HomeViewModel(state, userRepository, homeRepository, favoritesRepository, translationRepository, conversationRepository, locationRepository);
  }
}

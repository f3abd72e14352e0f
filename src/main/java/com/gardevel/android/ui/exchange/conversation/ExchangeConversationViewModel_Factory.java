/*
 * Builds ExchangeConversationViewModel instances from four javax.inject.Provider sources covering
 * tracking, conversations, users and translations. Either the public constructor or the static
 * create method stores the providers; each later get call then pulls one value from every provider
 * and passes them to newInstance, which runs the view model constructor. The factory caches
 * nothing itself, so whether repeated get calls share dependencies depends only on the providers
 * supplied.
 */
package com.gardevel.android.ui.exchange.conversation;

import conversation.repository.ConversationRepository;
import javax.inject.Provider;
import tracking.TrackingManager;
import translation.TranslationRepository;
import user.repository.UserRepository;

public final class ExchangeConversationViewModel_Factory implements Provider<ExchangeConversationViewModel> {
  /**
   * Providers are kept instead of resolved values so dependencies are looked up at each get call,
   * not at factory construction.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  public ExchangeConversationViewModel_Factory(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public ExchangeConversationViewModel get() {
    // Every call returns a new view model, querying the providers in the fixed order tracking,
    // conversation, user, translation, which must match the newInstance parameter order.
    return newInstance(trackingManagerProvider.get(), conversationRepositoryProvider.get(), userRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  public static ExchangeConversationViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new ExchangeConversationViewModel_Factory(trackingManagerProvider, conversationRepositoryProvider, userRepositoryProvider, translationRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready values, without providers, for callers that already
   * hold the dependencies.
   */
  public static ExchangeConversationViewModel newInstance(TrackingManager trackingManager,
      ConversationRepository conversationRepository, UserRepository userRepository,
      TranslationRepository translationRepository) {
    return new ExchangeConversationViewModel(trackingManager, conversationRepository, userRepository, translationRepository);
  }
}

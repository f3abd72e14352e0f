/*
 * Builds MessagesViewModel from providers of the conversation, user and translation repositories.
 * The constructor or create stores the providers, and nothing is resolved until get. get calls
 * each provider once and passes the conversation, user and translation repositories, in that
 * order, to newInstance and on to the view model constructor.
 */
package com.gardevel.android.components.messaging.messages;

import javax.inject.Provider;

import conversation.repository.ConversationRepository;
import translation.TranslationRepository;
import user.repository.UserRepository;

public final class MessagesViewModel_Factory implements Provider {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  public MessagesViewModel_Factory(Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Because resolution happens per call, a provider failure surfaces here, when the view model
    // is requested, rather than when the factory is built.
    return newInstance(conversationRepositoryProvider.get(), userRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new MessagesViewModel_Factory(conversationRepositoryProvider, userRepositoryProvider, translationRepositoryProvider);
  }

  public static MessagesViewModel newInstance(ConversationRepository conversationRepository,
      UserRepository userRepository, TranslationRepository translationRepository) {
    return new MessagesViewModel(conversationRepository, userRepository, translationRepository);
  }
}

/*
 * Builds ConversationsListViewModel objects from three javax.inject Providers stored at
 * construction. get() pulls one TrackingManager, one UserRepository and one ConversationRepository
 * and passes them to newInstance, which calls the view model constructor with them in that order.
 * create is a static shortcut for the constructor, and newInstance can be called directly when the
 * three dependencies are already at hand.
 */
package com.gardevel.android.ui.conversations.ui;

import conversation.repository.ConversationRepository;
import javax.inject.Provider;
import tracking.TrackingManager;
import user.repository.UserRepository;

public final class ConversationsListViewModel_Factory implements Provider<ConversationsListViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public ConversationsListViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public ConversationsListViewModel get() {
    // Every call asks each provider again and builds a new view model, and the argument order must
    // match the constructor's parameter order.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), conversationRepositoryProvider.get());
  }

  public static ConversationsListViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new ConversationsListViewModel_Factory(trackingManagerProvider, userRepositoryProvider, conversationRepositoryProvider);
  }

  /**
   * Does no null checks of its own, so arguments go straight into the constructor.
   */
  public static ConversationsListViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, ConversationRepository conversationRepository) {
    return new ConversationsListViewModel(trackingManager, userRepository, conversationRepository);
  }
}

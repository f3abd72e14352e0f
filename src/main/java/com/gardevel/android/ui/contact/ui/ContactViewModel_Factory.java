/*
 * Builds ContactViewModel instances from four providers for tracking, user, home and conversation
 * dependencies. get resolves each provider at call time and passes the results to newInstance,
 * which calls the constructor in the same argument order. Every get call creates a new view model,
 * and no instance is stored here. create is a static alternative to the constructor. newInstance
 * lets callers that already hold the four dependencies skip the providers.
 */
package com.gardevel.android.ui.contact.ui;

import javax.inject.Provider;

import user.repository.UserRepository;

import conversation.repository.ConversationRepository;

import tracking.TrackingManager;

import repository2.HomeRepository;

public final class ContactViewModel_Factory implements Provider<ContactViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public ContactViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), conversationRepositoryProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new ContactViewModel_Factory(trackingManagerProvider, userRepositoryProvider, homeRepositoryProvider, conversationRepositoryProvider);
  }

  public static ContactViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, HomeRepository homeRepository,
      ConversationRepository conversationRepository) {
    // Any exception thrown by the ContactViewModel constructor reaches get's caller unchanged.
    return new ContactViewModel(trackingManager, userRepository, homeRepository, conversationRepository);
  }
}

/*
 * Builds VerificationViewModel objects from a single user repository provider. Each get call reads
 * the provider once and forwards the value through newInstance to the constructor.
 */
package com.gardevel.android.components.verification;

import javax.inject.Provider;
import user.repository.UserRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VerificationViewModel_Factory implements Provider<VerificationViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public VerificationViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public VerificationViewModel get() {
        // The provider is read on every call, so the factory keeps no instance of its own.
        return newInstance(userRepositoryProvider.get());
    }

    public static VerificationViewModel_Factory create(
            Provider<UserRepository> userRepositoryProvider) {
        return new VerificationViewModel_Factory(userRepositoryProvider);
    }

    public static VerificationViewModel newInstance(UserRepository userRepository) {
        return new VerificationViewModel(userRepository);
    }
}

/*
 * Builds SponsorshipViewModel objects from a single user repository provider. Each get call reads
 * the provider once and passes the value through newInstance to the constructor.
 */
package com.gardevel.android.components.sponsorship;

import javax.inject.Provider;
import user.repository.UserRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SponsorshipViewModel_Factory implements Provider<SponsorshipViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public SponsorshipViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public SponsorshipViewModel get() {
        // The provider is read on every call, so the factory keeps no instance of its own.
        return newInstance(userRepositoryProvider.get());
    }

    public static SponsorshipViewModel_Factory create(
            Provider<UserRepository> userRepositoryProvider) {
        return new SponsorshipViewModel_Factory(userRepositoryProvider);
    }

    public static SponsorshipViewModel newInstance(UserRepository userRepository) {
        return new SponsorshipViewModel(userRepository);
    }
}

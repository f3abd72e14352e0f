/*
 * Dagger Provider for AuthModule.provideAuthCache: get() takes a SharedPreferencesAuthStorage from
 * its provider and returns it through the module method, typed as AuthStorage. Whether that
 * storage is shared or new on each call depends on its own binding.
 */
package authmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import auth2.AuthStorage;
import auth2.SharedPreferencesAuthStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthCacheFactory implements Provider {
  private final AuthModule module;

  private final Provider<SharedPreferencesAuthStorage> authSharedPrefsProvider;

  public AuthModule_ProvideAuthCacheFactory(AuthModule module, Provider<SharedPreferencesAuthStorage> authSharedPrefsProvider) {
    this.module = module;
    this.authSharedPrefsProvider = authSharedPrefsProvider;
  }

  @Override
  public AuthStorage get() {
    return provideAuthCache(module, authSharedPrefsProvider.get());
  }

  public static AuthModule_ProvideAuthCacheFactory create(AuthModule module, Provider<SharedPreferencesAuthStorage> authSharedPrefsProvider) {
    return new AuthModule_ProvideAuthCacheFactory(module, authSharedPrefsProvider);
  }

  public static AuthStorage provideAuthCache(AuthModule instance, SharedPreferencesAuthStorage authSharedPrefs) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthCache(authSharedPrefs));
  }
}

/*
 * Supplies UserCache by reading SharedPrefsUserPrefs from its provider and handing it to
 * UserModule.provideUserCache, which returns that same object under the interface type. A null
 * from the module method throws rather than entering the graph.
 */
package usermodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.SharedPrefsUserPrefs;
import app.prefs.UserCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideUserCacheFactory implements Provider {
  private final Provider<SharedPrefsUserPrefs> userSharedPrefsProvider;

  public UserModule_ProvideUserCacheFactory(Provider<SharedPrefsUserPrefs> userSharedPrefsProvider) {
    this.userSharedPrefsProvider = userSharedPrefsProvider;
  }

  @Override
  public UserCache get() {
    // The preferences object is fetched again on each get().
    return provideUserCache(userSharedPrefsProvider.get());
  }

  public static UserModule_ProvideUserCacheFactory create(Provider<SharedPrefsUserPrefs> userSharedPrefsProvider) {
    return new UserModule_ProvideUserCacheFactory(userSharedPrefsProvider);
  }

  public static UserCache provideUserCache(SharedPrefsUserPrefs userSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserCache(userSharedPrefs));
  }
}

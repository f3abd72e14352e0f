/*
 * Assembles the app's object graph by direct constructor and factory calls. One singleton
 * component is created through Builder, and a tree of child components (activity-retained,
 * activity, fragment, view, view-with-fragment, view-model, service) hangs from it, each child
 * holding references to its ancestors. Long-lived objects sit in the singleton behind
 * DoubleCheck-wrapped SwitchingProviders, which build on the first get() and return that same
 * instance afterwards. Everything else, including each OkHttpClient, API object, DAO and several
 * repositories, is rebuilt on every call by private helper methods. UserRepository and
 * TokenAuthenticator reach each other only through DelegateFactory placeholders and Lazy handles.
 * ViewModels are looked up by class name in a map of unscoped providers.
 */
package com.gardevel.android.ui;

import okhttp3.OkHttpClient;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.AnalyticsManager;
import analytics.AnalyticsManagerImpl;
import authapi.AuthApi;
import authenticator.TokenAuthenticator;
import authmodule.AuthModule;
import authmodule.AuthModule_ProvideAuthApiFactory;
import authmodule.AuthModule_ProvideAuthCacheFactory;
import auth.AuthRepository;
import auth2.AuthStorage;
import auth2.SharedPreferencesAuthStorage;
import network.calladapter.NetworkResponseCallAdapterFactory;
import com.appsflyer.AppsFlyerLib;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gardevel.android.components.analytics.di.AnalyticsModule;
import com.gardevel.android.components.analytics.di.AnalyticsModule_ProvideAppsFlyerLibFactory;
import com.gardevel.android.components.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.gardevel.android.components.analytics.di.AnalyticsModule_ProvideFirebasePerformanceFactory;
import com.gardevel.android.components.dashboard.DashboardViewModel;
import com.gardevel.android.components.exchange.summary.ExchangeSummaryViewModel;
import com.gardevel.android.components.exchangeRequest.ExchangeRequestFragment;
import com.gardevel.android.components.exchangeRequest.ExchangeRequestViewModel;
import com.gardevel.android.components.home.HomeViewModel;
import com.gardevel.android.components.homeCreation.HomeCreationViewModel;
import com.gardevel.android.components.legalRegistration.LegalRegistrationViewModel;
import com.gardevel.android.components.messaging.conversations.ConversationsListViewModel;
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel;
import com.gardevel.android.components.messaging.messages.MessagesViewModel;
import com.gardevel.android.components.myExchanges.MyExchangesViewModel;
import com.gardevel.android.components.myProfile.MyProfileViewModel;
import com.gardevel.android.components.myProfile.favorites.HomesFavoritesViewModel;
import com.gardevel.android.components.payment.PaymentViewModel;
import com.gardevel.android.components.profile.ProfileViewModel;
import com.gardevel.android.components.search.SearchViewModel;
import com.gardevel.android.components.searchFilters.SearchFiltersViewModel;
import com.gardevel.android.components.settings.SettingsViewModel;
import com.gardevel.android.components.sponsorship.SponsorshipViewModel;
import com.gardevel.android.components.subscription.SubscriptionViewModel;
import com.gardevel.android.components.verification.VerificationViewModel;
import com.gardevel.android.di.UiTrackingModule;
import com.gardevel.android.di.UiTrackingModule_BindsAnalyticsManagerFactory;
import com.gardevel.android.di.UiTrackingModule_ProvideIterableApiFactory;
import com.gardevel.android.ui.apprating.AppRatingViewModel;
import com.gardevel.android.ui.deeplinks.utils.DeepLinksManager;
import com.gardevel.android.ui.global.base.AbstractActivity;
import com.gardevel.android.ui.global.base.AbstractActivity_MembersInjector;
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment;
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment_MembersInjector;
import com.gardevel.android.ui.global.base.BaseDialogFragment;
import com.gardevel.android.ui.global.base.BaseDialogFragment_MembersInjector;
import com.gardevel.android.ui.global.base.BaseFragment;
import com.gardevel.android.ui.global.base.BaseFragment_MembersInjector;
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksImpl;
import com.gardevel.android.ui.iterable.IterableActionHandler;
import com.gardevel.android.ui.iterable.IterableActionManager;
import com.gardevel.android.ui.login.AuthenticationViewModel;
import com.gardevel.android.ui.login.signin.SignInViewModel;
import com.gardevel.android.ui.login.signup.SignUpViewModel;
import com.gardevel.android.ui.login.signup.emailverification.SignUpEmailVerificationViewModel;
import com.gardevel.android.ui.maintenance.MaintenanceViewModel;
import com.gardevel.android.ui.map.MapFullScreenViewModel;
import com.gardevel.android.ui.navigation.MainActivityViewModel;
import com.gardevel.android.ui.notifications.NotificationPermissionViewModel;
import com.gardevel.android.ui.onboarding.OnboardingViewModel;
import com.gardevel.android.ui.onboarding.customization.OnboardingCustomizationViewModel;
import com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsViewModel;
import com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddViewModel;
import com.gardevel.android.ui.profile.ui.confidentialinfo.ProfileConfidentialInfoViewModel;
import com.gardevel.android.ui.profile.ui.description.ProfileEditDescriptionViewModel;
import com.gardevel.android.ui.profile.ui.groups.ProfileGroupsViewModel;
import com.gardevel.android.ui.profile.ui.languages.ProfileEditLanguagesViewModel;
import com.gardevel.android.ui.profile.ui.sponsorship.ProfileSponsorshipViewModel;
import com.gardevel.android.ui.session.SessionManager;
import com.gardevel.android.ui.splashscreen.SplashScreenViewModel;
import com.gardevel.core.data.access.NativeAccessManager;
import com.gardevel.core.data.common.database.AppDatabase;
import com.iterable.iterableapi.IterableApi;
import connectivity.ConnectivityManager;
import conversation.repository.ConversationRepository;
import conversation.api.ConversationsApi;
import conversationsmodule.ConversationsModule;
import conversationsmodule.ConversationsModule_ProvideConversationsApiFactory;
import crypto.CryptographyStringConverter;
import cryptography.KeystoreCryptographyManager;
import biometric.store.SharedPreferencesBiometricStorage;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import app.database.provider.DatabaseProvider;
import databasemodule.DatabaseProvider_ProvideAppDatabaseFactory;
import repository.ExchangeRepository;
import app.exchange3.ExchangeApi;
import app.exchange2.ExchangeDao;
import app.di.AppModule;
import app.di.providers.ApiServiceProvider;
import favorites.FavoritesRepository;
import app.favorites.FavoritesApi;
import app.favorites.dao.FavoriteDao;
import favoritesmodule.FavoritesModule;
import favoritesmodule.FavoritesModule_ProvideFavoritesApiFactory;
import favoritesmodule.FavoritesModule_ProvideFavoritesDaoFactory;
import repository2.HomeRepository;
import homeapi.HomeApi;
import home.HomeExchangeDao;
import homemodule.HomeModule;
import homemodule.HomeModule_ProvideHomeApiFactory;
import homemodule.HomeModule_ProvideHomeDaoFactory;
import api.interceptors.AuthTokenInterceptor;
import api.interceptors.ConnectivityInterceptor;
import api.interceptors.HeaderInterceptor;
import api.interceptors.UserIdInterceptor;
import app.location2.LocationRepository;
import app.location2.api.LocationAutocompleteApi;
import locationmodule.LocationModule;
import locationmodule.LocationModule_ProvideLocationAutocompleteApiFactory;
import app.network.di.NetworkModule;
import network.NetworkModule_ProvideAuthOkHttpClientFactory;
import network.NetworkModule_ProvideCommonInterceptorFactory;
import network.NetworkModule_ProvideConverterFactoryFactory;
import network.NetworkModule_ProvideGsonFactory;
import network.NetworkModule_ProvideIoDispatcherFactory;
import network.NetworkModule_ProvideOkHttpClientFactory;
import payment.repository.PaymentRepository;
import app.payment.api.PaymentApi;
import payment.PaymentDao;
import paymentmodule.PaymentModule;
import paymentmodule.PaymentModule_ProvidePaymentApiFactory;
import paymentmodule.PaymentModule_ProvidePaymentDaoFactory;
import app.search.repository.SearchRepository;
import app.search.api.HomeExchangeApi;
import app.search.api.SearchApi;
import app.api.di.ApiModule;
import searchmodule.ApiModule_ProvideHomeExchangeApiFactory;
import searchmodule.ApiModule_ProvideWebApiFactory;
import subscription.repository.SubscriptionRepository;
import api.SubscriptionApi;
import subscriptionmodule.SubscriptionModule_ProvideSubscriptionApiFactory;
import translation.TranslationRepository;
import translationapi.TranslationApi;
import translationmodule.TranslationModule;
import translationmodule.TranslationModule_ProvideTranslationApiFactory;
import translationmodule.TranslationModule_ProvideTranslationOkHttpClientFactory;
import translationnetwork.TranslationInterceptor;
import user.repository.UserRepository;
import user.api.UserApi;
import app.prefs.UserCache;
import app.prefs.SharedPrefsUserPrefs;
import user.db.UserDao;
import usermodule.UserModule;
import usermodule.UserModule_ProvideUserApiFactory;
import usermodule.UserModule_ProvideUserCacheFactory;
import usermodule.UserModule_ProvideUserDaoFactory;
import version.VersionRepository;
import versionapi.VersionApi;
import versionmodule.VersionModule_ProvideVersionApiFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds only static entry points: the private constructor blocks instantiation, so builder() is
 * the one way to obtain a component.
 */
public final class DaggerGtgApplication_HiltComponents_SingletonC {
  private DaggerGtgApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder. Every component built from it owns its own memoized
   * providers, so two builds give two independent graphs with separate singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four module instances the singleton component keeps. The remaining module setters
   * only null-check their argument and discard it.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    /**
     * The one module with no default: every Context in the graph comes from
     * ApplicationContextModule_ProvideContextFactory applied to this instance.
     */
    private ApplicationContextModule applicationContextModule;

    private AuthModule authModule;

    private UiTrackingModule uiTrackingModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException from Preconditions.checkNotNull. Otherwise it
     * replaces any earlier value and returns this builder for chaining. The next three setters
     * follow the same contract.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder uiTrackingModule(UiTrackingModule uiTrackingModule) {
      this.uiTrackingModule = Preconditions.checkNotNull(uiTrackingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder conversationsModule(ConversationsModule conversationsModule) {
      // Still rejects null with NullPointerException, even though the instance is not kept.
      Preconditions.checkNotNull(conversationsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseProvider databaseProvider) {
      Preconditions.checkNotNull(databaseProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder exchangeModule(AppModule exchangeModule) {
      Preconditions.checkNotNull(exchangeModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder favoritesModule(FavoritesModule favoritesModule) {
      Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder homeModule(HomeModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder locationModule(LocationModule locationModule) {
      Preconditions.checkNotNull(locationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder paymentModule(PaymentModule paymentModule) {
      Preconditions.checkNotNull(paymentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder searchModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder translationModule(TranslationModule translationModule) {
      Preconditions.checkNotNull(translationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Substitutes new instances for the three modules that have no-argument constructors, but
     * requires applicationContextModule: checkBuilderRequirement throws IllegalStateException when
     * it is null. Example: builder().build() with no context module fails, while
     * builder().applicationContextModule(m).build() succeeds with fresh Analytics, Auth and
     * UiTracking modules.
     */
    public GtgApplication_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (uiTrackingModule == null) {
        this.uiTrackingModule = new UiTrackingModule();
      }
      // Calling build() again on the same builder yields a second component with its own
      // singletons, sharing only the module instances held here.
      return new SingletonCImpl(analyticsModule, applicationContextModule, authModule, uiTrackingModule);
    }
  }

  /**
   * Root of the graph. It keeps the module instances and twenty provider fields. Nineteen of them
   * are memoized through DoubleCheck; authRepositoryProvider is not. Private helper methods build
   * unscoped objects from these providers on each call. Child builders receive this instance so
   * their bindings read the same providers.
   */
  private static final class SingletonCImpl extends GtgApplication_HiltComponents.SingletonC {
    private final UiTrackingModule uiTrackingModule;

    private final AuthModule authModule;

    private final AnalyticsModule analyticsModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * The same object as this. It is handed to SwitchingProviders and child builders so nested
     * classes can reach the singleton's providers and helpers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are assigned in initialize(), not at declaration, so none may be read before
     * the constructor finishes. SwitchingProvider bodies read these fields only when get() runs,
     * which is why the creation order inside initialize() is not tied to the dependency order.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<NativeAccessManager> nativeAccessManagerProvider;

    private Provider<KeystoreCryptographyManager> keystoreCryptographyManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() runs case 2 again and produces a new
     * AuthRepository. UserRepository, each AuthTokenInterceptor and several ViewModels therefore
     * hold distinct instances. These share only the memoized NativeAccessManager and
     * KeystoreCryptographyManager beneath them.
     */
    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<ConnectivityManager> connectivityManagerProvider;

    /**
     * Holds a DelegateFactory, so a fixed Provider object exists before its real DoubleCheck
     * delegate is attached in initialize(). The Lazy handles that UserIdInterceptor,
     * TokenAuthenticator and IterableActionManager wrap around it resolve to the one memoized
     * UserRepository.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Also a DelegateFactory, because UserRepository's API client needs TokenAuthenticator while
     * TokenAuthenticator refers back to the user repository.
     */
    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<IterableActionManager> iterableActionManagerProvider;

    private Provider<IterableActionHandler> iterableActionHandlerProvider;

    private Provider<IterableApi> provideIterableApiProvider;

    private Provider<AppsFlyerLib> provideAppsFlyerLibProvider;

    private Provider<AnalyticsManagerImpl> analyticsManagerImplProvider;

    private Provider<UiFeedbacksImpl> uiFeedbacksImplProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<FavoritesRepository> favoritesRepositoryProvider;

    private Provider<ExchangeRepository> exchangeRepositoryProvider;

    private Provider<DeepLinksManager> deepLinksManagerProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    /**
     * Stores the modules before calling initialize(). SwitchingProvider cases read
     * applicationContextModule, analyticsModule and uiTrackingModule through this instance, so
     * those fields must be set first.
     */
    private SingletonCImpl(AnalyticsModule analyticsModuleParam,
        ApplicationContextModule applicationContextModuleParam, AuthModule authModuleParam,
        UiTrackingModule uiTrackingModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.uiTrackingModule = uiTrackingModuleParam;
      this.authModule = authModuleParam;
      this.analyticsModule = analyticsModuleParam;
      initialize(analyticsModuleParam, applicationContextModuleParam, authModuleParam, uiTrackingModuleParam);

    }

    /**
     * Creates provider objects only; no binding is built here. Each SwitchingProvider carries the
     * number of the case it dispatches to in get(). DoubleCheck.provider wraps it so the first
     * get() builds the instance and every later get() returns that cached instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam, final AuthModule authModuleParam,
        final UiTrackingModule uiTrackingModuleParam) {
      // Ids need not follow declaration order: ids 3 and 4 are created first and id 0 near the
      // end. Only the id-to-case mapping must stay correct.
      this.nativeAccessManagerProvider = DoubleCheck.provider(new SwitchingProvider<NativeAccessManager>(singletonCImpl, 3));
      this.keystoreCryptographyManagerProvider = DoubleCheck.provider(new SwitchingProvider<KeystoreCryptographyManager>(singletonCImpl, 4));
      this.authRepositoryProvider = new SwitchingProvider<AuthRepository>(singletonCImpl, 2);
      this.connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 6));
      // Placeholder created before anything can ask for it; setDelegate below completes it. A
      // get() on a DelegateFactory whose delegate is still unset throws IllegalStateException.
      this.userRepositoryProvider = new DelegateFactory<>();
      this.iterableActionManagerProvider = DoubleCheck.provider(new SwitchingProvider<IterableActionManager>(singletonCImpl, 10));
      this.iterableActionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<IterableActionHandler>(singletonCImpl, 9));
      this.provideIterableApiProvider = DoubleCheck.provider(new SwitchingProvider<IterableApi>(singletonCImpl, 8));
      this.provideAppsFlyerLibProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerLib>(singletonCImpl, 11));
      this.analyticsManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManagerImpl>(singletonCImpl, 7));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 12));
      this.tokenAuthenticatorProvider = new DelegateFactory<>();
      // Each DelegateFactory accepts its delegate once; a second setDelegate throws
      // IllegalStateException. The cycle closes here. UserRepository (case 5) builds userApi()
      // over the authenticated client, which gets TokenAuthenticator (case 1). TokenAuthenticator
      // only holds a Lazy of userRepositoryProvider, so nothing calls get() on case 5 while case 5
      // is still running.
      DelegateFactory.setDelegate(userRepositoryProvider, DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 5)));
      DelegateFactory.setDelegate(tokenAuthenticatorProvider, DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonCImpl, 1)));
      // Building SessionManager pulls in TokenAuthenticator, but that only wraps two Lazy handles.
      // Injecting the application therefore does not yet create AuthRepository or UserRepository.
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 0));
      this.uiFeedbacksImplProvider = DoubleCheck.provider(new SwitchingProvider<UiFeedbacksImpl>(singletonCImpl, 13));
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 14));
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 15));
      this.favoritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesRepository>(singletonCImpl, 16));
      this.exchangeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExchangeRepository>(singletonCImpl, 17));
      this.deepLinksManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinksManager>(singletonCImpl, 18));
      this.paymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(singletonCImpl, 19));
    }

    @Override
    public void injectGtgApplication(GtgApplication gtgApplication) {
      injectGtgApplication2(gtgApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public UserRepository userRepository() {
      return userRepositoryProvider.get();
    }

    /**
     * Builds a new OkHttpClient on every call, so each authenticated API helper below gets its own
     * client. The client combines the memoized TokenAuthenticator with four interceptors.
     * AuthTokenInterceptor and UserIdInterceptor hold only Lazy handles, so creating the client
     * builds neither AuthRepository nor UserRepository. The header and connectivity interceptors
     * are built eagerly.
     */
    private OkHttpClient oAuthInterceptorOkHttpClientOkHttpClient() {
      return NetworkModule_ProvideAuthOkHttpClientFactory.provideAuthOkHttpClient(tokenAuthenticatorProvider.get(), tokenInterceptor(), commonInterceptor(), cookieInterceptor(), connectivityInterceptor());
    }

    @SuppressWarnings("unchecked")
    private GtgApplication injectGtgApplication2(GtgApplication instance) {
      GtgApplication_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      GtgApplication_MembersInjector.injectAccessManager(instance, nativeAccessManagerProvider.get());
      return instance;
    }

    private AuthApi authApi() {
      // Uses the plain client from defaultCommonOkhttpClient(), not the authenticated one.
      // Building AuthRepository therefore never needs TokenAuthenticator or AuthTokenInterceptor,
      // both of which refer back to AuthRepository. A new call adapter factory and a new client
      // are made per call.
      return AuthModule_ProvideAuthApiFactory.provideAuthApi(authModule, defaultCommonOkhttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * Each call builds another SharedPreferencesAuthStorage over the same application Context and
     * passes it through AuthModule. Every new AuthRepository gets its own storage object.
     */
    private AuthStorage authCache() {
      return AuthModule_ProvideAuthCacheFactory.provideAuthCache(authModule, authSharedPrefs());
    }

    /**
     * Needs the memoized KeystoreCryptographyManager, so the first AuthRepository build also
     * creates case 4 if it does not exist yet.
     */
    private SharedPreferencesAuthStorage authSharedPrefs() {
      return new SharedPreferencesAuthStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), keystoreCryptographyManagerProvider.get());
    }

    /**
     * Called only from case 4, which is memoized, so in practice it runs once per component.
     */
    private SharedPreferencesBiometricStorage cryptographySharedPrefs() {
      return new SharedPreferencesBiometricStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Built anew for each client, from the application Context alone.
     */
    private HeaderInterceptor commonInterceptor() {
      return NetworkModule_ProvideCommonInterceptorFactory.provideCommonInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Every client's connectivity interceptor shares the one memoized ConnectivityManager that
     * case 6 builds.
     */
    private ConnectivityInterceptor connectivityInterceptor() {
      return new ConnectivityInterceptor(connectivityManagerProvider.get());
    }

    /**
     * Builds an authenticated client each time. Because conversationRepository() is unscoped,
     * every ConversationRepository gets its own ConversationsApi and client.
     */
    private ConversationsApi conversationsApi() {
      return ConversationsModule_ProvideConversationsApiFactory.provideConversationsApi(oAuthInterceptorOkHttpClientOkHttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * Takes a Lazy of the user repository provider rather than the instance. That is what lets
     * UserRepository's own API clients contain this interceptor without recursion.
     * DoubleCheck.lazy caches the first get() result inside that particular Lazy.
     */
    private UserIdInterceptor cookieInterceptor() {
      return new UserIdInterceptor(DoubleCheck.lazy(userRepositoryProvider));
    }

    /**
     * Wraps the memoized keystore manager. It is used when the AppDatabase is built in case 12.
     */
    private CryptographyStringConverter cryptographyStringConverter() {
      return new CryptographyStringConverter(keystoreCryptographyManagerProvider.get());
    }

    /**
     * The Lazy defers AuthRepository creation until its first get(). Since authRepositoryProvider
     * is unscoped, each AuthTokenInterceptor's Lazy ends up caching its own AuthRepository
     * instance.
     */
    private AuthTokenInterceptor tokenInterceptor() {
      return new AuthTokenInterceptor(DoubleCheck.lazy(authRepositoryProvider));
    }

    /**
     * Called only from HomeRepository's case, which is memoized. So although it builds a fresh
     * authenticated client, that happens once per component.
     */
    private HomeApi homeApi() {
      return HomeModule_ProvideHomeApiFactory.provideHomeApi(oAuthInterceptorOkHttpClientOkHttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * DAOs come from the single memoized AppDatabase. The first DAO request of any kind opens the
     * database through case 12.
     */
    private HomeExchangeDao homeDao() {
      return HomeModule_ProvideHomeDaoFactory.provideHomeDao(provideAppDatabaseProvider.get());
    }

    /**
     * Uses a static helper in app.di.providers rather than a module factory, but reads the same
     * memoized AppDatabase.
     */
    private ExchangeDao exchangeDao() {
      return app.di.providers.DatabaseProvider.createDao(provideAppDatabaseProvider.get());
    }

    @Override
    public ConversationRepository conversationRepository() {
      return new ConversationRepository(analyticsManager(), conversationsApi(), userCache(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Used only by FavoritesRepository in case 16.
     */
    private FavoritesApi favoritesApi() {
      return FavoritesModule_ProvideFavoritesApiFactory.provideFavoritesApi(oAuthInterceptorOkHttpClientOkHttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * Another DAO taken from the shared AppDatabase, called only when case 16 first runs.
     */
    private FavoriteDao favoritesDao() {
      return FavoritesModule_ProvideFavoritesDaoFactory.provideFavoritesDao(provideAppDatabaseProvider.get());
    }

    /**
     * Called only by case 7, so FirebaseAnalytics is obtained once per component through
     * AnalyticsModule.
     */
    private FirebaseAnalytics firebaseAnalytics() {
      return AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Used only by PaymentRepository in case 19, so its authenticated client is built once per
     * component.
     */
    private PaymentApi paymentApi() {
      return PaymentModule_ProvidePaymentApiFactory.providePaymentApi(oAuthInterceptorOkHttpClientOkHttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * Goes through the plain client with no token handling. Among the API helpers only AuthApi,
     * this one and VersionApi take that path.
     */
    private LocationAutocompleteApi locationAutocompleteApi() {
      return LocationModule_ProvideLocationAutocompleteApiFactory.provideLocationAutocompleteApi(defaultCommonOkhttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * Unscoped: SearchRepository and every ViewModel case that takes a LocationRepository get a
     * new one, each with its own autocomplete API and client. They share only the memoized
     * NativeAccessManager.
     */
    private LocationRepository locationRepository() {
      return new LocationRepository(nativeAccessManagerProvider.get(), locationAutocompleteApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Payment DAO from the shared AppDatabase, used only by case 19.
     */
    private PaymentDao paymentMethodsDao() {
      return PaymentModule_ProvidePaymentDaoFactory.providePaymentDao(provideAppDatabaseProvider.get());
    }

    /**
     * SearchRepository takes both this and searchApi(), so building case 15 creates two separate
     * authenticated clients.
     */
    private HomeExchangeApi personalisedSearchApi() {
      return ApiModule_ProvideHomeExchangeApiFactory.provideHomeExchangeApi(oAuthInterceptorOkHttpClientOkHttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    private SearchApi searchApi() {
      return ApiModule_ProvideWebApiFactory.provideWebApi(oAuthInterceptorOkHttpClientOkHttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * Uses ApiServiceProvider.createService rather than a module factory, but receives the same
     * three inputs as the other authenticated API helpers.
     */
    private ExchangeApi exchangeApi() {
      return ApiServiceProvider.createService(oAuthInterceptorOkHttpClientOkHttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * Does not use the authenticated client. It goes through a separate client whose only added
     * interceptor is TranslationInterceptor.
     */
    private TranslationApi translationApi() {
      return TranslationModule_ProvideTranslationApiFactory.provideTranslationApi(translationInterceptorOkHttpClientOkHttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * New client per call. TranslationRepository is unscoped, so each ViewModel that needs one
     * builds its own translation client.
     */
    private OkHttpClient translationInterceptorOkHttpClientOkHttpClient() {
      return TranslationModule_ProvideTranslationOkHttpClientFactory.provideTranslationOkHttpClient(translationInterceptor());
    }

    /**
     * Reads the memoized NativeAccessManager, the same instance the rest of the graph uses.
     */
    private TranslationInterceptor translationInterceptor() {
      return new TranslationInterceptor(nativeAccessManagerProvider.get());
    }

    /**
     * Runs the UiTrackingModule binding method on every call, always passing the one memoized
     * AnalyticsManagerImpl. The first call builds case 7, which in turn creates IterableApi,
     * IterableActionHandler, IterableActionManager and AppsFlyerLib.
     */
    private AnalyticsManager analyticsManager() {
      return UiTrackingModule_BindsAnalyticsManagerFactory.bindsAnalyticsManager(uiTrackingModule, analyticsManagerImplProvider.get());
    }

    /**
     * Builds a new SharedPrefsUserPrefs on each call and passes it through UserModule.
     */
    private UserCache userCache() {
      return UserModule_ProvideUserCacheFactory.provideUserCache(userSharedPrefs());
    }

    /**
     * Each instance wraps the application Context; nothing here caches it.
     */
    private SharedPrefsUserPrefs userSharedPrefs() {
      return new SharedPrefsUserPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Reached while case 5 runs, so this is where building UserRepository first forces
     * TokenAuthenticator (case 1) to exist.
     */
    private UserApi userApi() {
      return UserModule_ProvideUserApiFactory.provideUserApi(oAuthInterceptorOkHttpClientOkHttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    @Override
    public OkHttpClient defaultCommonOkhttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(commonInterceptor(), cookieInterceptor());
    }

    /**
     * User DAO from the shared AppDatabase, requested while case 5 builds UserRepository.
     */
    private UserDao userDao() {
      return UserModule_ProvideUserDaoFactory.provideUserDao(provideAppDatabaseProvider.get());
    }

    /**
     * A single class serves every singleton binding. The int id selects a case in get(), and each
     * case calls a constructor or module factory with dependencies read from singletonCImpl at
     * that moment. The class itself caches nothing; memoization comes only from the DoubleCheck
     * wrappers added in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids run from 0 to 19. Adding a binding needs a new case here, a provider field, and a
        // matching id in initialize(). An id with no case throws AssertionError carrying that id.
        switch (id) {
          case 0: // com.gardevel.android.ui.session.SessionManager 
          // Worked path for id 0: tokenAuthenticatorProvider.get() passes through the
          // DelegateFactory to its DoubleCheck, which runs case 1 once and returns the cached
          // TokenAuthenticator afterwards.
          return (T) new SessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.tokenAuthenticatorProvider.get());

          case 1: // authenticator.TokenAuthenticator 
          // Both arguments are Lazy, so this case returns without building either repository. That
          // is what keeps the UserRepository cycle from recursing.
          return (T) new TokenAuthenticator(DoubleCheck.lazy(singletonCImpl.authRepositoryProvider), DoubleCheck.lazy(singletonCImpl.userRepositoryProvider));

          case 2: // authrepository.AuthRepository 
          // Reached through an unscoped provider, so this body runs on every
          // authRepositoryProvider.get(). Each run creates a new AuthStorage, AuthApi and plain
          // client.
          return (T) new AuthRepository(singletonCImpl.nativeAccessManagerProvider.get(), singletonCImpl.authCache(), singletonCImpl.authApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 3: // com.gardevel.core.data.access.NativeAccessManager 
          return (T) new NativeAccessManager();

          case 4: // cryptography.KeystoreCryptographyManager 
          // Reads cryptographySharedPrefs(), a fresh biometric storage on the application Context,
          // plus a Gson instance from NetworkModule.
          return (T) new KeystoreCryptographyManager(singletonCImpl.cryptographySharedPrefs(), NetworkModule_ProvideGsonFactory.provideGson());

          case 5: // user.repository.UserRepository 
          // The heaviest singleton. It resolves connectivity (6), a new AuthRepository (2),
          // analytics (7, which brings 8 to 11), the user DAO through AppDatabase (12), the user
          // cache, and userApi(), whose client fetches TokenAuthenticator (1). None of these calls
          // userRepositoryProvider.get(); they only wrap it in Lazy handles.
          return (T) new UserRepository(singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.analyticsManager(), singletonCImpl.userDao(), singletonCImpl.userCache(), singletonCImpl.userApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 6: // connectivity.ConnectivityManager 
          // Takes the application Context and an IO dispatcher. Memoized, so every interceptor and
          // repository shares this one ConnectivityManager.
          return (T) new ConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 7: // analytics.AnalyticsManagerImpl 
          // Java evaluates arguments left to right, so IterableApi (case 8, which first resolves 9
          // and then 10) is built before AppsFlyerLib (case 11).
          return (T) new AnalyticsManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.firebaseAnalytics(), AnalyticsModule_ProvideFirebasePerformanceFactory.provideFirebasePerformance(singletonCImpl.analyticsModule), singletonCImpl.provideIterableApiProvider.get(), singletonCImpl.provideAppsFlyerLibProvider.get());

          case 8: // com.iterable.iterableapi.IterableApi 
          // The IterableActionHandler is obtained last among the arguments, so NativeAccessManager
          // exists before the handler chain starts.
          return (T) UiTrackingModule_ProvideIterableApiFactory.provideIterableApi(singletonCImpl.uiTrackingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.nativeAccessManagerProvider.get(), singletonCImpl.iterableActionHandlerProvider.get());

          case 9: // com.gardevel.android.ui.iterable.IterableActionHandler 
          // Gets IterableActionManager first, which is case 10.
          return (T) new IterableActionHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.iterableActionManagerProvider.get());

          case 10: // com.gardevel.android.ui.iterable.IterableActionManager 
          // Holds only a Lazy of the user repository. Analytics can therefore be built while
          // UserRepository is still under construction in case 5, without re-entering case 5.
          return (T) new IterableActionManager(DoubleCheck.lazy(singletonCImpl.userRepositoryProvider));

          case 11: // com.appsflyer.AppsFlyerLib 
          // AppsFlyerLib is provided through AnalyticsModule with the shared NativeAccessManager
          // and the application Context.
          return (T) AnalyticsModule_ProvideAppsFlyerLibFactory.provideAppsFlyerLib(singletonCImpl.analyticsModule, singletonCImpl.nativeAccessManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.gardevel.core.data.common.database.AppDatabase 
          // The database is built with a CryptographyStringConverter over the keystore manager.
          // The first DAO request therefore also creates case 4 if it is not yet built.
          return (T) DatabaseProvider_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cryptographyStringConverter());

          case 13: // com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksImpl 
          // Has no dependencies. Being memoized, every activity and fragment injector below
          // receives this same UiFeedbacksImpl.
          return (T) new UiFeedbacksImpl();

          case 14: // home.HomeRepository 
          // Unlike the Lazy handles elsewhere, this case calls userRepositoryProvider.get()
          // directly, so the first HomeRepository forces UserRepository to exist first.
          return (T) new HomeRepository(singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.analyticsManager(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.homeDao(), singletonCImpl.homeApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 15: // app.search.repository.SearchRepository 
          // Builds its own LocationRepository and two authenticated API clients. That
          // LocationRepository is not shared with ViewModels that also receive one.
          return (T) new SearchRepository(singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.analyticsManager(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.locationRepository(), singletonCImpl.searchApi(), singletonCImpl.personalisedSearchApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 16: // favorites.FavoritesRepository 
          // Depends on the memoized HomeRepository, so the first favorites request builds case 14
          // and, through it, case 5.
          return (T) new FavoritesRepository(singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.favoritesDao(), singletonCImpl.favoritesApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 17: // repository.ExchangeRepository 
          // Receives its own new ConversationRepository from conversationRepository(), separate
          // from any instance a ViewModel holds.
          return (T) new ExchangeRepository(singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.analyticsManager(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.conversationRepository(), singletonCImpl.exchangeDao(), singletonCImpl.exchangeApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 18: // com.gardevel.android.ui.deeplinks.utils.DeepLinksManager 
          // Shares the memoized IterableApi with AnalyticsManagerImpl, so both use one instance.
          return (T) new DeepLinksManager(singletonCImpl.provideIterableApiProvider.get(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 19: // payment.repository.PaymentRepository 
          // Gets the analytics binding, a payment DAO from the shared database, and one
          // authenticated PaymentApi.
          return (T) new PaymentRepository(singletonCImpl.analyticsManager(), singletonCImpl.paymentMethodsDao(), singletonCImpl.paymentApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * build() requires a SavedStateHandleHolder: checkBuilderRequirement throws
   * IllegalStateException if savedStateHandleHolder(...) was never called. Passing null to that
   * setter throws NullPointerException.
   */
  private static final class ActivityRetainedCBuilder implements GtgApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public GtgApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The retained component is built from the singleton reference alone.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Same contract for services: build() without service(...) throws IllegalStateException, and a
   * null service throws NullPointerException.
   */
  private static final class ServiceCBuilder implements GtgApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GtgApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Declares no bindings of its own; it keeps the singleton reference for its parent link.
   */
  private static final class ServiceCImpl extends GtgApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Component that Hilt keeps across activity recreation. It creates its lifecycle provider at
   * construction and passes itself to every activity and view-model builder it makes, so those
   * share its versionApi() and subscriptionApi() helpers.
   */
  private static final class ActivityRetainedCImpl extends GtgApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * Plain client, built per call. Each VersionRepository therefore gets a new VersionApi and
     * client.
     */
    private VersionApi versionApi() {
      return VersionModule_ProvideVersionApiFactory.provideVersionApi(singletonCImpl.defaultCommonOkhttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * Uses the singleton's authenticated client helper, so every SubscriptionRepository gets its
     * own client carrying the shared TokenAuthenticator.
     */
    private SubscriptionApi subscriptionApi() {
      return SubscriptionModule_ProvideSubscriptionApiFactory.provideSubscriptionApi(singletonCImpl.oAuthInterceptorOkHttpClientOkHttpClient(), new NetworkResponseCallAdapterFactory(), NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoized, so getActivityRetainedLifecycle() returns one lifecycle object for the whole
      // life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call, carrying both the singleton and this retained component, so
      // activities reach both layers.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same dispatch scheme as the singleton's SwitchingProvider, but with a single id; any other
     * id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * build() requires an Activity; a missing one throws IllegalStateException and a null one throws
   * NullPointerException in the setter.
   */
  private static final class ActivityCBuilder implements GtgApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GtgApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Holds references to the singleton and retained components. It serves activity field injection
   * and the ViewModel factory inputs, and creates fragment and view builders.
   */
  private static final class ActivityCImpl extends GtgApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectAbstractActivity(AbstractActivity abstractActivity) {
      // Delegates to the helper that sets the two AbstractActivity members.
      injectAbstractActivity2(abstractActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the ViewModel key set with a fresh ViewModelCBuilder tied to the retained component.
      // ViewModels created through it live under the retained scope, not this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Maps every key string to TRUE. LazyClassKeyMap lets callers look entries up by Class,
      // matching on the class name. Example: a lookup for SearchViewModel.class finds an entry
      // only if SearchViewModel's KeyModule string is in viewModelKeySet().
      return LazyClassKeyMap.<Boolean>of(Maps.toMap(viewModelKeySet(), key -> Boolean.TRUE));
    }

    private Set<String> viewModelKeySet() {
      // Thirty-nine entries, in the same order as the providers in ViewModelCImpl. A ViewModel
      // added there also needs its KeyModule entry here, or the activity's key map will not
      // contain it.
      return ImmutableSet.<String>of(com.gardevel.android.ui.apprating.AppRatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.login.AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.messaging.conversations.ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.exchangeRequest.ExchangeRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.exchange.summary.ExchangeSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.homeCreation.HomeCreationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.myProfile.favorites.HomesFavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.legalRegistration.LegalRegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.navigation.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.maintenance.MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.map.MapFullScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.messaging.messages.MessagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.myExchanges.MyExchangesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.myProfile.MyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.notifications.NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.onboarding.customization.OnboardingCustomizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.profile.ui.confidentialinfo.ProfileConfidentialInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.profile.ui.description.ProfileEditDescriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.profile.ui.languages.ProfileEditLanguagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.profile.ui.groups.ProfileGroupsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.profile.ui.sponsorship.ProfileSponsorshipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.searchFilters.SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.login.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.login.signup.emailverification.SignUpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.login.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.ui.splashscreen.SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.sponsorship.SponsorshipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.gardevel.android.components.verification.VerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call; view-model components sit under the retained component rather than
      // this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @SuppressWarnings("unchecked")
    private AbstractActivity injectAbstractActivity2(AbstractActivity instance) {
      AbstractActivity_MembersInjector.injectUiFeedbacks(instance, singletonCImpl.uiFeedbacksImplProvider.get());
      AbstractActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManager());
      return instance;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes all three enclosing components, so each fragment component can reach singleton,
      // retained and activity scopes.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components get the activity chain but no fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * build() requires a Fragment: checkBuilderRequirement throws IllegalStateException when none
   * was set.
   */
  private static final class FragmentCBuilder implements GtgApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GtgApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Field injection for fragments. Every injector here sets the same two members, the shared
   * UiFeedbacksImpl and an AnalyticsManager. They go through three different MembersInjector
   * classes depending on the base type: BaseFragment, BaseBottomSheetFragment or
   * BaseDialogFragment.
   */
  private static final class FragmentCImpl extends GtgApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment) {
      injectBaseBottomSheetFragment2(baseBottomSheetFragment);
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment2(baseDialogFragment);
    }

    @Override
    public void injectExchangeRequestFragment(ExchangeRequestFragment exchangeRequestFragment) {
      // ExchangeRequestFragment receives only the BaseFragment members; nothing specific to it is
      // injected.
      injectExchangeRequestFragment2(exchangeRequestFragment);
    }

    @Override
    public void injectSearchGuestsFragment(
        com.gardevel.android.ui.search.request.guests.SearchGuestsFragment searchGuestsFragment) {
      injectSearchGuestsFragment2(searchGuestsFragment);
    }

    /**
     * A page of the older exchange rating pager; it has no injected fields of its own and receives
     * BaseFragment's two.
     */
    @Override
    public void injectExchangeRateAsGuestFragment(
        com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRateAsGuestFragment exchangeRateAsGuestFragment) {
      BaseFragment_MembersInjector.injectUiFeedbacks(exchangeRateAsGuestFragment, singletonCImpl.uiFeedbacksImplProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(exchangeRateAsGuestFragment, singletonCImpl.analyticsManager());
    }

    /**
     * A page of the older exchange rating pager; it has no injected fields of its own and receives
     * BaseFragment's two.
     */
    @Override
    public void injectExchangeRateAsHostFragment(
        com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRateAsHostFragment exchangeRateAsHostFragment) {
      BaseFragment_MembersInjector.injectUiFeedbacks(exchangeRateAsHostFragment, singletonCImpl.uiFeedbacksImplProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(exchangeRateAsHostFragment, singletonCImpl.analyticsManager());
    }

    /**
     * A page of the older exchange rating pager; it has no injected fields of its own and receives
     * BaseFragment's two.
     */
    @Override
    public void injectExchangeRateCommentary(
        com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRateCommentary exchangeRateCommentary) {
      BaseFragment_MembersInjector.injectUiFeedbacks(exchangeRateCommentary, singletonCImpl.uiFeedbacksImplProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(exchangeRateCommentary, singletonCImpl.analyticsManager());
    }

    /**
     * A page of the older exchange rating pager; it has no injected fields of its own and receives
     * BaseFragment's two.
     */
    @Override
    public void injectExchangeRatePlatformCommentary(
        com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRatePlatformCommentary exchangeRatePlatformCommentary) {
      BaseFragment_MembersInjector.injectUiFeedbacks(exchangeRatePlatformCommentary, singletonCImpl.uiFeedbacksImplProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(exchangeRatePlatformCommentary, singletonCImpl.analyticsManager());
    }

    /**
     * The older report screen has no injected fields of its own; it receives BaseFragment's two.
     */
    @Override
    public void injectReportConversationFragment(
        com.gardevel.android.ui.exchange.actions.report.ReportConversationFragment reportConversationFragment) {
      BaseFragment_MembersInjector.injectUiFeedbacks(reportConversationFragment, singletonCImpl.uiFeedbacksImplProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(reportConversationFragment, singletonCImpl.analyticsManager());
    }

    @SuppressWarnings("unchecked")
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectUiFeedbacks(instance, singletonCImpl.uiFeedbacksImplProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManager());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private BaseBottomSheetFragment injectBaseBottomSheetFragment2(BaseBottomSheetFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectUiFeedbacks(instance, singletonCImpl.uiFeedbacksImplProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManager());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectUiFeedbacks(instance, singletonCImpl.uiFeedbacksImplProvider.get());
      BaseDialogFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManager());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ExchangeRequestFragment injectExchangeRequestFragment2(
        ExchangeRequestFragment instance) {
      BaseFragment_MembersInjector.injectUiFeedbacks(instance, singletonCImpl.uiFeedbacksImplProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManager());
      return instance;
    }

    /**
     * The old travellers picker has no injected fields of its own; it receives BaseFragment's two.
     */
    @SuppressWarnings("unchecked")
    private com.gardevel.android.ui.search.request.guests.SearchGuestsFragment injectSearchGuestsFragment2(
        com.gardevel.android.ui.search.request.guests.SearchGuestsFragment instance) {
      BaseFragment_MembersInjector.injectUiFeedbacks(instance, singletonCImpl.uiFeedbacksImplProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManager());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes the fragment component in as well, so views created inside a fragment reach all
      // four enclosing scopes.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * build() requires a View; the component it builds keeps references to singleton, retained,
   * activity and fragment components.
   */
  private static final class ViewWithFragmentCBuilder implements GtgApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GtgApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Declares no bindings of its own and keeps only its ancestor references.
   */
  private static final class ViewWithFragmentCImpl extends GtgApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * For views attached directly to an activity; the parents are the singleton, retained and
   * activity components, with no fragment.
   */
  private static final class ViewCBuilder implements GtgApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GtgApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Declares no bindings of its own; like the fragment-hosted variant, it holds only ancestor
   * references.
   */
  private static final class ViewCImpl extends GtgApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set. build() checks them in that order,
   * so a builder missing both reports SavedStateHandle in its IllegalStateException.
   */
  private static final class ViewModelCBuilder implements GtgApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public GtgApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Built through ViewModelCBuilder and holds thirty-nine unscoped ViewModel providers.
   * Repositories memoized in the singleton come from singletonCImpl, while the subscription,
   * version and translation repositories are built here anew on each call.
   */
  private static final class ViewModelCImpl extends GtgApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept only for the three cases that take it: ExchangeSummaryViewModel, HomeViewModel and
     * PreferredDestinationsAddViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of these fields is assigned in initialize() to a plain SwitchingProvider with no
     * DoubleCheck wrapper, so every get() constructs a new ViewModel.
     */
    private Provider<AppRatingViewModel> appRatingViewModelProvider;

    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<ConversationsListViewModel> conversationsListViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<ExchangeDetailsViewModel> exchangeDetailsViewModelProvider;

    private Provider<ExchangeRequestViewModel> exchangeRequestViewModelProvider;

    private Provider<ExchangeSummaryViewModel> exchangeSummaryViewModelProvider;

    private Provider<HomeCreationViewModel> homeCreationViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomesFavoritesViewModel> homesFavoritesViewModelProvider;

    private Provider<LegalRegistrationViewModel> legalRegistrationViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    private Provider<MapFullScreenViewModel> mapFullScreenViewModelProvider;

    private Provider<MessagesViewModel> messagesViewModelProvider;

    private Provider<MyExchangesViewModel> myExchangesViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;

    private Provider<OnboardingCustomizationViewModel> onboardingCustomizationViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PreferredDestinationsAddViewModel> preferredDestinationsAddViewModelProvider;

    private Provider<PreferredDestinationsViewModel> preferredDestinationsViewModelProvider;

    private Provider<ProfileConfidentialInfoViewModel> profileConfidentialInfoViewModelProvider;

    private Provider<ProfileEditDescriptionViewModel> profileEditDescriptionViewModelProvider;

    private Provider<ProfileEditLanguagesViewModel> profileEditLanguagesViewModelProvider;

    private Provider<ProfileGroupsViewModel> profileGroupsViewModelProvider;

    private Provider<ProfileSponsorshipViewModel> profileSponsorshipViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SearchFiltersViewModel> searchFiltersViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpEmailVerificationViewModel> signUpEmailVerificationViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<SponsorshipViewModel> sponsorshipViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<VerificationViewModel> verificationViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The handle is stored first; initialize() then creates the providers that read it when
      // their get() runs.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new repository and authenticated client per call, so PaymentViewModel and
     * SubscriptionViewModel each get their own.
     */
    private SubscriptionRepository subscriptionRepository() {
      return new SubscriptionRepository(singletonCImpl.analyticsManager(), activityRetainedCImpl.subscriptionApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Used by MainActivityViewModel and SplashScreenViewModel. Each call goes through the retained
     * component's plain-client VersionApi, building a new one.
     */
    private VersionRepository versionRepository() {
      return new VersionRepository(activityRetainedCImpl.versionApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * A new repository per call, backed by the singleton's translation client helper, which also
     * builds a fresh client.
     */
    private TranslationRepository translationRepository() {
      return new TranslationRepository(singletonCImpl.translationApi(), NetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Only creates providers; nothing in this component caches a ViewModel, so repeated get()
     * calls return distinct objects.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The last argument must equal the case in SwitchingProvider.get() that builds this field's
      // type. The unchecked cast there would otherwise return an object of the wrong class, which
      // fails with ClassCastException where it is used.
      this.appRatingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.conversationsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.exchangeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.exchangeRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.exchangeSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.homesFavoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.legalRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mapFullScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.myExchangesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.notificationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.onboardingCustomizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.preferredDestinationsAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.preferredDestinationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.profileConfidentialInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.profileEditDescriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.profileEditLanguagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.profileGroupsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.profileSponsorshipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.searchFiltersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.signUpEmailVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.sponsorshipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.verificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(viewModelProviders());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map: no ViewModel in this component takes assisted arguments.
      return ImmutableMap.<Class<?>, Object>of();
    }

    private Map<String, Provider<ViewModel>> viewModelProviders() {
      // Keys are fully qualified class names written out as strings. They must match the Class
      // names looked up through LazyClassKeyMap, so a renamed or moved ViewModel needs its string
      // updated here. The raw Provider casts let one map hold providers of different ViewModel
      // types. The expected size of 39 matches the entry count.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(39).put("com.gardevel.android.ui.apprating.AppRatingViewModel", ((Provider) appRatingViewModelProvider)).put("com.gardevel.android.ui.login.AuthenticationViewModel", ((Provider) authenticationViewModelProvider)).put("com.gardevel.android.components.messaging.conversations.ConversationsListViewModel", ((Provider) conversationsListViewModelProvider)).put("com.gardevel.android.components.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel", ((Provider) exchangeDetailsViewModelProvider)).put("com.gardevel.android.components.exchangeRequest.ExchangeRequestViewModel", ((Provider) exchangeRequestViewModelProvider)).put("com.gardevel.android.components.exchange.summary.ExchangeSummaryViewModel", ((Provider) exchangeSummaryViewModelProvider)).put("com.gardevel.android.components.homeCreation.HomeCreationViewModel", ((Provider) homeCreationViewModelProvider)).put("com.gardevel.android.components.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.gardevel.android.components.myProfile.favorites.HomesFavoritesViewModel", ((Provider) homesFavoritesViewModelProvider)).put("com.gardevel.android.components.legalRegistration.LegalRegistrationViewModel", ((Provider) legalRegistrationViewModelProvider)).put("com.gardevel.android.ui.navigation.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.gardevel.android.ui.maintenance.MaintenanceViewModel", ((Provider) maintenanceViewModelProvider)).put("com.gardevel.android.ui.map.MapFullScreenViewModel", ((Provider) mapFullScreenViewModelProvider)).put("com.gardevel.android.components.messaging.messages.MessagesViewModel", ((Provider) messagesViewModelProvider)).put("com.gardevel.android.components.myExchanges.MyExchangesViewModel", ((Provider) myExchangesViewModelProvider)).put("com.gardevel.android.components.myProfile.MyProfileViewModel", ((Provider) myProfileViewModelProvider)).put("com.gardevel.android.ui.notifications.NotificationPermissionViewModel", ((Provider) notificationPermissionViewModelProvider)).put("com.gardevel.android.ui.onboarding.customization.OnboardingCustomizationViewModel", ((Provider) onboardingCustomizationViewModelProvider)).put("com.gardevel.android.ui.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.gardevel.android.components.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddViewModel", ((Provider) preferredDestinationsAddViewModelProvider)).put("com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsViewModel", ((Provider) preferredDestinationsViewModelProvider)).put("com.gardevel.android.ui.profile.ui.confidentialinfo.ProfileConfidentialInfoViewModel", ((Provider) profileConfidentialInfoViewModelProvider)).put("com.gardevel.android.ui.profile.ui.description.ProfileEditDescriptionViewModel", ((Provider) profileEditDescriptionViewModelProvider)).put("com.gardevel.android.ui.profile.ui.languages.ProfileEditLanguagesViewModel", ((Provider) profileEditLanguagesViewModelProvider)).put("com.gardevel.android.ui.profile.ui.groups.ProfileGroupsViewModel", ((Provider) profileGroupsViewModelProvider)).put("com.gardevel.android.ui.profile.ui.sponsorship.ProfileSponsorshipViewModel", ((Provider) profileSponsorshipViewModelProvider)).put("com.gardevel.android.components.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.gardevel.android.components.searchFilters.SearchFiltersViewModel", ((Provider) searchFiltersViewModelProvider)).put("com.gardevel.android.components.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.gardevel.android.components.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.gardevel.android.ui.login.signin.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.gardevel.android.ui.login.signup.emailverification.SignUpEmailVerificationViewModel", ((Provider) signUpEmailVerificationViewModelProvider)).put("com.gardevel.android.ui.login.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.gardevel.android.ui.splashscreen.SplashScreenViewModel", ((Provider) splashScreenViewModelProvider)).put("com.gardevel.android.components.sponsorship.SponsorshipViewModel", ((Provider) sponsorshipViewModelProvider)).put("com.gardevel.android.components.subscription.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("com.gardevel.android.components.verification.VerificationViewModel", ((Provider) verificationViewModelProvider)).build();
    }

    /**
     * Dispatches by id like the singleton's SwitchingProvider. It also holds the retained and
     * view-model components, so cases can use savedStateHandle and the local repository helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids run from 0 to 38 in the same order as the key set and the map above. Any other id
        // throws AssertionError with the id.
        switch (id) {
          case 0: // com.gardevel.android.ui.apprating.AppRatingViewModel 
          // userRepository() returns the singleton, so this and every other case share one
          // UserRepository while still getting new unscoped objects wherever they ask for them.
          return (T) new AppRatingViewModel(singletonCImpl.userRepository());

          case 1: // com.gardevel.android.ui.login.AuthenticationViewModel 
          // Gets a new AuthRepository from the unscoped provider, plus the shared HomeRepository
          // and keystore manager.
          return (T) new AuthenticationViewModel(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.userRepository(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.keystoreCryptographyManagerProvider.get());

          case 2: // com.gardevel.android.components.messaging.conversations.ConversationsListViewModel 
          // Gets its own new ConversationRepository alongside the shared user repository.
          return (T) new ConversationsListViewModel(singletonCImpl.userRepository(), singletonCImpl.conversationRepository());

          case 3: // com.gardevel.android.components.dashboard.DashboardViewModel 
          // Every argument here is memoized: connectivity plus the user, home, search and
          // favorites singletons. The first DashboardViewModel can trigger cases 5 and 14 to 16.
          return (T) new DashboardViewModel(singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.userRepository(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.searchRepositoryProvider.get(), singletonCImpl.favoritesRepositoryProvider.get());

          case 4: // com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel 
          // The exchange repository is shared, but the ConversationRepository passed here is new
          // and distinct from the one inside ExchangeRepository.
          return (T) new ExchangeDetailsViewModel(singletonCImpl.userRepository(), singletonCImpl.exchangeRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.conversationRepository());

          case 5: // com.gardevel.android.components.exchangeRequest.ExchangeRequestViewModel 
          return (T) new ExchangeRequestViewModel(singletonCImpl.userRepository(), singletonCImpl.conversationRepository());

          case 6: // com.gardevel.android.components.exchange.summary.ExchangeSummaryViewModel 
          // Reads the SavedStateHandle that was given to this component's builder.
          return (T) new ExchangeSummaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userRepository());

          case 7: // com.gardevel.android.components.homeCreation.HomeCreationViewModel 
          // Builds a new LocationRepository with its own autocomplete client.
          return (T) new HomeCreationViewModel(singletonCImpl.locationRepository(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.userRepository());

          case 8: // com.gardevel.android.components.home.HomeViewModel 
          // The widest ViewModel: besides the singletons, it receives a new translation
          // repository, conversation repository and location repository, each with its own client.
          return (T) new HomeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userRepository(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.favoritesRepositoryProvider.get(), viewModelCImpl.translationRepository(), singletonCImpl.conversationRepository(), singletonCImpl.locationRepository());

          case 9: // com.gardevel.android.components.myProfile.favorites.HomesFavoritesViewModel 
          // Memoized connectivity, favorites and home repositories only.
          return (T) new HomesFavoritesViewModel(singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.favoritesRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get());

          case 10: // com.gardevel.android.components.legalRegistration.LegalRegistrationViewModel 
          return (T) new LegalRegistrationViewModel(singletonCImpl.homeRepositoryProvider.get());

          case 11: // com.gardevel.android.ui.navigation.MainActivityViewModel 
          // Combines shared singletons with a new VersionRepository. The DeepLinksManager is the
          // memoized instance that also holds the shared IterableApi.
          return (T) new MainActivityViewModel(singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.userRepository(), viewModelCImpl.versionRepository(), singletonCImpl.deepLinksManagerProvider.get(), singletonCImpl.analyticsManager());

          case 12: // com.gardevel.android.ui.maintenance.MaintenanceViewModel 
          return (T) new MaintenanceViewModel(singletonCImpl.userRepository());

          case 13: // com.gardevel.android.ui.map.MapFullScreenViewModel 
          // Has no dependencies.
          return (T) new MapFullScreenViewModel();

          case 14: // com.gardevel.android.components.messaging.messages.MessagesViewModel 
          // Receives a new ConversationRepository and TranslationRepository per instance.
          return (T) new MessagesViewModel(singletonCImpl.conversationRepository(), singletonCImpl.userRepository(), viewModelCImpl.translationRepository());

          case 15: // com.gardevel.android.components.myExchanges.MyExchangesViewModel 
          return (T) new MyExchangesViewModel(singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.exchangeRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get());

          case 16: // com.gardevel.android.components.myProfile.MyProfileViewModel 
          return (T) new MyProfileViewModel(singletonCImpl.userRepository(), singletonCImpl.homeRepositoryProvider.get());

          case 17: // com.gardevel.android.ui.notifications.NotificationPermissionViewModel 
          return (T) new NotificationPermissionViewModel(singletonCImpl.userRepository());

          case 18: // com.gardevel.android.ui.onboarding.customization.OnboardingCustomizationViewModel 
          // Gets a new LocationRepository but the shared SearchRepository, which holds its own
          // separate LocationRepository.
          return (T) new OnboardingCustomizationViewModel(singletonCImpl.locationRepository(), singletonCImpl.searchRepositoryProvider.get());

          case 19: // com.gardevel.android.ui.onboarding.OnboardingViewModel 
          // Like SignIn and SignUp, it takes a new AuthRepository but shares the home repository,
          // user repository and keystore manager.
          return (T) new OnboardingViewModel(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.userRepository(), singletonCImpl.keystoreCryptographyManagerProvider.get());

          case 20: // com.gardevel.android.components.payment.PaymentViewModel 
          // Builds a new SubscriptionRepository per instance; the payment and exchange
          // repositories are the memoized ones.
          return (T) new PaymentViewModel(singletonCImpl.nativeAccessManagerProvider.get(), singletonCImpl.userRepository(), singletonCImpl.paymentRepositoryProvider.get(), singletonCImpl.exchangeRepositoryProvider.get(), viewModelCImpl.subscriptionRepository());

          case 21: // com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddViewModel 
          // Also receives the stored SavedStateHandle, alongside a new LocationRepository.
          return (T) new PreferredDestinationsAddViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.locationRepository(), singletonCImpl.userRepository(), singletonCImpl.searchRepositoryProvider.get());

          case 22: // com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsViewModel 
          return (T) new PreferredDestinationsViewModel(singletonCImpl.searchRepositoryProvider.get());

          case 23: // com.gardevel.android.ui.profile.ui.confidentialinfo.ProfileConfidentialInfoViewModel 
          return (T) new ProfileConfidentialInfoViewModel(singletonCImpl.userRepository());

          case 24: // com.gardevel.android.ui.profile.ui.description.ProfileEditDescriptionViewModel 
          return (T) new ProfileEditDescriptionViewModel(singletonCImpl.userRepository());

          case 25: // com.gardevel.android.ui.profile.ui.languages.ProfileEditLanguagesViewModel 
          return (T) new ProfileEditLanguagesViewModel(singletonCImpl.userRepository());

          case 26: // com.gardevel.android.ui.profile.ui.groups.ProfileGroupsViewModel 
          // Has no dependencies.
          return (T) new ProfileGroupsViewModel();

          case 27: // com.gardevel.android.ui.profile.ui.sponsorship.ProfileSponsorshipViewModel 
          return (T) new ProfileSponsorshipViewModel(singletonCImpl.userRepository());

          case 28: // com.gardevel.android.components.profile.ProfileViewModel 
          // Gets a new TranslationRepository of its own.
          return (T) new ProfileViewModel(singletonCImpl.userRepository(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.searchRepositoryProvider.get(), viewModelCImpl.translationRepository());

          case 29: // com.gardevel.android.components.searchFilters.SearchFiltersViewModel 
          return (T) new SearchFiltersViewModel(singletonCImpl.locationRepository(), singletonCImpl.userRepository(), singletonCImpl.homeRepositoryProvider.get());

          case 30: // com.gardevel.android.components.search.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.locationRepository(), singletonCImpl.userRepository(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.searchRepositoryProvider.get(), singletonCImpl.favoritesRepositoryProvider.get());

          case 31: // com.gardevel.android.components.settings.SettingsViewModel 
          // Receives a new AuthRepository and the analytics binding; the user repository and
          // keystore manager are shared.
          return (T) new SettingsViewModel(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.userRepository(), singletonCImpl.keystoreCryptographyManagerProvider.get(), singletonCImpl.analyticsManager());

          case 32: // com.gardevel.android.ui.login.signin.SignInViewModel 
          return (T) new SignInViewModel(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.userRepository(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.keystoreCryptographyManagerProvider.get());

          case 33: // com.gardevel.android.ui.login.signup.emailverification.SignUpEmailVerificationViewModel 
          return (T) new SignUpEmailVerificationViewModel(singletonCImpl.userRepository());

          case 34: // com.gardevel.android.ui.login.signup.SignUpViewModel 
          return (T) new SignUpViewModel(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.keystoreCryptographyManagerProvider.get(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.userRepository());

          case 35: // com.gardevel.android.ui.splashscreen.SplashScreenViewModel 
          // Eight dependencies. Creating the first one can build most of the singleton graph: the
          // keystore, native access, the analytics chain, the user and home repositories, and
          // DeepLinksManager. It also receives a new AuthRepository and VersionRepository.
          return (T) new SplashScreenViewModel(singletonCImpl.keystoreCryptographyManagerProvider.get(), singletonCImpl.nativeAccessManagerProvider.get(), singletonCImpl.analyticsManager(), viewModelCImpl.versionRepository(), singletonCImpl.userRepository(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.deepLinksManagerProvider.get());

          case 36: // com.gardevel.android.components.sponsorship.SponsorshipViewModel 
          return (T) new SponsorshipViewModel(singletonCImpl.userRepository());

          case 37: // com.gardevel.android.components.subscription.SubscriptionViewModel 
          // Holds the shared payment, exchange and home repositories, but a SubscriptionRepository
          // of its own.
          return (T) new SubscriptionViewModel(singletonCImpl.paymentRepositoryProvider.get(), singletonCImpl.userRepository(), viewModelCImpl.subscriptionRepository(), singletonCImpl.exchangeRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get());

          case 38: // com.gardevel.android.components.verification.VerificationViewModel 
          return (T) new VerificationViewModel(singletonCImpl.userRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}

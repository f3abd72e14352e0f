/*
 * Static factory that has AppModule build the ExchangeApi from the HTTP client, call adapter
 * factory and Gson converter factory it is given.
 */
package app.di.providers;

import okhttp3.OkHttpClient;
import app.exchange3.ExchangeApi;
import app.di.AppModule;
import dagger.internal.Preconditions;
import network.calladapter.NetworkResponseCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceProvider {

    public static ExchangeApi createService(OkHttpClient authService,
                                  NetworkResponseCallAdapterFactory callAdapter,
                                  GsonConverterFactory converterFactory) {
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns
        // null, and otherwise returns the value unchanged.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(
                authService, callAdapter, converterFactory));
    }
}

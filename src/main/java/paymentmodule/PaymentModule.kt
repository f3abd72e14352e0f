/*
 * Tells Hilt, for the singleton component, how to obtain PaymentApi and PaymentDao. PaymentApi
 * comes from a Retrofit instance set up with the injected OkHttpClient, call adapter factory and
 * Gson converter against BaseUrls.api, while PaymentDao is taken from the injected AppDatabase.
 */
package paymentmodule

import app.api.di.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.payment.api.PaymentApi
import com.gardevel.core.data.common.database.AppDatabase
import payment.PaymentDao

@Module
@InstallIn(SingletonComponent::class)
object PaymentModule {
    /**
     * With no scope annotation, each injection runs this again and builds a new Retrofit and
     * PaymentApi; Retrofit requires BaseUrls.api to end with a slash, or baseUrl throws.
     */
    @Provides
    fun providePaymentApi(
        oAuthInterceptorOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): PaymentApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(oAuthInterceptorOkHttpClient)
            .baseUrl(BaseUrls.api)
            .build().create(PaymentApi::class.java)

    @Provides
    fun providePaymentDao(appDatabase: AppDatabase): PaymentDao = appDatabase.paymentDao()
}

/*
 * Lazily creates one ApiService under a class lock and hands that same instance to every caller.
 * The OkHttp client does not follow redirects, uses 30-second read, connect and write timeouts,
 * and logs at BASIC level. Its network interceptor passes requests through unchanged. Retrofit
 * converts JSON with the app's shared Gson and adapts calls to RxJava 2.
 */
package com.prilania.cy.jz.net;

import com.prilania.cy.jz.util.GsonFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceGenerator {

    private static ApiService sApiService = null;

    /**
     * Shared builder that addInterceptor mutates in place; the null check below ensures the
     * interceptors are added only once.
     */
    private static final OkHttpClient.Builder sOkHttpClientBuilder = new OkHttpClient.Builder()
            .followRedirects(false)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS);

    private static final Retrofit.Builder sRetrofitBuilder = new Retrofit.Builder()
            .baseUrl(System.getProperty("jz.api.base_url", ApiEndpoints.BASE_URL))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getGson()));

    public static ApiService getApiService() {
        synchronized (ApiServiceGenerator.class) {

            if (sApiService == null) {

                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

                OkHttpClient okHttpClient = sOkHttpClientBuilder
                        .addInterceptor(logging)
                        .addNetworkInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                Request original = chain.request();
                                return chain.proceed(original);
                            }
                        })
                        .build();

                Retrofit retrofit = sRetrofitBuilder
                        .client(okHttpClient)
                        .build();

                sApiService = retrofit.create(ApiService.class);
            }
        }

        return sApiService;
    }
}

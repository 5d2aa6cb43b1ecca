/*
 * Builds an OkHttp client with a 20 s read timeout, a 15 s connect timeout and a logging
 * interceptor.
 */
package com.brivatec.gremorelib.respository;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientFactory {

    /**
     * Overwritten by each buildClient call, so it refers to the most recently built client.
     */
    private OkHttpClient client;

    /** Read timeout in milliseconds. */
    public static final int READ_TIMEOUT_MS = 20 * 1000;
    /** Connection timeout in milliseconds. */
    public static final int CONNECT_TIMEOUT_MS = 15 * 1000;


    public OkHttpClient buildClient() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

        client = new OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();
        return client;
    }

}

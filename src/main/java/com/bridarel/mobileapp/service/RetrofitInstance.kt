/*
 * Builds one Retrofit client lazily on first use of api and shares it across the app. Every
 * request passes through a basic logger and UserAgentInterceptor, and Gson converts JSON.
 */
package com.bridarel.mobileapp.service

import com.bridarel.mobileapp.utils.serverUrl
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitInstance {

    companion object {

        /**
         * Computed once, and appends the platform's http.agent system property.
         */
        internal val UA = "ShopAppAndroid 9.6.5 ${System.getProperty("http.agent")}"

        private val retrofit by lazy {

            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BASIC

            // serializeNulls makes Gson write null fields as JSON null instead of dropping them
            // from request bodies.
            val gson = GsonBuilder()
                .serializeNulls()
                .create()

            val client = OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .addInterceptor(UserAgentInterceptor(UA))
                    .build()



            Retrofit.Builder()
                .baseUrl(serverUrl("https://shop.example/api/v1/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
        }

        val api by lazy {
            retrofit.create(ResponseService::class.java)
        }
    }
}

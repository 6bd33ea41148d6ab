package com.seldatro.english.grammar.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The two Retrofit services of the app's back end. The base URL is the system property
 * "grammar.api.url" (a run or a test points it at its server), or the loopback default.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "grammar.api.url"

    /**
     * This is built on the first use of rest or gemini. The property must be set before then, and
     * later changes are not read.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val rest: RestInterface by lazy { retrofit.create(RestInterface::class.java) }

    val gemini: GeminiInterface by lazy { retrofit.create(GeminiInterface::class.java) }
}

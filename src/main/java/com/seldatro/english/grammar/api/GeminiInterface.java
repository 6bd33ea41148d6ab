/*
 * Declares the Retrofit endpoints for translate, summarize, write and paraphrase; each POSTs its
 * own request body as JSON and yields a GeminiAnswer through a Call.
 */
package com.seldatro.english.grammar.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GeminiInterface {
    @POST("translate")
    Call<GeminiAnswer> translate(@Body TranslateRequestData message);
    @POST("summarize")
    Call<GeminiAnswer> summarize(@Body SummariseRequestData message);
    @POST("write")
    Call<GeminiAnswer> write(@Body WriteRequestData message);
    @POST("paraphrase")
    Call<GeminiAnswer> paraphrase(@Body ParaphraseRequestData message);
}

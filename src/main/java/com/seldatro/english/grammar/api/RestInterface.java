package com.seldatro.english.grammar.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Three methods post to "echo" with different shapes; the chosen method fixes the body encoding
 * and how the reply is parsed.
 */
public interface RestInterface {

    @POST("chat")
    Call<MessageAnswer> historyRequest(@Body History history);

    //for grammar
    @POST("fix-explain")
    Call<DetailedAnswer> detailedAnswer(@Body History history);

    // for echo requests,
    @FormUrlEncoded // The @FormUrlEncoded annotation is for sending a simple prompt
    @POST("echo")
    Call<DetailedAnswer> echoPrompt(@Field("prompt") String text);

    /**
     * Same path as echoPrompt, but the whole History goes as a body instead of one form field
     * named "prompt".
     */
    @POST("echo")
    Call<DetailedAnswer> echoHistory(@Body History history);

    //for multiple messages
    @POST("echo")
    Call<MessageAnswer> echoHistoryChat(@Body History history);

}

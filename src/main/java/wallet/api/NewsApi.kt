/*
 * Paged news queries returning NewsResponse: the latest and hottest lists by size and page, and a
 * search by text and fiat.
 */
package wallet.api

import app.feed.NewsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * News feed (base URL getNewsUrl, plain client).
 */
interface NewsApi {

    @GET("api/3/news/latest")
    suspend fun latest(
        @Query("size") size: Int,
        @Query("page") page: Int,
        @Query("content") content: Boolean
    ): NewsResponse

    /**
     * The content flag is sent as include_content here and in search, but as content in latest;
     * each key must match its endpoint.
     */
    @GET("api/3/news/hottest")
    suspend fun hottest(
        @Query("size") size: Int,
        @Query("page") page: Int,
        @Query("include_content") includeContent: Boolean
    ): NewsResponse

    /**
     * Search takes no size or page; the pageable flag is sent as-is instead.
     */
    @GET("api/3/news/search")
    suspend fun search(
        @Query("query") query: String,
        @Query("fiat") fiat: String,
        @Query("include_content") includeContent: Boolean,
        @Query("pageable") pageableSearch: Boolean
    ): NewsResponse
}

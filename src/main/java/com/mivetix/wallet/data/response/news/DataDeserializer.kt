/*
 * Gson deserializer that turns one news-feed JSON element into a NewsItem or null. Arrays, objects
 * whose "type" is "currencies", and any element that fails to parse give null. A "header" object
 * becomes a one-entry NewsItem built from its "data" object. Any other object, including one with
 * no "type", is mapped directly onto NewsItem.
 */
package com.mivetix.wallet.data.response.news

import app.feed.DataItem
import app.feed.NewsItem
import app.logging.Logger2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DataDeserializer : JsonDeserializer<NewsItem> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): NewsItem? {
        // A fresh Gson has no custom adapters registered, so parsing NewsItem below does not call
        // back into this method.
        val gson = Gson()
        var item: NewsItem? = null
        try {
            item = if (json is JsonArray) {
                Logger2.log("Can't parse arrays of news")
                null
            } else if (json.asJsonObject.get("type")?.asString == "header") {
                NewsItem(listOf(gson.fromJson(json.asJsonObject.get("data").asJsonObject, DataItem::class.java)))
            } else if (json.asJsonObject.get("type")?.asString == "currencies") {
                null
            } else {
                gson.fromJson(json.asJsonObject, NewsItem::class.java)
            }

        } catch (error: Exception) {
            // Any failure, such as a primitive element rejected by asJsonObject, is recorded to
            // Crashlytics and swallowed, so the caller receives null instead of an exception.
            FirebaseCrashlytics.getInstance().recordException(error)
        }
        return item
    }
}

/*
 * Returns an OkHttp interceptor that picks a cache policy by network connectivity, both on the
 * request and on the response.
 */
package com.norlanix.hat.base.net

import com.norlanix.hat.base.isNetworkBieConnected
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

fun buildCacheBieInterceptor(): Interceptor {

    return Interceptor { chain ->
        var request = chain.request()

        val response = if (isNetworkBieConnected()) {

            val response = chain.proceed(request)
            response.newBuilder()
                .header("Cache-Control", request.cacheControl.toString())
                .removeHeader("Pragma")
                .build()
        } else {
            // Offline, FORCE_CACHE makes OkHttp answer only from its cache.
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()

            val response = chain.proceed(request)
            // 60*60*24*7 = 604800 seconds, so cached responses up to one week stale are accepted.
            response.newBuilder()
                .header(
                    "Cache-Control",
                    "public, only-if-cached, max-stale=${60 * 60 * 24 * 7}"
                )
                .removeHeader("Pragma")
                .build()
        }

        return@Interceptor response
    }
}

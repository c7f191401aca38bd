/*
 * An OkHttp interceptor that rebuilds each outgoing request with extra headers before passing it
 * down the chain. The Builder collects fixed values and value-producing lambdas in
 * insertion-ordered maps. build() passes the Builder's own maps, so headers added to the Builder
 * afterwards also reach the interceptor.
 */
package com.norlanix.hat.base.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's headers to every request: static ones with the value given once, dynamic ones with
 * the value their lambda gives at the time of each request. A header the request already has is replaced.
 */
class NetBieInterceptor private constructor(
    private val staticHeaders: Map<String, String>,
    private val dynamicHeaders: Map<String, () -> String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // Static headers go first, then dynamic ones; because header() replaces, a name in both
        // maps ends with the dynamic value.
        staticHeaders.forEach { (name, value) -> builder.header(name, value) }
        // Each lambda runs once per request, on the thread running the chain; if it throws, the
        // request is not sent.
        dynamicHeaders.forEach { (name, value) -> builder.header(name, value()) }
        return chain.proceed(builder.build())
    }

    class Builder {
        private val staticHeaders = linkedMapOf<String, String>()
        private val dynamicHeaders = linkedMapOf<String, () -> String>()

        /**
         * Adding the same name again overwrites the earlier value but keeps its first position in
         * the map.
         */
        fun addStaticHeader(name: String, value: String): Builder = apply { staticHeaders[name] = value }

        fun addDynamicHeader(name: String, value: () -> String): Builder = apply { dynamicHeaders[name] = value }

        fun build(): NetBieInterceptor = NetBieInterceptor(staticHeaders, dynamicHeaders)
    }

    companion object {
        fun newBuilder(): Builder = Builder()
    }
}

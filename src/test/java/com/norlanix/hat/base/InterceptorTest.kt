/*
 * Sends requests through an OkHttp client whose last interceptor answers locally, so the cache and
 * header interceptors are checked on what reaches the network and on what comes back, without
 * opening a socket. Connectivity is switched through Robolectric's shadow of the active network
 * info. The list of recorded requests belongs to the test instance, so each test sees only its own
 * calls.
 */
package com.norlanix.hat.base

import android.content.Context
import android.net.ConnectivityManager
import com.norlanix.hat.base.net.NetBieInterceptor
import com.norlanix.hat.base.net.buildCacheBieInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The offline cache interceptor and the header interceptor that every call of the app goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InterceptorTest {

    /**
     * Every request that reached the network step, in the order they arrived.
     */
    private val seen = mutableListOf<Request>()

    /** Stands where the network would be: records the request and answers with a Pragma header. */
    private val network = Interceptor { chain ->
        seen += chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .header("Pragma", "no-cache").body("{}".toResponseBody()).build()
    }

    /**
     * The given interceptors run in order ahead of network, which answers without calling proceed,
     * so nothing leaves the process.
     */
    private fun call(vararg interceptors: Interceptor, request: Request = Request.Builder().url("http://127.0.0.1/x").build()) =
        OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.addInterceptor(network)
            .build().newCall(request).execute()

    @Before
    fun setUp() {
        registeredApp()
    }

    private fun setOnline(online: Boolean) {
        val cm = registeredApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Sets the state of the active network that Robolectric's connectivity manager reports, so
        // the cache interceptor sees the device as online or offline.
        shadowOf(cm.activeNetworkInfo).setConnectionStatus(
            if (online) android.net.NetworkInfo.State.CONNECTED else android.net.NetworkInfo.State.DISCONNECTED
        )
    }

    @Test
    fun onlineKeepsTheRequestsCachePolicy() {
        setOnline(true)
        val response = call(buildCacheBieInterceptor(), request = Request.Builder().url("http://127.0.0.1/x")
            .header("Cache-Control", "max-age=60").build())
        assertEquals("max-age=60", response.header("Cache-Control"))
        assertNull(response.header("Pragma"))
        assertEquals(false, seen.single().cacheControl.onlyIfCached)
    }

    @Test
    fun offlineForcesTheCacheForAWeek() {
        setOnline(false)
        val response = call(buildCacheBieInterceptor())
        assertTrue(seen.single().cacheControl.onlyIfCached)
        // Offline, the request is forced to only-if-cached and the response accepts stale data for
        // 604800 s, which is 7 × 24 × 3600, one week.
        assertEquals("public, only-if-cached, max-stale=604800", response.header("Cache-Control"))
        assertNull(response.header("Pragma"))
    }

    @Test
    fun staticAndDynamicHeadersAreSetOnEveryRequest() {
        var token = ""
        val headers = NetBieInterceptor.newBuilder().addStaticHeader("X-Platform", "1216")
            .addDynamicHeader("X-Access-Token") { token }.build()
        // The request already carries X-Platform set to old; the static value replaces it instead
        // of adding a second header, as the count of 1 below checks.
        call(headers, request = Request.Builder().url("http://127.0.0.1/x").header("X-Platform", "old").build())
        token = "t1"
        call(headers)
        assertEquals(listOf("1216", "1216"), seen.map { it.header("X-Platform") })
        // The dynamic header's lambda is read on each request, so the first call gets the empty
        // token and the second gets t1.
        assertEquals(listOf("", "t1"), seen.map { it.header("X-Access-Token") })
        assertEquals(1, seen[0].headers("X-Platform").size)
    }
}

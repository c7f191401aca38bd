// Stands in for the app's remote server (UrlBieApi.BASE_URL, the gris/kabo/ API) and for the Aliyun OSS
// object store it hands out: a small in-process HTTP server on 127.0.0.1 for runs and tests.
package com.norlanix.hat.server

import com.norlanix.hat.base.constants.NET_RESPONSE_CODE_SUCCESS_BIE
import com.norlanix.hat.base.constants.NET_RESPONSE_CODE_TOKEN_INVALID_BIE
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * start() runs the server on a free port of 127.0.0.1 (once per JVM; later calls give the same URL), sets
 * the system property "bie.base.url" that UrlBieApi.BASE_URL reads, and returns the URL (with a trailing /).
 */
object BieServer {
    private var http: HttpServer? = null

    @JvmStatic
    var url: String = ""
        private set

    @JvmStatic
    @Synchronized
    fun start(): String {
        if (http != null) return url
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "bie-server").apply { isDaemon = true } }
        server.createContext("/") { serve(it) }
        url = "http://127.0.0.1:${server.address.port}/"
        BieStore.load(url)
        // started from a daemon thread, so that the server's dispatcher thread doesn't keep the JVM alive
        Thread { server.start() }.apply { isDaemon = true; start(); join() }
        http = server
        System.setProperty("bie.base.url", url)
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        http?.stop(0)
        http = null
    }

    /** An API call as it reached the server: the caller (0 before the token is checked or without one), the path under gris/kabo/, the query and the body. */
    class Hit(val uid: Long, val path: String, val query: Map<String, String>, val body: JsonObject)

    /** Every API call received, in order, for a run or a test to see what reached the server. */
    @JvmStatic
    val hits: MutableList<Hit> = java.util.concurrent.CopyOnWriteArrayList()

    /** Reply errors the routes throw: an envelope code and message. */
    class Fail(val code: Int, msg: String) : Exception(msg)

    class Req(val query: Map<String, String>, val body: JsonObject, val headers: Map<String, String>) {
        lateinit var me: BieStore.U
        fun q(k: String) = query[k].orEmpty()
        fun l(k: String) = query[k]?.toLongOrNull() ?: 0L
        fun i(k: String) = query[k]?.toIntOrNull() ?: 0
        /** The pageSize asked for, or [default] when none is. */
        fun size(default: Int) = i("pageSize").takeIf { it > 0 } ?: default
    }

    private val key = SecretKeySpec(("bonnie" + "1216").padStart(16, '0').toByteArray(), "AES")
    private val objects = HashMap<String, ByteArray>()

    /** The strong/ and room replies: Base64 of AES/ECB/PKCS5 with the key the app derives from app_name. */
    fun encrypt(text: String): String = Cipher.getInstance("AES/ECB/PKCS5Padding").run {
        init(Cipher.ENCRYPT_MODE, key)
        Base64.getEncoder().encodeToString(doFinal(text.toByteArray()))
    }

    /** Requests being served now, and how many were served: a host can keep the phone's clock from running ahead of the server. */
    @JvmStatic
    val serving = java.util.concurrent.atomic.AtomicInteger()

    @JvmStatic
    val served = java.util.concurrent.atomic.AtomicLong()

    private fun serve(ex: HttpExchange) {
        serving.incrementAndGet()
        try {
            val path = ex.requestURI.rawPath
            val bytes = ex.requestBody.readBytes()
            when {
                ex.requestMethod == "PUT" -> putObject(ex, path, bytes)
                path == "/gris/kabo/common/aliyun-oss/token" -> send(ex, 200, "application/json", BieStore.ossToken().toString().toByteArray())
                path.startsWith("/gris/kabo/") -> api(ex, path.removePrefix("/gris/kabo/"), bytes)
                else -> media(ex, URLDecoder.decode(path, "UTF-8"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(ex, 500, "text/plain", (e.toString()).toByteArray()) }
        } finally {
            ex.close()
            served.incrementAndGet()
            serving.decrementAndGet()
        }
    }

    private fun api(ex: HttpExchange, name: String, bytes: ByteArray) {
        val query = HashMap<String, String>()
        ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val kv = it.split("=", limit = 2)
            query[URLDecoder.decode(kv[0], "UTF-8")] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
        val text = String(bytes)
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text) as? JsonObject ?: JsonObject(emptyMap())
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.firstOrNull().orEmpty() }
        val route = BieStore.routes[name]
        val reply = if (route == null) o("code" to 404, "msg" to "no such path: $name", "data" to null) else try {
            val req = Req(query, body, headers)
            val data = synchronized(BieStore) {
                if (route.auth) req.me = BieStore.userOfToken(headers["x-access-token"].orEmpty())
                    ?: throw Fail(NET_RESPONSE_CODE_TOKEN_INVALID_BIE, "token invalid").also { hits += Hit(0, name, query, body) }
                hits += Hit(if (route.auth) req.me.uid else 0, name, query, body)
                route.fn(req)
            }
            val out = jv(data)
            o("code" to NET_RESPONSE_CODE_SUCCESS_BIE, "msg" to "ok", "data" to if (!route.enc) out else if (out == JsonNull) "" else encrypt(out.toString()))
        } catch (f: Fail) {
            o("code" to f.code, "msg" to f.message, "data" to null)
        }
        send(ex, 200, "application/json;charset=UTF-8", reply.toString().toByteArray())
    }

    /** An OSS PutObject (path style /bucket/key or /key): kept so that the image can be fetched back. */
    private fun putObject(ex: HttpExchange, rawPath: String, bytes: ByteArray) {
        // Neither the Authorization header nor the Content-Type is read here. OSS verifies the
        // signed request on a bucket that is not public-write, and it stores the Content-Type with
        // the object.
        val path = URLDecoder.decode(rawPath, "UTF-8")
        val bucket = "/" + BieStore.BUCKET + "/"
        // A path that names some other bucket is filed under BUCKET, with that bucket name kept
        // inside the key. OSS would write to the named bucket or answer NoSuchBucket.
        synchronized(objects) { objects[if (path.startsWith(bucket)) path else bucket.dropLast(1) + path] = bytes }
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) }
        ex.responseHeaders.add("ETag", "\"$md5\"")
        // The request id is the same for equal bodies. OSS gives every request its own id.
        ex.responseHeaders.add("x-oss-request-id", md5.take(24))
        send(ex, 200, "application/xml", ByteArray(0))
    }

    /** Uploaded objects, generated placeholder images (img/...), tiny clips (clip/...) and the web pages. */
    private fun media(ex: HttpExchange, path: String) {
        // Stored objects always come back as image/jpeg. OSS serves the Content-Type it kept from
        // the upload.
        synchronized(objects) { objects[path] }?.let { return send(ex, 200, "image/jpeg", it) }
        when {
            // A key under /img/ that was never uploaded still gives a generated PNG, and any other
            // unknown path gives a 404 with an empty body. OSS answers a missing key with a 404
            // and an XML NoSuchKey error.
            path.startsWith("/img/") -> send(ex, 200, "image/png", png(path.hashCode()))
            path.startsWith("/clip/") -> send(ex, 200, "video/mp4", clip(path))
            path.startsWith("/chat/") || path.startsWith("/pay/") ->
                send(ex, 200, "text/html;charset=UTF-8", "<html><body><h3>${path.substringAfterLast('/')}</h3></body></html>".toByteArray())
            else -> send(ex, 404, "text/plain", ByteArray(0))
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    /** A 32x32 PNG of one colour taken from the seed. */
    private fun png(seed: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        repeat(32) {
            raw.write(0)
            repeat(32) { raw.write(seed shr 16 and 255); raw.write(seed shr 8 and 255); raw.write(seed and 255) }
        }
        val z = Deflater().run {
            setInput(raw.toByteArray()); finish()
            val buf = ByteArray(8192); ByteArray(deflate(buf)).also { buf.copyInto(it, 0, 0, it.size) }
        }
        val out = ByteArrayOutputStream()
        val d = DataOutputStream(out)
        d.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            d.writeInt(data.size)
            val td = type.toByteArray() + data
            d.write(td)
            d.writeInt(CRC32().apply { update(td) }.value.toInt())
        }
        chunk("IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(32); writeInt(32); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
        chunk("IDAT", z)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** A tiny stand-in clip: an MP4 file-type box naming the clip. */
    private fun clip(path: String): ByteArray {
        val name = path.toByteArray()
        return ByteArrayOutputStream().also {
            DataOutputStream(it).apply { writeInt(16); write("ftypisom".toByteArray()); writeInt(0); writeInt(8 + name.size); write("free".toByteArray()); write(name) }
        }.toByteArray()
    }
}

/** Kotlin values (maps, lists, strings, numbers, JSON) to a JSON tree. */
internal fun jv(x: Any?): JsonElement = when (x) {
    null, Unit -> JsonNull
    is JsonElement -> x
    is String -> JsonPrimitive(x)
    is Number -> JsonPrimitive(x)
    is Boolean -> JsonPrimitive(x)
    is Map<*, *> -> JsonObject(x.entries.associate { it.key.toString() to jv(it.value) })
    is Iterable<*> -> JsonArray(x.map(::jv))
    else -> JsonPrimitive(x.toString())
}

internal fun o(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to jv(it.second) })

internal fun JsonObject.str(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull.orEmpty()
internal fun JsonObject.long(k: String) = str(k).toDoubleOrNull()?.toLong() ?: 0L
internal fun JsonObject.int(k: String) = long(k).toInt()
internal fun JsonObject.list(k: String) = (this[k] as? JsonArray).orEmpty()
internal fun JsonObject.obj(k: String) = this[k] as? JsonObject ?: JsonObject(emptyMap())
internal val JsonElement.o get() = this as JsonObject

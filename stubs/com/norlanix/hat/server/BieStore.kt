// Stands in for the app server's state and rules (accounts, anchors, rooms, calls, gifts, payments), behind
// BieServer; its catalogue (anchors, rooms, gifts, packs, ...) comes from data.json beside this file.
package com.norlanix.hat.server

import com.android.billingclient.api.BillingStandIn
import com.norlanix.hat.base.constants.NET_RESPONSE_CODE_DUPLICATE_NICKNAME_BIE
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.util.Random
import java.util.UUID

object BieStore {
    const val BUCKET = "bie-bucket"
    const val OFFICIAL = 100001L

    /** The prefix of IM user ids: the app's own, read from its constant. */
    val IM_PREFIX get() = RON_ID_PREFIX_BIE

    /**
     * Official-account messages (a payment credited): (uid, JSON text of the official message), sent as a
     * text message from the IM user [IM_PREFIX] + 100001 through the messaging stand-in; all are kept in [officialSent].
     */
    @JvmStatic
    var official: ((Long, String) -> Unit)? = { uid, text ->
        val client = RongIMClient()
        client.connect(RongIMClient.TOKEN_PREFIX + IM_PREFIX + OFFICIAL, null)
        client.sendMessage(Message.obtain(IM_PREFIX + uid, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null, null)
    }

    /** Whether a Google purchase token was paid: only purchases the billing stand-in made paid. */
    @JvmStatic
    var paid: (String) -> Boolean = { BillingStandIn.isPaid(it) }

    class Route(val auth: Boolean, val enc: Boolean, val fn: (BieServer.Req) -> Any?)

    val routes = HashMap<String, Route>()

    class U(val uid: Long) {
        var email = ""; var pwd = ""; var google = ""; var device = ""
        var nick = ""; var avatar = ""; var intro = ""; var birthday: Long? = null; var age = 24
        var region = ""; var country = ""; var cc = ""; var gender = 0
        var anchor = false; var online = 2; var charge = 60; var fans = 0
        var balance = 0L; var vipUntil = 0L; var cards = 0; var newCards = 0; var cost = 0L; var recharged = 0L
        var dnd = "closed"; var callDnd = 0; var roomDnd = 0; var beat = 0L
        val follows = LinkedHashMap<Long, Long>()
        val blacks = LinkedHashMap<Long, Long>()
        val flows = ArrayList<JsonObject>()
        var checkDay = -100L; var streak = 0
        var topics = listOf<String>(); var photos = listOf<String>(); var clips = listOf<String>()
        var rate = "0"; var labels = mapOf<String, Int>()
        val vip get() = vipUntil > now()
    }

    class Room(val id: Long, val owner: Long, val pk: Long, val maxView: Int) {
        val viewers = LinkedHashSet<Long>(); val seen = HashSet<Long>(); val senders = HashMap<Long, Long>()
        var heat = 0L; var gifts = 0L; var liveId = 1L; val start = now() - 600_000
    }

    class Call(val id: Long, val caller: Long, val callee: Long, val type: Int) {
        var state = "ringing"; val created = now(); var accepted = 0L; var gifts = 0L; var result: JsonObject? = null
    }

    class Order(val id: String, val uid: Long, val product: JsonObject, val vip: Boolean, val first: Boolean, val channel: String)

    private lateinit var base: String
    private lateinit var data: JsonObject
    private val users = LinkedHashMap<Long, U>()
    private val tokens = HashMap<String, Long>()
    private val rooms = LinkedHashMap<Long, Room>()
    private val calls = LinkedHashMap<Long, Call>()
    private val giftLog = ArrayList<LongArray>() // from, to, giftId, diamonds, time
    private val orders = HashMap<String, Order>()
    private val trades = HashMap<Long, String>()
    private val credited = HashSet<String>()
    private val winnings = ArrayList<JsonObject>()
    private val devices = HashSet<String>()
    val robot = HashMap<String, String>()
    val officialSent = ArrayList<Pair<Long, String>>()
    private var seq = 0L
    private var nextUid = 300001L
    private var channelSeq = 10000L
    private val rnd = Random()

    private fun now() = System.currentTimeMillis()
    private fun today() = LocalDate.now().toEpochDay()
    private fun res(p: String) = if (p.isEmpty() || p.startsWith("http")) p else base + p
    private fun user(uid: Long) = users[uid]
    private fun fail(code: Int, msg: String): Nothing = throw BieServer.Fail(code, msg)

    @Synchronized
    fun load(url: String) {
        base = url
        val text = BieStore::class.java.getResourceAsStream("/com/norlanix/hat/server/data.json")!!.use { String(it.readBytes()) }
        data = Json.parseToJsonElement(text).o
        listOf(users, tokens, rooms, calls, orders, trades, robot).forEach { it.clear() }
        listOf(giftLog, winnings, officialSent, credited, devices).forEach { it.clear() }
        for (e in data.list("anchors")) {
            val a = e.o
            users[a.long("uid")] = U(a.long("uid")).apply {
                anchor = true; nick = a.str("nickName"); age = a.int("age"); cc = a.str("countryCode")
                country = a.str("country"); region = a.str("region"); online = a.int("online"); charge = a.int("chargePerMin")
                intro = a.str("intro"); gender = a.int("gender"); avatar = res(a.str("avatar")); fans = a.int("fans")
                topics = a.list("topics").map { (it as JsonPrimitive).content }
                photos = a.list("photos").map { res((it as JsonPrimitive).content) }
                clips = a.list("clips").map { res((it as JsonPrimitive).content) }
                rate = a.str("rate"); labels = a.obj("labels").mapValues { (it.value as JsonPrimitive).content.toInt() }
            }
        }
        users[OFFICIAL] = U(OFFICIAL).apply { nick = "Official"; avatar = res("img/official.png"); online = 0 }
        for ((i, e) in data.list("rooms").withIndex()) {
            val r = e.o
            rooms[r.long("owner")] = Room(800001L + i, r.long("owner"), r.long("pk"), r.int("maxViewingSeconds"))
        }
    }

    fun userOfToken(token: String) = tokens[token]?.let { users[it] }

    /**
     * AccessKeyId and AccessKeySecret are fixed values here. Aliyun STS issues a new temporary key
     * pair with each SecurityToken.
     */
    fun ossToken() = o(
        "StatusCode" to 200, "AccessKeyId" to "STS.local", "AccessKeySecret" to "local-secret",
        "SecurityToken" to "sts-" + UUID.randomUUID(), "Expiration" to Instant.now().plusSeconds(3600).toString().substringBefore('.').removeSuffix("Z") + "Z"
    )

    /** A call from an anchor (or any user) to a user, as the anchor's side would create it; gives the channel id. */
    @JvmStatic
    @Synchronized
    fun createCall(caller: Long, callee: Long, type: Int = 0): Long {
        val c = Call(++channelSeq, caller, callee, type)
        calls[c.id] = c
        return c.id
    }

    /** Sets an anchor's state: 0 online, 1 busy, 2 offline. */
    @JvmStatic
    @Synchronized
    fun setOnline(uid: Long, online: Int) {
        users[uid]?.online = online
    }

    // ---- shapes the app decodes ----

    private fun level(u: U) = (data.list("levels").count { u.cost >= (it as JsonPrimitive).content.toLong() } - 1).coerceAtLeast(0)
    private fun ageOf(u: U) = u.birthday?.takeIf { it != 0L }?.let { (now() - it) / 31_557_600_000L }?.toInt() ?: u.age
    private fun room(owner: Long) = rooms[owner]?.takeIf { user(owner)?.online != 2 }
    private fun liveType(a: U) = if (room(a.uid) != null) 0 else -1
    private fun visible(me: U, a: U) = a.anchor && a.uid !in me.blacks
    private fun anchors(me: U) = users.values.filter { visible(me, it) }
    private fun flag(b: Boolean) = if (b) 1 else 0

    private fun anchorJ(me: U, a: U, pageId: Long = 0) = o(
        "uid" to "${a.uid}", "nickName" to a.nick, "avatar" to a.avatar, "age" to ageOf(a), "intro" to a.intro,
        "chargePerMin" to "${a.charge}", "online" to a.online, "countryCode" to a.cc, "region" to a.region,
        "country" to a.country, "birthday" to (a.birthday ?: 0L), "pageId" to pageId, "role" to flag(a.anchor),
        "followed" to flag(a.uid in me.follows), "liveType" to liveType(a), "userLevel" to level(a), "vipMember" to a.vip
    )

    private fun userInfo(u: U) = o(
        "avatar" to u.avatar, "role" to 0, "region" to u.region, "nickName" to u.nick, "vipExpiredDate" to u.vipUntil,
        "balance" to u.balance, "country" to u.country, "totalCost" to u.cost, "userLevel" to level(u),
        "platform" to "android", "vipMember" to u.vip, "birthday" to u.birthday, "gender" to u.gender,
        "uid" to "${u.uid}", "intro" to u.intro, "age" to "${ageOf(u)}", "totalDiamonds" to u.cost
    )

    private fun matchJ(me: U, a: U) = o(
        "uid" to "${a.uid}", "nickName" to a.nick, "avatar" to a.avatar, "coverUrl" to a.photos.firstOrNull().orEmpty(),
        "height" to 1280, "width" to 720, "userLevel" to level(a), "gender" to a.gender, "followed" to flag(a.uid in me.follows),
        "birthday" to (a.birthday ?: 0L), "age" to ageOf(a), "online" to a.online, "duration" to 15,
        "chargePerMin" to "${a.charge}", "videoUrl" to a.clips.firstOrNull().orEmpty()
    )

    private fun gift(id: String) = data.list("gifts").map { it.o }.firstOrNull { it.str("giftId") == id }

    private fun giftJ(g: JsonObject, i: Int) = o(
        "name" to g.str("name"), "type" to 0, "diamond" to g.str("diamond"), "iconUrl" to res("img/gift_${g.str("giftId")}.png"),
        "orderNo" to i, "giftId" to g.str("giftId"), "resUrl" to res("clip/gift_${g.str("giftId")}.mp4")
    )

    /** Gift walls: the senders of gifts to [to], most diamonds first. */
    private fun giftWalls(me: U, to: Long, n: Int) = giftLog.filter { it[1] == to && it[0] !in me.blacks }.groupBy { it[0] }
        .map { (from, l) -> from to l }.sortedByDescending { p -> p.second.sumOf { it[3] } }.take(n).mapNotNull { (from, l) ->
            val s = user(from) ?: return@mapNotNull null
            val top = l.maxByOrNull { it[3] }!![2].toString()
            o("nickName" to s.nick, "name" to gift(top)?.str("name"), "count" to l.size, "diamond" to "${l.sumOf { it[3] }}",
                "iconUrl" to res("img/gift_$top.png"), "avatar" to s.avatar, "giftId" to top, "userLevel" to level(s), "vipMember" to s.vip)
        }

    private fun detailJ(me: U, a: U, walls: Int) = o(
        "uid" to "${a.uid}", "nickName" to a.nick, "gender" to a.gender, "followed" to flag(a.uid in me.follows),
        "region" to a.region, "topics" to a.topics, "countryIcon" to res("img/flag_${a.cc}.png"), "age" to ageOf(a),
        "chargePerMin" to "${a.charge}", "online" to a.online, "intro" to a.intro, "imgUrls" to a.photos,
        "albumResUrls" to a.photos, "birthday" to (a.birthday ?: 0L), "fansNumber" to a.fans + users.values.count { a.uid in it.follows },
        "avatar" to a.avatar, "countryCode" to a.cc, "liveType" to liveType(a), "userLevel" to level(a), "vipMember" to a.vip,
        "giftWalls" to giftWalls(me, a.uid, walls)
    )

    private fun roomUserJ(me: U, u: U, r: Room) = o(
        "uid" to u.uid, "avatar" to u.avatar, "nickName" to u.nick, "age" to ageOf(u), "region" to u.region, "country" to u.country,
        "userLevel" to level(u), "gender" to u.gender, "vipMember" to u.vip, "giftDiamonds" to (r.senders[u.uid] ?: 0L),
        "followed" to flag(u.uid in me.follows), "heatValue" to "${if (u.uid == r.owner) r.heat else 0}",
        "chargePerMin" to "${u.charge}", "likedTimes" to 0,
        // the app lets a room member send messages when bannedMessage is 1 (RTM 2211/2212 take it away and give it back); no one is muted here
        "bannedMessage" to 1
    )

    private fun roomJ(r: Room): JsonObject {
        val a = user(r.owner)!!
        return o("uid" to "${a.uid}", "nickName" to a.nick, "avatar" to a.avatar, "region" to a.region, "country" to a.country,
            "status" to flag(a.online == 1), "liveType" to if (r.pk != 0L) 0 else 999, "audienceCount" to "${r.viewers.size}", "userLevel" to level(a))
    }

    /** A room's RTC token lasts ten minutes; like a real one it carries when it expires (epoch seconds, after its last dot). */
    private fun liveToken(r: Room, code: Int) = (now() / 1000 + 600).let { expires ->
        o("errorCode" to code, "expireTs" to expires, "liveId" to r.liveId, "roomId" to "${r.id}",
            "roomToken" to "rtc-${r.id}-${UUID.randomUUID()}.$expires", "roomType" to 0)
    }

    private fun product(p: JsonObject, type: Int, first: Boolean) = o(
        "productId" to p.str("productId"), "diamond" to p.str("diamond").ifEmpty { "0" }, "off" to p.int("off"),
        "currentPrice" to p.str("price"), "originalPrice" to p.int("originalPrice").takeIf { it > 0 }, "iconUrl" to res("img/product_${p.str("productId")}.png"),
        "vipDays" to p.int("vipDays"), "bonus" to p.int("bonus"), "type" to type, "currency" to "USD", "title" to p.str("title"),
        "titleWeb" to p.str("title").ifEmpty { "${p.str("diamond")} diamonds" }, "shortTitle" to p.str("title"),
        "bonusFirst" to p.int("bonus"), "isFirst" to first
    ).let { JsonObject(it.filterValues { v -> v != kotlinx.serialization.json.JsonNull }) }

    private fun flow(u: U, dir: Int, diamond: Long, cat: String, title: String) {
        u.flows += o("direction" to dir, "title" to title, "diamond" to diamond, "categoryId" to cat, "finishedTime" to now(), "pageId" to ++seq)
    }

    /** The request's page: the items older (by id) than its pageId, newest first. */
    private fun <T> page(list: List<T>, q: BieServer.Req, id: (T) -> Long): List<T> {
        val pageId = q.l("pageId")
        return list.sortedByDescending(id).filter { pageId <= 0 || id(it) < pageId }.take(q.size(20))
    }

    private fun login(u: U): JsonObject {
        val t = UUID.randomUUID().toString()
        tokens[t] = u.uid
        return o("errorCode" to 0, "accessToken" to t, "refreshToken" to UUID.randomUUID().toString())
    }

    private fun newUser(device: String) = U(nextUid++).apply {
        this.device = device; nick = "User$uid"; avatar = res("img/u$uid.png")
        region = data.str("region"); country = data.str("country"); balance = data.long("startBalance")
        cards = data.int("callCardsNew"); newCards = cards
        users[uid] = this
    }

    private fun sendOfficial(u: U, msg: JsonObject) {
        officialSent += u.uid to msg.toString()
        runCatching { official?.invoke(u.uid, msg.toString()) }.onFailure { it.printStackTrace() }
    }

    private fun r(path: String, enc: Boolean = false, auth: Boolean = true, fn: (BieServer.Req) -> Any?) {
        routes[path] = Route(auth, enc, fn)
    }

    init {
        // ---- accounts ----
        r("login", auth = false) { q ->
            val b = q.body
            val device = q.headers["x-deviceid"].orEmpty()
            // e-mail: loginType (or signType) 5; accountType (or type) 1 logs in, 0 registers
            val mailType = if (b.int("signType") == 5 || b.int("loginType") == 5) b.int("accountType").takeIf { b.str("accountType").isNotEmpty() } ?: b.int("type") else -1
            when {
                mailType == 0 -> {
                    val mail = b.str("account").ifEmpty { b.str("mail") }.trim().lowercase()
                    when {
                        users.values.any { it.email == mail } -> o("errorCode" to 5202)
                        device.isNotEmpty() && device in devices -> o("errorCode" to 5201)
                        else -> {
                            devices += device
                            login(newUser(device).apply { email = mail; pwd = b.str("password").lowercase(); nick = mail.substringBefore('@') })
                        }
                    }
                }
                mailType == 1 -> {
                    val mail = b.str("mail").ifEmpty { b.str("account") }.trim().lowercase()
                    val u = users.values.firstOrNull { it.email.isNotEmpty() && it.email == mail }
                    when {
                        u == null -> o("errorCode" to 5204)
                        u.pwd != b.str("password").lowercase() -> o("errorCode" to 5203)
                        else -> login(u)
                    }
                }
                b.int("loginType") == 4 -> user(b.long("uid"))?.takeIf { !it.anchor && it.uid != OFFICIAL }?.let { login(it) } ?: o("errorCode" to 5204)
                b.int("loginType") == 1 -> {
                    // the sign-in stand-in's id token: "gsi:" + the account's e-mail
                    val id = b.values.mapNotNull { (it as? JsonPrimitive)?.content }.firstOrNull { it.startsWith("gsi:") }
                        ?: return@r o("errorCode" to 5204)
                    val mail = id.removePrefix("gsi:").lowercase()
                    login(users.values.firstOrNull { it.google == mail } ?: newUser(device).apply { google = mail; nick = mail.substringBefore('@') })
                }
                else -> fail(1, "unknown login type")
            }
        }
        r("logout") { q ->
            users.remove(q.me.uid); devices.remove(q.me.device)
            tokens.values.removeAll { it == q.me.uid }
            true
        }
        r("strong/user-basic", true) { userInfo(it.me) }
        r("strong/user-extra", true) { o("intro" to it.me.intro, "birthday" to (it.me.birthday ?: 0L), "topics" to it.me.topics) }
        r("user-info/edit") { q ->
            val b = q.body
            b.str("nickName").takeIf { b["nickName"] is JsonPrimitive }?.let { n ->
                if (users.values.any { it !== q.me && it.nick.equals(n.trim(), true) }) fail(NET_RESPONSE_CODE_DUPLICATE_NICKNAME_BIE, "nickname already used")
                q.me.nick = n.trim()
            }
            if (b["intro"] is JsonPrimitive) q.me.intro = b.str("intro")
            if (b["avatar"] is JsonPrimitive) q.me.avatar = b.str("avatar")
            if (b["birthday"] is JsonPrimitive) q.me.birthday = b.long("birthday")
            true
        }
        r("pref/save") { q -> if (q.q("name") == "dont_disturb") q.me.dnd = q.q("value"); true }
        r("report/heartbeat") { q -> q.me.online = q.body.int("online"); q.me.beat = now(); true }
        r("strong/basic-data", true) { q ->
            val u = q.me
            o(
                "userInfo" to userInfo(u),
                "productInfo" to o("vipMembers" to data.list("vips").map { product(it.o, 1, false) }, "diamonds" to data.list("diamonds").map { product(it.o, 0, false) }),
                "gifts" to data.list("gifts").mapIndexed { i, g -> giftJ(g.o, i) },
                "banners" to data.list("banners").map { b -> JsonObject(b.o + ("resUrl" to jv(res(b.o.str("resUrl")))) + ("pageUrl" to jv(b.o.str("pageUrl").let { if (it.startsWith("nt://")) it else res(it) }))) },
                "countryInfo" to o("region" to u.region, "country" to u.country, "countries" to data.list("countries").map { c ->
                    JsonObject(c.o + ("iconUrl" to jv(res("img/flag_${c.o.str("name")}.png")))) }),
                "basicData" to o(
                    "versionName" to data.str("versionName"), "rongCloudToken" to RongIMClient.TOKEN_PREFIX + IM_PREFIX + u.uid, "rongAppKey" to "bie-rong-app",
                    "imageDomain" to base + BUCKET, "aiHelpInfo" to "bie-local#127.0.0.1#bie-app", "ossBucketName" to BUCKET,
                    "agoraAppId" to "bie-agora-app", "agoraRtmToken" to "rtm-${u.uid}-${UUID.randomUUID()}", "helpInfoGo888" to false,
                    "dontDisturbMode" to u.dnd, "ossEndpoint" to base.removeSuffix("/")
                ),
                "callCardVo" to o("newCallCard" to u.newCards, "callCardCount" to u.cards)
            ).also { u.newCards = 0 }
        }
        // ---- anchors, follow, blacklist ----
        r("strong/user-anchor", true) { q ->
            val region = q.q("region")
            val size = q.size(20)
            val l = anchors(q.me).filter { region.isEmpty() || region == "all" || it.region == region }.sortedBy { it.online }
            o("userShows" to l.drop((q.i("pageNo").coerceAtLeast(1) - 1) * size).take(size).mapIndexed { i, a -> anchorJ(q.me, a, i + 1L) })
        }
        r("strong/discover-anchors", true) { q ->
            o("userShows" to anchors(q.me).filter { it.clips.isNotEmpty() }.sortedBy { it.online }.take(q.size(50)).map { anchorJ(q.me, it) })
        }
        r("strong/recommend-anchors", true) { q -> o("anchors" to anchors(q.me).filter { it.online == 0 }.shuffled(rnd).take(3).map { anchorJ(q.me, it) }) }
        r("strong/search-anchor", true) { q -> user(q.l("targetUid"))?.takeIf { it.uid !in q.me.blacks }?.let { anchorJ(q.me, it) } }
        r("strong/anchor-multi-media", true) { q ->
            o("mediaList" to anchors(q.me).filter { q.q("videoOnly") == "false" || it.clips.isNotEmpty() }.shuffled(rnd).sortedBy { it.online }
                .take(q.size(20)).map { matchJ(q.me, it) })
        }
        r("strong/mock-call/anchor", true) { q ->
            if (q.me.dnd == "opened") null else data.list("mockCall").mapNotNull { user((it as JsonPrimitive).content.toLong()) }
                .filter { visible(q.me, it) && it.online == 0 }.randomOrNull()?.let { anchorJ(q.me, it) }
        }
        r("strong/detail/main", true) { q -> user(q.l("viewedId"))?.let { detailJ(q.me, it, 3) } }
        r("strong/detail/gift-list-top", true) { q -> user(q.l("viewedId"))?.let { detailJ(q.me, it, q.size(20)) } }
        r("strong/detail/video", true) { q -> user(q.l("viewedId"))?.let { matchJ(q.me, it) } }
        r("strong/detail/video-list", true) { q ->
            val a = user(q.l("viewedId")) ?: return@r null
            o("videos" to a.clips.take(q.size(15)).mapIndexed { i, c ->
                o("coverUrl" to a.photos.getOrElse(i) { a.avatar }, "duration" to 15, "height" to 1280, "width" to 720, "videoUrl" to c) },
                "media" to a.photos.map { o("resUrl" to it, "uid" to "${a.uid}", "avatar" to a.avatar) })
        }
        r("strong/detail/rating", true) { q ->
            val a = user(q.l("viewedId")) ?: return@r null
            o("rate" to a.rate, "ratingLabels" to a.labels.map { (k, v) -> o("count" to v, "labelId" to k) }, "ratingRecords" to emptyList<Any>())
        }
        r("user-show/detail/follow") { q ->
            val t = q.l("followUid")
            if (user(t) == null) return@r false
            if (q.i("type") == 0) q.me.follows.getOrPut(t) { ++seq } else q.me.follows.remove(t)
            true
        }
        r("user-info/check-follow") { q -> flag(q.l("followUid") in q.me.follows) }
        r("strong/user-follow", true) { q ->
            val l = page(q.me.follows.entries.filter { it.key !in q.me.blacks }.toList(), q) { it.value }
            o("userShows" to l.mapNotNull { e -> user(e.key)?.let { anchorJ(q.me, it, e.value) } })
        }
        r("app/update-black-list") { q ->
            val t = q.l("targetUid")
            if (user(t) == null) return@r false
            if (q.i("type") == 0) q.me.blacks[t] = now() else q.me.blacks.remove(t)
            true
        }
        r("app/load-black-list") { q ->
            o("blacklists" to q.me.blacks.entries.reversed().mapNotNull { (t, time) ->
                user(t)?.let { o("blackUid" to "$t", "nickName" to it.nick, "avatar" to it.avatar, "timestamp" to time) } })
        }
        // ---- gifts, rankings, records ----
        r("gift/send") { q -> send(q.me, q.body.str("giftId"), 1, listOf(q.body.long("recvId")), calls[q.body.long("channelId")], null) }
        r("gift/send-multi") { q ->
            send(q.me, q.body.str("giftId"), q.body.int("count").coerceAtLeast(1), q.body.list("recvIds").map { (it as JsonPrimitive).content.toLong() },
                null, rooms.values.firstOrNull { it.id == q.body.long("roomId") } ?: rooms[q.body.long("roomOwnerUid")])
        }
        r("strong/ranking", true) { q ->
            val wealth = q.i("type") == 1
            val sums = giftLog.groupBy { if (wealth) it[0] else it[1] }.mapValues { e -> e.value.sumOf { it[3] } }
            o("userShows" to sums.entries.filter { it.key !in q.me.blacks }.sortedByDescending { it.value }
                .take(q.size(30)).mapIndexedNotNull { i, (uid, sum) ->
                    user(uid)?.let { u -> o("rank" to i, "nickName" to u.nick, "avatar" to u.avatar, "uid" to "$uid", "age" to ageOf(u),
                        "vipMember" to u.vip, "chargePerMin" to "${u.charge}", "balance" to "$sum", "online" to u.online, "userLevel" to level(u)) }
                })
        }
        r("strong/user-flow", true) { q -> o("flows" to page(q.me.flows, q) { it.long("pageId") }) }
        r("strong/call-records", true) { q ->
            val mine = calls.values.filter { (it.caller == q.me.uid || it.callee == q.me.uid) }
            o("callRecords" to page(mine, q) { it.id }.mapNotNull { c ->
                val other = user(if (c.caller == q.me.uid) c.callee else c.caller) ?: return@mapNotNull null
                if (other.uid in q.me.blacks) return@mapNotNull null
                o("age" to ageOf(other), "duration" to (c.result?.int("duration") ?: 0), "gender" to other.gender, "pageId" to c.id,
                    "calleeId" to c.callee, "online" to other.online, "region" to other.region, "countryCode" to other.cc,
                    "userLevel" to level(other), "callerId" to c.caller, "nickName" to other.nick, "avatar" to other.avatar,
                    "chargePerMin" to "${other.charge}", "startTime" to c.created)
            })
        }
        // ---- calls ----
        r("call/create") { q ->
            val callee = user(q.body.long("calleeId")) ?: return@r o("errorCode" to 5204, "message" to "no such user")
            val type = q.body.int("callType")
            when {
                callee.uid in q.me.blacks || q.me.uid in callee.blacks -> o("errorCode" to 5105, "message" to "blocked")
                callee.online != 0 || callee.callDnd == 1 -> o("errorCode" to 5104, "message" to if (callee.online == 1) "busy" else "offline")
                if (type == 1) q.me.cards <= 0 else q.me.balance < callee.charge -> o("errorCode" to 5102, "message" to "balance too low")
                else -> {
                    val c = calls[createCall(q.me.uid, callee.uid, type)]!!
                    o("errorCode" to 0, "channelId" to c.id, "callerToken" to "rtc-${c.id}-${c.caller}", "calleeToken" to "rtc-${c.id}-${c.callee}")
                }
            }
        }
        r("call/accept") { q ->
            val c = calls[q.l("channelId")]?.takeIf { it.state == "ringing" && q.me.uid in listOf(it.caller, it.callee) } ?: return@r false
            c.state = "accepted"; c.accepted = now()
            listOf(c.caller, c.callee).mapNotNull { user(it) }.filter { it.anchor }.forEach { it.online = 1 }
            true
        }
        r("call/reject") { q ->
            val c = calls[q.l("channelId")]?.takeIf { it.state == "ringing" } ?: return@r o("errorCode" to 5106, "message" to "no ringing call")
            c.state = "rejected"
            o("errorCode" to 0, "channelId" to c.id)
        }
        r("call/cancel") { q -> calls[q.l("channelId")]?.takeIf { it.state == "ringing" }?.let { it.state = "cancelled"; true } ?: false }
        r("call/complete") { q -> complete(q.me, calls[q.l("channelId")]) }
        r("call/renew-token") { q ->
            calls[q.l("channelId")]?.let { c -> if (c.state == "ringing") { c.state = "accepted"; c.accepted = now() } }
            calls[q.l("channelId")]?.let { o("errorCode" to 0, "expireTs" to now() / 1000 + 3600, "token" to "rtc-${it.id}-${q.me.uid}-${++seq}") }
                ?: o("errorCode" to 5106)
        }
        // status 0 as a screen that must not be disturbed opens, 1 as it closes
        r("call/change-dontdisturb") { q -> q.me.callDnd = flag(q.i("status") == 0); true }
        // ---- rooms ----
        r("room-user/live-rooms", true) { q ->
            val region = q.q("region")
            val size = q.size(77)
            val l = rooms.values.filter { room(it.owner) != null && it.owner !in q.me.blacks }
                .filter { region.isEmpty() || region == "all" || user(it.owner)!!.region == region }.sortedByDescending { it.heat }
            o("liveRooms" to l.drop(q.i("pageNo").coerceAtLeast(0) * size).take(size).map { roomJ(it) })
        }
        r("room-user/recommend-rooms", true) { q ->
            rooms.values.filter { room(it.owner) != null && it.owner !in q.me.blacks && user(it.owner)!!.online == 0 }.randomOrNull()?.let { roomJ(it) }
        }
        r("room-user/join", true) { q ->
            val r = rooms[q.l("viewedId")] ?: return@r o("errorCode" to 5306, "roomId" to "0")
            when {
                room(r.owner) == null -> liveToken(r, 5306)
                else -> {
                    r.viewers += q.me.uid; r.seen += q.me.uid
                    liveToken(r, if (user(r.owner)!!.online == 1) 5307 else 0)
                }
            }
        }
        r("room-live/basic-data", true) { q ->
            val r = rooms.values.firstOrNull { it.id == q.l("roomId") } ?: rooms[q.l("roomOwnerUid")] ?: return@r null
            o("audienceCount" to r.viewers.size, "liveType" to if (r.pk != 0L) 0 else 999, "maxViewingSeconds" to r.maxView,
                "myselfInfo" to roomUserJ(q.me, q.me, r), "roomOwnerInfo" to roomUserJ(q.me, user(r.owner)!!, r),
                "audiences" to r.viewers.mapNotNull { user(it) }.map { roomUserJ(q.me, it, r) })
        }
        r("room-user/live-pk/basic-data", true) { q ->
            val r = room(q.l("roomOwnerUid"))?.let { rooms[it.owner] } ?: return@r null
            val b = rooms[r.pk]?.takeIf { room(it.owner) != null } ?: return@r null
            val blue = user(b.owner)!!
            fun ranking(x: Room) = x.senders.entries.sortedByDescending { it.value }.take(3).mapNotNull { (uid, d) ->
                user(uid)?.let { o("uid" to uid, "nickName" to it.nick, "avatar" to it.avatar, "vipMember" to it.vip, "userLevel" to level(it), "giftDiamonds" to d) } }
            o("blueUid" to blue.uid, "blueNickName" to blue.nick, "blueAvatar" to blue.avatar, "blueIntro" to blue.intro, "blueLevel" to level(blue),
                "blueRoomId" to b.id, "blueStatus" to flag(blue.online == 1), "selfGiftIncome" to r.gifts, "blueGiftIncome" to b.gifts,
                "userRoomToken" to "rtc-${b.id}-${q.me.uid}", "countDownSeconds" to 300 - ((now() - r.start) / 1000 % 300),
                "selfGiftRanking" to ranking(r), "blueGiftRanking" to ranking(b))
        }
        r("room-user/check-user-inchannel") { q -> rooms.values.any { it.id == q.l("roomId") && q.me.uid in it.viewers } }
        r("room-user/room-detail", true) { q ->
            val a = user(q.l("viewedId")) ?: return@r null
            val r = rooms[a.uid]
            o("uid" to a.uid, "avatar" to a.avatar, "nickName" to a.nick, "region" to a.region, "userLevel" to level(a),
                "duration" to (r?.let { (now() - it.start) / 1000 } ?: 0L), "viewerCount" to (r?.seen?.size ?: 0), "giftDiamonds" to (r?.gifts ?: 0L))
        }
        r("room/leave") { q -> rooms.values.firstOrNull { it.id == q.l("roomId") }?.viewers?.remove(q.me.uid) ?: false }
        r("room/renew-token", true) { q -> rooms.values.firstOrNull { it.id == q.l("roomId") }?.let { liveToken(it, 0) } }
        r("room-user/change-dontdisturb") { q -> q.me.roomDnd = flag(q.i("status") == 0); true }
        // ---- shop, payments, check-in, lucky box ----
        r("strong/multi-first-buying", true) { q ->
            if (q.me.recharged > 0) null else data.list("firstRecharge").map { product(it.o, 0, true) }.let { o("product01" to it.getOrNull(0), "product02" to it.getOrNull(1)) }
        }
        r("strong/payment-channel", true) { q ->
            val (p, _) = findProduct(q.q("productId")) ?: return@r o("channels" to emptyList<Any>())
            o("channels" to data.list("channels").map { it.o }.filter { c -> c.list("countries").any { (it as JsonPrimitive).content.let { n -> n == "all" || n == q.q("country") } } }
                .map { c -> o("productId" to p.str("productId"), "channelId" to c.str("channelId"), "currentPrice" to p.long("price") * (c.long("rate").takeIf { it > 0 } ?: 1),
                    "methodCode" to c.str("methodCode"), "bonus" to p.int("bonus"), "currency" to c.str("currency"), "name" to c.str("name"),
                    "type" to q.i("type"), "iconUrl" to res("img/pay_${c.str("channelId")}.png")) })
        }
        r("create/order") { q ->
            val (p, kind) = findProduct(q.body.str("productId")) ?: fail(1, "no such product")
            val c = data.list("channels").map { it.o }.firstOrNull { it.str("channelId") == q.body.str("channelId") } ?: fail(1, "no such channel")
            val order = Order("BIE${now()}${++seq}", q.me.uid, p, kind == 1, kind == 2, c.str("methodCode"))
            orders[order.id] = order
            o("orderId" to order.id, "pageUrl" to res("pay/${order.id}"), "channelName" to order.channel, "productId" to p.str("productId"), "linkType" to c.int("linkType"))
        }
        r("submit/google-receipt") { q ->
            val receipt = runCatching { Json.parseToJsonElement(q.body.str("receipt")).o }.getOrNull() ?: fail(1, "bad receipt")
            val token = receipt.str("purchaseToken")
            if (token in credited) return@r true
            if (!paid(token)) fail(1, "purchase not paid")
            val order = orders[receipt.str("obfuscatedProfileId").ifEmpty { q.body.str("orderId") }]?.takeIf { it.uid == q.me.uid } ?: fail(1, "no such order")
            credited += token
            credit(q.me, order)
            true
        }
        r("report/google-order") { true }
        r("report/trade") { q -> q.l("tradeId") in trades }
        r("common/continuous-check-in") { q ->
            val u = q.me
            val t = today()
            val streak = if (u.checkDay >= t - 1) u.streak else 0
            val base = o("checkInRewards" to data.list("checkIn"), "vipCheckInRewards" to data.list("vipCheckIn"))
            fun reply(vararg p: Pair<String, Any?>) = JsonObject(base + o(*p))
            when {
                q.i("type") != 1 -> reply("amount" to streak, "totalCheckInDays" to streak, "canCheckIn" to flag(u.checkDay == t))
                !u.vip -> reply("errorCode" to 5105, "amount" to 0, "totalCheckInDays" to streak, "canCheckIn" to flag(u.checkDay == t))
                u.checkDay == t -> reply("errorCode" to 5106, "amount" to 0, "totalCheckInDays" to streak, "canCheckIn" to 1)
                else -> {
                    u.streak = streak % 7 + 1; u.checkDay = t
                    val amount = (data.list("vipCheckIn")[u.streak - 1] as JsonPrimitive).content.toLong()
                    u.balance += amount
                    flow(u, 0, amount, "10000", "VIP daily reward")
                    reply("amount" to amount, "totalCheckInDays" to u.streak, "canCheckIn" to 1)
                }
            }
        }
        r("common/do-lucky-box") { q ->
            val u = q.me
            val price = data.obj("boxes").long(q.q("boxId")).takeIf { it > 0 } ?: fail(1, "no such box")
            if (u.balance < price) return@r o("balance" to u.balance, "amount" to 0, "awardId" to "9999")
            u.balance -= price; u.cost += price
            flow(u, 1, price, "50008", "Magic hat")
            val prizes = data.list("prizes").map { it.o }
            var roll = rnd.nextInt(prizes.sumOf { it.int("weight") })
            val prize = prizes.first { roll -= it.int("weight"); roll < 0 }
            val amount = prize.long("amount")
            if (prize.str("awardId") == "1001") u.vipUntil = maxOf(u.vipUntil, now()) + amount * 86_400_000L
            else { u.balance += amount; flow(u, 0, amount, "40009", "Magic hat") }
            winnings += o("avatar" to u.avatar, "nickName" to u.nick, "amount" to amount, "finishedTime" to now(), "awardId" to prize.str("awardId"),
                "boxId" to q.q("boxId"), "uid" to u.uid)
            o("balance" to u.balance, "amount" to amount, "awardId" to prize.str("awardId"))
        }
        r("strong/box-winnings/all", true) { o("winnings" to winnings.takeLast(30).reversed()) }
        r("strong/box-winnings/personal", true) { q -> o("winnings" to winnings.filter { it.long("uid") == q.me.uid }.takeLast(30).reversed()) }
        // ---- robot messages ----
        r("robot/chat-msg/answered") { q -> robot["${q.q("msgId")}#${q.l("sid")}"] = "answered"; true }
        r("robot/chat-msg/pause") { q -> robot["${q.q("msgId")}#${q.l("sid")}"] = "paused"; true }
    }

    /** A pack by product id: (pack, 0 diamonds / 1 VIP / 2 first-recharge offer, reached only by an id no diamond pack has). */
    private fun findProduct(id: String) = listOf("diamonds", "vips", "firstRecharge").withIndex().firstNotNullOfOrNull { (kind, k) ->
        data.list(k).map { it.o }.firstOrNull { it.str("productId") == id }?.let { it to kind }
    }

    private fun send(me: U, giftId: String, count: Int, to: List<Long>, call: Call?, room: Room?): JsonObject {
        val g = gift(giftId) ?: fail(1, "no such gift")
        val recv = to.mapNotNull { user(it) }.ifEmpty { fail(1, "no receiver") }
        val each = g.long("diamond") * count
        val cost = each * recv.size
        if (me.balance < cost) fail(5102, "balance too low")
        me.balance -= cost; me.cost += cost
        flow(me, 1, cost, "50000", "Gift")
        var win = 0L
        if (g["lucky"] != null) {
            val odds = data.list("luckyOdds").map { (it as kotlinx.serialization.json.JsonArray).map { n -> (n as JsonPrimitive).content.toInt() } }
            var roll = rnd.nextInt(odds.sumOf { it[1] })
            win = cost * odds.first { roll -= it[1]; roll < 0 }[0]
            if (win > 0) { me.balance += win; flow(me, 0, win, "40008", "Lucky gift reward") }
        }
        recv.forEach { giftLog += longArrayOf(me.uid, it.uid, giftId.toLong(), each, now()) }
        call?.let { it.gifts += cost }
        room?.let { it.heat += cost; it.gifts += cost; it.senders[me.uid] = (it.senders[me.uid] ?: 0L) + cost }
        return o("giftId" to giftId, "anchorIncome" to cost, "userConsumed" to cost, "winningDiamonds" to win)
    }

    private fun complete(me: U, c: Call?): JsonObject {
        if (c == null) return o("balance" to me.balance, "callCardOwned" to me.cards)
        c.result?.let { return it }
        // a chat that ends without a server accept was accepted over signalling when it was created
        if (c.state == "ringing") c.accepted = c.created
        val payer = listOf(c.caller, c.callee).mapNotNull { user(it) }.firstOrNull { !it.anchor } ?: me
        val anchor = listOf(c.caller, c.callee).mapNotNull { user(it) }.firstOrNull { it.anchor }
        val duration = if (c.accepted > 0) ((now() - c.accepted) / 1000).toInt() else 0
        val minutes = (duration + 59) / 60
        var diamonds = 0L
        var cards = 0
        if (c.type == 1) {
            cards = minOf(minutes, payer.cards); payer.cards -= cards
        } else {
            diamonds = minOf(payer.balance, minutes.toLong() * (anchor ?: payer).charge)
            payer.balance -= diamonds; payer.cost += diamonds
            if (diamonds > 0) flow(payer, 1, diamonds, "20001", "Video call")
        }
        anchor?.takeIf { it.online == 1 }?.online = 0
        c.state = if (c.accepted > 0) "completed" else "cancelled"
        return o("callDiamond" to "$diamonds", "giftDiamond" to "${c.gifts}", "duration" to duration, "balance" to payer.balance,
            "callCardOwned" to payer.cards, "callCardConsumed" to cards).also { c.result = it }
    }

    /** A first-recharge offer shares its diamond pack's product id: a user's first purchase adds the offer's bonus. */
    private fun firstBonus(u: U, p: JsonObject) = if (u.recharged > 0) 0 else
        data.list("firstRecharge").map { it.o }.firstOrNull { it.str("productId") == p.str("productId") }?.int("bonus") ?: 0

    private fun credit(u: U, order: Order) {
        val p = order.product
        val price = p.long("price")
        val tradeId = ++seq
        trades[tradeId] = order.id
        val bonus = p.int("bonus") + if (order.vip) 0 else firstBonus(u, p)
        u.recharged += price
        if (order.vip) {
            u.vipUntil = maxOf(u.vipUntil, now()) + p.long("vipDays") * 86_400_000L
            u.cards += p.int("bonus"); u.newCards += p.int("bonus")
        } else {
            val d = p.long("diamond") + bonus
            u.balance += d
            flow(u, 0, d, "30000", "Recharge")
        }
        sendOfficial(u, o("amount" to price, "type" to if (order.vip) 1 else 0, "channelName" to order.channel, "currency" to "USD",
            "productId" to p.str("productId"), "tradeId" to tradeId, "fbAmount" to price, "userLeveU" to level(u),
            "bonus" to bonus, "matchCallCard" to if (order.vip) p.int("bonus") else 0))
    }
}

/*
 * Top-level helpers for a chat and live-streaming app, most of them mapping codes to display text
 * or acting on local user state. Follow state is a JSON map of uid to Boolean and the blacklist is
 * a JSON list of BlackListBieEntity, each stored as a string under a fixed key. Every read decodes
 * the whole string with jsonDefault, and every write re-encodes the full collection. The other
 * helpers pick labels, currency symbols and asset names, queue gift-animation downloads through
 * WorkManager, resolve Uri file paths, and open the Play Store page.
 */
package com.norlanix.hat.game.aadw

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.safeMMKV
import com.norlanix.hat.base.isExistBie
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.BlackListBieEntity
import com.norlanix.hat.game.entity.ConversationListBieEntity
import com.norlanix.hat.game.entity.GiftBieEntity
import com.norlanix.hat.game.entity.GiftRankingBieEntity
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.entity.RoomMessageEntityBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.entity.msg.GiftBieMsg
import com.norlanix.hat.game.entity.msg.SystemVoiceBieMsg
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.manger.DbBieManager
import com.norlanix.hat.game.manger.live.CountryBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import java.util.Currency
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Looks up a region code in two parallel string arrays and returns the name at the same index, so
 * both arrays must stay the same length and order. "id" is answered before the arrays are read. A
 * code with no match returns "English". Example: if region is "" and the current country's region
 * equals regionIds[2], the result is regionNames[2].
 */
fun getBieRegion(region: String): String {
    val regionNames = R.array.bie_featured_tab_region_name.getStringArr()
    val regionIds = R.array.bie_featured_tab_region_id.getStringArr()
    var name = "English"

    if (region == "id") {
        name = "Indonesia"
    }
    else {
        regionIds.forEach {
            // An empty region falls back to the region of the current country
            if (it == (if (region.isEmpty().getCondition()) CountryBieLive.value?.region else region)) {
                name = regionNames[regionIds.indexOf(it)]
            }
        }
    }
    return name
}

@JvmName("filterBieBlackListBie") fun <T> List<T>?.filterBieBlackList() = filterBieBlackList(this)
/**
 * Builds a new list of the elements whose uid is not blacklisted, and a null list gives an empty
 * one. Types not listed in the when are always kept. Each element calls blacklistBlockingBie,
 * which re-reads and decodes the stored blacklist, so the cost grows with list size times
 * blacklist size.
 */
fun <T> filterBieBlackList(list: List<T>?): List<T> {
    return ArrayList<T>().apply {
        list?.forEach {
            // Numeric uids are compared as strings. A RoomMessageEntityBie with no sender produces
            // the string "null", which is matched like any other id.
            val blocked = when (it) {
                is AnchorBieEntity -> blacklistBlockingBie(it.uid)
                is GiftRankingBieEntity -> blacklistBlockingBie(it.uid.toString())
                is ConversationListBieEntity -> blacklistBlockingBie(it.uid)
                is RoomUserInfoBieEntity -> blacklistBlockingBie(it.uid.toString())
                is LiveRoomEntityBie -> blacklistBlockingBie(it.uid)
                is RoomMessageEntityBie -> blacklistBlockingBie(it.sender?.uid.toString())
                else -> {
                    false
                }
            }
            if (!blocked) {
                add(it)
            }
        }
    }
}

/**
 * A null entity is ignored; otherwise the user is handed to the database manager's cache refresh.
 */
fun refreshBieUserCache(data: AnchorBieEntity?) {
    data?.let {
        DbBieManager.getInstance().refreshBieUserInfoCache(it)
    }
}

/**
 * Type 0 marks the uid as followed and any other type unfollows it. The change is posted on
 * event_follow_change_bie as "1#uid" or "0#uid" before the updated map is written back.
 */
fun refreshFollowListBie(
    uid: String,
    type: Int,
) {
    val followJson = "data_cache_check_follow_bie".decodeStringBie()
    val followBean = (if (followJson.isNullOrBlank()) null
    else jsonDefault.decodeFromString<Map<String, Boolean>?>(followJson)).orEmpty().toMutableMap()

    if (type == 0) {
        followBean.apply {
            // getFollowBie re-reads the stored map rather than followBean; both hold the same data
            // at this point, so an existing true entry is left as it is.
            if (!getFollowBie(uid).getCondition()) {
                this[uid] = true
            }
        }

        LiveEventBus.get("event_follow_change_bie", String::class.java).post("1#$uid")
    } else {
        followBean.apply {
            // Only a true entry is removed. A uid stored as false keeps its entry, which still
            // reads as not followed.
            if (getFollowBie(uid).getCondition()) {
                this.remove(uid)
            }
        }

        LiveEventBus.get("event_follow_change_bie", String::class.java).post("0#$uid")
    }

    "data_cache_check_follow_bie".encodeBie(jsonDefault.encodeToString<Map<String, Boolean>>(followBean.toMap()))
}


/**
 * Appends the uid to the stored blacklist only if no entry with that blackUid exists, so repeated
 * calls do not add duplicates. It also sets a per-user boolean flag under getIsBieBlackKey.
 */
fun refreshBieBlackList(entity: AnchorBieEntity) {
    val blackJson = "data_cache_blacklist_bie".decodeStringBie()
    val blackBean = (if (blackJson.isNullOrBlank()) null
    else jsonDefault.decodeFromString<List<BlackListBieEntity>?>(blackJson)).orEmpty().toMutableList().apply {
        val blackData = find { it.blackUid == entity.uid }
        if (null == blackData) {
            this.add(BlackListBieEntity(entity.uid))
        }
    }

    getIsBieBlackKey(entity.uid).encodeBie(true)
    "data_cache_blacklist_bie".encodeBie(jsonDefault.encodeToString<List<BlackListBieEntity>>(blackBean.toList()))
}


@JvmName("blacklistBlockingBieOf") fun String.blacklistBlockingBie() = blacklistBlockingBie(this)
/**
 * Returns true at the first entry whose blackUid equals uid. A missing or empty stored string
 * returns false without decoding anything.
 */
fun blacklistBlockingBie(uid: String): Boolean {

    val blackJson = "data_cache_blacklist_bie".decodeStringBie()

    if (blackJson.isNotNullAndEmptyBie()) {
        val blackBean = if (blackJson.isNullOrBlank()) null
        else jsonDefault.decodeFromString<List<BlackListBieEntity>?>(blackJson)

        blackBean?.forEach {
            if (uid == it.blackUid) {
                return true
            }
        }
    }

    return false
}

/**
 * Null or empty codes return "". MYR and IDR get fixed prefixes, and other codes use
 * Currency.getInstance, which throws IllegalArgumentException for codes it does not know. The
 * symbol it returns depends on the default locale.
 */
fun getBieCurrencySymbol(currencyCode: String?): String {
    if (currencyCode == null || currencyCode.isEmpty()) {
        return ""
    }
    if (currencyCode == "MYR") {
        return "RM."
    }
    if (currencyCode == "IDR") {
        return "Rp."
    }
    val currency = Currency.getInstance(currencyCode)

    return currency.symbol
}

@JvmName("isOnBieLineOf") fun Int.isOnBieLine() = isOnBieLine(this)
/**
 * 0 maps to online and 1 to busy; every other value, including negatives, maps to offline.
 */
fun isOnBieLine(online: Int): String =
    when (online) {
        0 -> R.string.bie_online.getString()
        1 -> R.string.bie_busy.getString()
        else -> R.string.bie_offline.getString()
    }

/**
 * Chooses a recharge background video by the logged-in user's region; a null region or one not
 * listed gets the generic file.
 */
fun getRechargeFirstBg(): String =
    when (UserInfoBieLive.value?.region) {
        "th" -> "bie_recharge_bg_th.mp4"
        "in" -> "bie_recharge_bg_in.mp4"
        "af" -> "bie_recharge_bg_af.mp4"
        "es" -> "bie_recharge_bg_es.mp4"
        "pt" -> "bie_recharge_bg_pt.mp4"
        "tr" -> "bie_recharge_bg_tr.mp4"
        "id" -> "bie_recharge_bg_id.mp4"
        "ar" -> "bie_recharge_bg_ar.mp4"
        else -> "bie_recharge_bg_all.mp4"
    }

fun isBieAr(): Boolean {
    var locale: Locale
    // Above API 24 the first entry of the locale list is used; at 24 and below the single
    // configuration locale is used.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        locale = AppBieManger.getInstance().bieContext.resources.configuration.locales.get(0);
    } else {
        locale = AppBieManger.getInstance().bieContext.resources.configuration.locale;
    }
    // Only the language part of the locale is compared, so "ar_EG" and "fa_IR" both return
    // true.
    return locale.language.lowercase(Locale.ROOT) == "ar" || locale.language.lowercase(
        Locale.ROOT
    ) == "fa"
}

@JvmName("setBieFollowOf") fun String.setBieFollow(follow: Boolean) = setBieFollow(this, follow)
/**
 * Stores an explicit true or false for the uid. Unlike refreshFollowListBie, it posts no change
 * event and keeps a false entry in the map.
 */
fun setBieFollow(uid: String, follow: Boolean) {
    val followJson = "data_cache_check_follow_bie".decodeStringBie()
    val followBean = (if (followJson.isNullOrBlank()) null
    else jsonDefault.decodeFromString<Map<String, Boolean>?>(followJson)).orEmpty().toMutableMap()

    followBean.apply {
        this[uid] = follow
    }

    "data_cache_check_follow_bie".encodeBie(jsonDefault.encodeToString<Map<String, Boolean>>(followBean.toMap()))
}

fun getFollowBie(uid: String): Boolean {

    val followJson = "data_cache_check_follow_bie".decodeStringBie()
    // A missing stored map or an absent uid yields null, which is passed to getCondition as is.
    val followBean = if (followJson.isNullOrBlank()) null
    else jsonDefault.decodeFromString<Map<String, Boolean>?>(followJson)

    return followBean?.get(uid).getCondition()
}

/**
 * im消息体 转 String
 */
fun buildBieMessageContent(data: MessageContent?, uid: String): String {
    // Text messages show their own content, and known custom types show a localized label.
    // Anything else, including null, gives "" unless uid is "100001", which gets the recharge
    // text.
    var messageStr = ""
    if (data is TextMessage) {
        messageStr = data.content ?: ""
    }
    else if (data is GiftBieMsg) {
        messageStr = R.string.bie_message_type_gift.getString()
    }
    else if (data is ImageMessage) {
        messageStr = R.string.bie_message_type_picture.getString()
    }
    else if ((data is VoiceMessage) || data is SystemVoiceBieMsg) {
        messageStr = R.string.bie_message_type_voice.getString()
    }
    else if (data is VideoCallStatusBieMsg) {
        messageStr = R.string.bie_message_type_video_call.getString()
    } else {
        if (uid == "100001") {
            messageStr = R.string.bie_video_recharge_diamond.getString()
        }
    }
    return messageStr
}

fun startDownloadBieGiftAnim(it: GiftBieEntity) {
    // Both the file and the MMKV flag keyed by the gift name must be present to skip; a file
    // without the flag is downloaded again.
    val filePath = isExistBie(it.name)
    // 先检查动效是否下载好了
    if (filePath.isNotEmpty() && safeMMKV.decodeBool(it.name, false)) {
        return
    }
    val giftAnimDownloadRequest =
        OneTimeWorkRequestBuilder<GiftAnimBieDownloadWorker>()
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                WorkRequest.MIN_BACKOFF_MILLIS,
                TimeUnit.MILLISECONDS
            )
            .setInputData(
                workDataOf(
                    "KEY_INPUT_URL" to it.resUrl,
                    "KEY_INPUT_GIFT_NAME" to it.name
                )
            )
            .addTag(it.name)
            .build()
    // Unique work is named by the gift name with KEEP, so a second request while one is queued or
    // running is dropped. Failed attempts retry with linear backoff starting at the WorkManager
    // minimum.
    WorkManager.getInstance(AppBieManger.getInstance().bieContext)
        .enqueueUniqueWork(it.name, ExistingWorkPolicy.KEEP, giftAnimDownloadRequest)
}


@JvmName("getIsBieBlackKeyOf") fun String.getIsBieBlackKey() = getIsBieBlackKey(this)
/**
 * Key format is "<current uid>#<app name>#<uid>". With no logged-in user the first part is the
 * text "null".
 */
fun getIsBieBlackKey(uid: String): String {
    return "${UserInfoBieLive.value?.uid}#${R.string.app_name.getString()}#${uid}"
}


/**
 * 获取Uri的真实路径
 */
fun getRealBiePathFromUri(context: Context, uri: Uri?): String? = when {
    // A null scheme returns the path as given, which is null for a null uri; file Uris return
    // their path and unknown schemes return "". Content Uris read the DATA column of the first row
    // and fall back to a full-column query when that yields nothing.
    null == uri?.scheme -> uri?.path
    "file" == uri.scheme -> uri.path
    "content" == uri.scheme -> {
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? =
            context.contentResolver.query(uri, filePathColumn, null, null, null)
        var filePath: String? = ""
        cursor?.let {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(filePathColumn[0])
                filePath = it.getString(columnIndex)
            }
            it.close()
        }
        if (TextUtils.isEmpty(filePath)) {
            filePath = getFilePathBieForNonMediaUri(context, uri)
        }
        filePath
    }
    else -> ""
}


/**
 * Queries with a null projection so all columns are returned, then reads DATA if it exists. A null
 * cursor, no rows or a missing column give "".
 */
private fun getFilePathBieForNonMediaUri(context: Context, uri: Uri): String {
    val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
    var res = ""
    cursor?.let {
        if (cursor.moveToFirst()) {
            // A provider with no DATA column, or a null value, leaves the path empty.
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (columnIndex >= 0) {
                res = cursor.getString(columnIndex) ?: ""
            }
        }
        cursor.close()
    }
    return res
}


@SuppressLint("QueryPermissionsNeeded")
fun openBieGoogleMarket(
    packageName: String = AppBieManger.getInstance().bieApplication.packageName,
    context: Context = AppBieManger.getInstance().bieContext
): Unit {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=$packageName")
        intent.setPackage("com.android.vending")

        if (context !is Activity) {
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            val intent2 = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            if (context !is Activity) {
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (intent2.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent2)
            }
        }
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

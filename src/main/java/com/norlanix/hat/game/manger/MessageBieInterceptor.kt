/*
 * Screens incoming chat messages before the rest of the app sees them. It refreshes the sender's
 * cached profile, drops messages from blocked senders or outside an allowed time window, and turns
 * some messages into LiveEventBus events. Checks run in a fixed order: profile refresh, block
 * check, extra-based time and video-call checks, uid 100001 text payloads, then video call status.
 * Returning true means the message was consumed, usually after deleting it. Returning false passes
 * it on, and the send hooks always return false.
 */
package com.norlanix.hat.game.manger

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.parseDateBie
import com.norlanix.hat.game.aadw.blacklistBlockingBie
import com.norlanix.hat.game.aadw.refreshBieUserCache
import com.norlanix.hat.game.entity.MessageExtraBie
import com.norlanix.hat.game.entity.MessageExtraEntityBie
import com.norlanix.hat.game.entity.MockVideoMessageBie
import com.norlanix.hat.game.entity.OfficialBieMessage
import com.norlanix.hat.game.entity.msg.CallVideoBieMsg
import com.norlanix.hat.game.entity.msg.SystemVoiceBieMsg
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.manger.live.BasicBieLive
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import kotlinx.serialization.decodeFromString
import java.text.ParseException
import java.util.Date

/**
 * 消息拦截处理
 * */
class MessageBieInterceptor : InterceptorBie {

    override fun interceptBieOnSendMessage(message: Message): Boolean {
        return false
    }

    override fun interceptBieOnSentMessage(message: Message): Boolean {
        return false
    }

    companion object {

        /**
         * Reads the extra string from the four content types that carry one and decodes it as JSON
         * into MessageExtraBie. Any other content type, an empty or blank extra, or a decode
         * failure gives null.
         */
        fun getExtraBieFromMessage(message: Message): MessageExtraBie? {
            return try {
                val extra = when (val content = message.content) {
                    is TextMessage -> {
                        content.extra
                    }

                    is SystemVoiceBieMsg -> {
                        content.extra
                    }

                    is ImageMessage -> {
                        content.extra
                    }

                    is CallVideoBieMsg -> {
                        content.extra
                    }

                    else -> ""
                }

                if (extra.isEmpty()) {
                    null
                } else if (extra.isBlank()) null
                else {
                    jsonDefault.decodeFromString<MessageExtraBie?>(extra)
                }
            } catch (_: Exception) {
                null
            }
        }

        /**
         * Returns true when no window applies, meaning timeLimit is 0 or timeRange is empty.
         * Otherwise timeRange is "start#end" and the current time must lie strictly between the
         * two. For "09:00:00#18:00:00", 12:00:00 passes but 09:00:00 and 20:00:00 fail. An
         * unparsable time returns false.
         */
        fun timeIsBieCompliant(extra: MessageExtraBie): Boolean {
            if (extra.timeLimit == 0 || TextUtils.isEmpty(extra.timeRange)) {
                return true
            }

            val split = extra.timeRange.split("#")
            return try {
                // Formatting and reparsing with only HH:mm:ss drops today's date, so now is
                // compared on the same base as start and end.
                val now = dateFormatBie(Date(), "HH:mm:ss").parseDateBie("HH:mm:ss")
                val start = split[0].parseDateBie("HH:mm:ss")
                val end = split[1].parseDateBie("HH:mm:ss")

                now.before(end) && now.after(start)
            } catch (_: ParseException) {
                false
            }
        }
    }

    override fun interceptBieReceivedMessage(message: Message): Boolean {
        Logger.t(MessageBieInterceptor::class.simpleName).e(message.toString())
        // String.replace removes every occurrence of RON_ID_PREFIX_BIE from targetId.
        val uid = message.targetId.replace(RON_ID_PREFIX_BIE, "")

        // For any uid except 100001, a user that ImBieManager already holds takes its avatar and
        // nickname from the message's userInfo before the cache is refreshed. Unknown users and
        // messages without userInfo are left unchanged.
        if (uid.isNotNullAndEmptyBie() && uid != "100001") {
            ImBieManager.getInstance().getBieUser(uid)?.let {
                message.content.userInfo?.let { userinfo ->
                    it.avatar = userinfo.portraitUri.toString()
                    it.nickName = userinfo.name
                    refreshBieUserCache(it)
                }
            }
        }

        // Messages are handled normally only when the sender is not blocked
        if (BasicBieLive.value?.helpInfoGo888.getCondition().not() && uid.blacklistBlockingBie().not()) {
            // A message whose extra fails the time check is deleted and consumed. If it has
            // answerNeeded set to 1, its msgId and sid are also posted on
            // event_chat_message_answered_bie.
            getExtraBieFromMessage(message)?.let {
                if (timeIsBieCompliant(it).not()) {
                    ImBieManager.getInstance().deleteBieMessages(intArrayOf(message.messageId))
                    if (it.answerNeeded == 1) {
                        LiveEventBus.get("event_chat_message_answered_bie", MessageExtraEntityBie::class.java)
                            .post(
                                MessageExtraEntityBie(
                                    answered = it.msgId,
                                    sid = it.sid
                                )
                            )
                    }
                    return true
                }

                // Video call content goes to handleCallVideoMessage and is consumed; any other
                // content continues below.
                when (message.content) {
                    is CallVideoBieMsg -> {
                        handleCallVideoMessage(message, uid, it)
                        return true
                    }

                    else -> {}
                }
            }

            // Text from uid 100001 is decoded as OfficialBieMessage and dispatched by type. Types
            // up to 1 post the raw JSON as a payment event and report it as "diamond" for 0 and
            // "vip" otherwise. Type 200 posts 0 on event_key_get_user_info_bie. Type 2239 posts
            // the decoded MockVideoMessageBie and deletes the message.
            if (uid == "100001" && message.content is TextMessage) {
                val json = (message.content as TextMessage).content
                val entity = if (json.isNullOrBlank()) {
                    null
                } else {
                    // Text that does not decode is passed on like any other message.
                    try {
                        jsonDefault.decodeFromString<OfficialBieMessage?>(json)
                    } catch (_: Exception) {
                        return false
                    }
                }

                Logger.t(MessageBieInterceptor::class.simpleName).e("$entity")

                // Only the 2239 branch returns true here; the other branches fall through to the
                // status check below.
                if (entity?.type.orElseBie(0) <= 1) {
                    val type = if (entity?.type.orElseBie(0) == 0) {
                        "diamond"
                    } else {
                        "vip"
                    }
                    LiveEventBus.get("event_payment_successful_bie", String::class.java).post(json)

                    ReportBieEvent.getInstance()
                        .reportBie(
                            entity?.tradeId.orElseBie(0L),
                            entity?.amount,
                            entity?.currency.orEmpty(),
                            entity?.channelName,
                            entity?.productId,
                            type,
                            entity?.fbAmount
                        )
                } else if (entity?.type == 200) {
                    LiveEventBus.get<Int>("event_key_get_user_info_bie").post(0)
                } else if (entity?.type == 2239) {
                    LiveEventBus.get("event_mock_video_bie", MockVideoMessageBie::class.java)
                        .post(
                            if (entity.content.isNullOrBlank()) {
                                null
                            } else {
                                jsonDefault.decodeFromString<MockVideoMessageBie?>(entity.content)
                            }
                        )

                    ImBieManager.getInstance().deleteBieMessages(intArrayOf(message.messageId))

                    return true
                }
            }

            // A picked-up video call status clears the conversation's unread state, but the
            // message is still passed on.
            if (message.content is VideoCallStatusBieMsg &&
                (message.content as VideoCallStatusBieMsg).callStatus == VideoCallStatusBieMsg.Status.PICK_UP.status
            ) {
                ImBieManager.getInstance().clearBieMessagesUnreadStatus(message.targetId)
            }

            return false
        }

        // Reached only when the block condition holds: unread state is cleared, the message is
        // deleted and the whole conversation is removed.
        ImBieManager.getInstance().clearBieMessagesUnreadStatus(message.targetId)
        ImBieManager.getInstance().deleteBieMessages(intArrayOf(message.messageId))
        ImBieManager.getInstance().removeBieConversation(message.targetId)
        return true
    }

    /**
     * Posts a MockVideoMessageBie built from the call content, the decoded extra and the sender
     * info when resUrl is set. The original message is deleted whether or not anything was posted.
     */
    private fun handleCallVideoMessage(message: Message, uid: String, extra: MessageExtraBie) {
        // The only caller invokes this for CallVideoBieMsg content, so the cast holds.
        message.content.let {
            it as CallVideoBieMsg
            if (it.resUrl.isNotNullAndEmptyBie()) {
                LiveEventBus.get("event_mock_video_bie", MockVideoMessageBie::class.java).post(
                    MockVideoMessageBie(
                        uid = uid,
                        resUrl = it.resUrl ?: "",
                        playVoice = extra.playVoice,
                        extra = message.content.extra,
                        avatar = message.content.userInfo?.portraitUri?.toString().orEmpty(),
                        nickName = message.content.userInfo?.name.orEmpty(),
                        chargePerMin = extra.chargePerMin
                    )
                )
            }
        }
        ImBieManager.getInstance().deleteBieMessages(intArrayOf(message.messageId))
    }
}

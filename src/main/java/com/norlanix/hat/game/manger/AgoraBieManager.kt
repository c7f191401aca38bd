/*
 * Sets up the Agora RTC engine and RTM client behind a singleton, logs into RTM with limited
 * retries, and tears both down. One EngineEventListener instance is handed to the RTC engine, the
 * RTM client and the RTM call manager, so every SDK callback lands in that one object and is
 * passed to the most recently registered IEventListener. Incoming call invitations take a
 * different path: they are stored on the singleton and posted on the LiveEventBus. initEngineBie
 * must run before rtmBieLogin, which returns early while the RTM client is null; destroyBieEngine
 * releases the RTM client and clears it.
 */
package com.norlanix.hat.game.manger

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.Singleton
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage

//中网Bie 管理器
class AgoraBieManager private constructor(
    private val mEventListener: AgoraBieManager.EngineEventListener =
        AgoraBieManager.EngineEventListener()
) {

    // rtc 实例
    var mRtcEngine: RtcEngine? = null

    // rtm 实例
    var mRtmClient: RtmClient? = null

    // rtm 登录报错次数
    private var mLoginCount = 0

    /**
     * Written only by EngineEventListener when an invitation arrives while the app is in the
     * foreground; nothing in this class clears it.
     */
    var remoteInvitation: RemoteInvitation? = null

    // 初始化Bie 信息  1、创建rtm/rtc 对象 2、设置320x180的清晰度  3、回调
    fun initEngineBie(context: Context, appId: String) {
        // An empty appId leaves both clients null, so any later rtmBieLogin also returns early.
        if (appId.isEmpty()) {
            Logger.t(TAG).e("Agora appId is null")
            return
        }

        // Any exception is logged and swallowed; if it happens after the RTC engine is created,
        // mRtcEngine stays set while mRtmClient remains null.
        try {
            // The same mEventListener is also passed to the RTM client and its call manager below,
            // so all three callback sources share one listener list.
            mRtcEngine = RtcEngine.create(context, appId, mEventListener)
            // Encodes at 320x180 and 10 fps with the orientation fixed to portrait.
            mRtcEngine?.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_320x180,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
            mRtcEngine?.setChannelProfile(0)
            mRtcEngine?.enableDualStreamMode(true)
            mRtcEngine?.enableVideo()
            mRtcEngine?.setAudioProfile(
                0,
                3
            )
            mRtcEngine?.setBeautyEffectOptions(
                true,
                BeautyOptions(
                    2,
                    0.6f,
                    0.8f,
                    0.7f,
                    0.3f
                )
            )
            mRtmClient = RtmClient.createInstance(context, appId, mEventListener)
            // Registering here is what routes call-invitation callbacks, local and remote, into
            // EngineEventListener.
            mRtmClient?.rtmCallManager?.apply {
                setEventListener(mEventListener)
            }

        } catch (e: Exception) {
            Logger.t(TAG).e("initEngine  Exception   $e")
            e.printStackTrace()
        }
    }

    // 登录 RTM
    fun rtmBieLogin(uid: String, token: String) {
        if (mRtmClient == null) {
            Logger.t(TAG).e("Agora is not init")
            return
        }
        // The arguments are swapped on purpose: loginBieRtmClient takes the token first.
        loginBieRtmClient(token, uid)
    }

    // 登录
    private fun loginBieRtmClient(token: String, uid: String) {
        try {
            // Login is asynchronous; the result arrives in the callback, not as a return value.
            mRtmClient?.login(token, uid, object : ResultCallback<Void> {
                override fun onSuccess(aVoid: Void?) {
                    Logger.t(TAG).i("rtm client login success")
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    Logger.t(TAG).e("rtm client login failed:" + errorInfo.errorDescription)
                    // Only error code 9 is retried; any other failure is logged and posts nothing.
                    if (errorInfo.errorCode == 9) {
                        // The post-increment compares the old value, so counts 0, 1 and 2 each
                        // allow a logout and a fresh login, and the fourth code-9 failure, with
                        // the count at 3, posts the failure event with payload 0. The counter is
                        // only ever incremented here, so those three retries are shared by every
                        // login through this singleton.
                        if (mLoginCount++ < 3) {
                            mRtmClient?.logout(null)
                            rtmBieLogin(uid, token)
                            return
                        }
                        LiveEventBus.get<Any>("event_agora_login_failure_bie").post(0)
                    }
                }
            })
        } catch (e: Exception) {
            Logger.t(TAG).e("initEngine  Exception $e")
            e.printStackTrace()
        }
    }

    //移除监听
    fun removeEventListenerBie(listener: IEventListener) {
        mEventListener.removeEventListener(listener)
    }

    //注册事件
    fun registerEventListenerBie(listener: IEventListener) {
        mEventListener.registerEventListener(listener)
    }

    //销毁Agora 服务
    fun destroyBieEngine() {
        // RtcEngine.destroy is a static call that tears down the engine made in initEngineBie; the
        // RTM client is logged out before release and then cleared, so rtmBieLogin returns early
        // until initEngineBie runs again.
        RtcEngine.destroy()
        mRtmClient?.logout(null)
        mRtmClient?.release()
        mRtmClient = null
    }

    /**
     * Callbacks that EngineEventListener passes on, joining RTC and RTM events in one interface so
     * a single receiver can handle both.
     */
    interface IEventListener {
        fun onFirstLocalVideoFramePublished(elapsed: Int)
        fun onError(err: Int)
        fun onWarning(warn: Int)
        fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int)
        fun onFirstLocalAudioFramePublished(elapsed: Int)
        fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int)
        fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
        fun onUserJoined(uid: Int, elapsed: Int)
        fun onTokenPrivilegeWillExpire()
        fun onUserOffline(uid: Int, reason: Int)
        fun onConnectionStateChanged(status: Int, reason: Int)
        fun onRequestToken()
        fun onConnectionLost()
        fun onLocalInvitationReceived(localInvitation: LocalInvitation)
        fun onLocalInvitationCanceled(localInvitation: LocalInvitation)
        fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String)
        fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int)
        fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String)
        fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation)
        fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation)
        fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation)
        fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation, errorCode: Int)
        fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation)
        fun onPeersOnlineStatusChanged(map: Map<String, Int>)
        fun onTokenExpired()
    }

    /**
     * The Singleton base provides getInstance, which EngineEventListener uses to reach the shared
     * instance; TAG labels every log line.
     */
    companion object : Singleton<AgoraBieManager>({ AgoraBieManager() }) {
        private val TAG: String = AgoraBieManager::class.java.simpleName
    }

    /**
     * Acts as the RTC event handler, the RTM client listener and the RTM call listener at once,
     * and sends each callback to the last element of mListeners only. For example, register A then
     * B and only B receives events; remove B and A receives them again.
     */
    class EngineEventListener : IRtcEngineEventHandler(), RtmClientListener, RtmCallEventListener {

        /**
         * Registration order decides the receiver: the last element is the only one called.
         */
        private val mListeners: MutableList<IEventListener> = mutableListOf()

        fun registerEventListener(listener: IEventListener) {
            // A duplicate is ignored rather than moved, so re-registering A after B still leaves B
            // as the receiver.
            if (!mListeners.contains(listener)) {
                mListeners.add(listener)
            }
        }

        fun removeEventListener(listener: IEventListener) {
            // Removing a listener that is not in the list changes nothing.
            mListeners.remove(listener)
        }

        override fun onFirstLocalVideoFramePublished(elapsed: Int) {
            // The size check drops the event when no listener is registered instead of failing on
            // an empty list.
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onFirstLocalVideoFramePublished(
                elapsed
            )
        }

        override fun onError(err: Int) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onError(err)
        }

        override fun onWarning(warn: Int) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onWarning(warn)
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onFirstLocalVideoFrame(
                width,
                height,
                elapsed
            )
        }

        override fun onFirstLocalAudioFramePublished(elapsed: Int) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onFirstLocalAudioFramePublished(
                elapsed
            )
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onJoinChannelSuccess(
                channel,
                uid,
                elapsed
            )
        }

        /**
         * The SDK's overload that carries a token is turned into the parameterless interface call,
         * so the token itself is not passed on.
         */
        override fun onTokenPrivilegeWillExpire(token: String) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onTokenPrivilegeWillExpire()
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            // The base handler runs first, then the last listener is told.
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onRemoteVideoStateChanged(
                uid, state, reason, elapsed
            )
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onUserJoined(uid, elapsed)
        }

        override fun onTokenPrivilegeWillExpire() {
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onUserOffline(uid, reason)
        }

        override fun onConnectionStateChanged(status: Int, reason: Int) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onConnectionStateChanged(
                status,
                reason
            )
        }

        override fun onRequestToken() {
            super.onRequestToken()
            // The base handler runs first, then the last listener is asked for a token.
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onRequestToken()
        }

        override fun onMessageReceived(rtmMessage: RtmMessage, peerId: String) {

        }

        override fun onConnectionLost() {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onConnectionLost()
        }

        /**
         * RTM's "received by peer" callback is reported as the interface's
         * onLocalInvitationReceived.
         */
        override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onLocalInvitationReceived(
                localInvitation
            )
        }

        override fun onTokenExpired() {
            // RTM token expiry reaches the listener through onTokenExpired, separate from the RTC
            // token callbacks above.
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onTokenExpired()
        }

        override fun onPeersOnlineStatusChanged(map: Map<String, Int>) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onPeersOnlineStatusChanged(map)
        }

        override fun onLocalInvitationRefused(
            localInvitation: LocalInvitation,
            response: String
        ) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onLocalInvitationRefused(
                localInvitation,
                response
            )
        }

        override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onRemoteInvitationRefused(
                remoteInvitation
            )
        }

        override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onLocalInvitationCanceled(
                localInvitation
            )
        }

        override fun onLocalInvitationAccepted(
            localInvitation: LocalInvitation,
            response: String
        ) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onLocalInvitationAccepted(
                localInvitation,
                response
            )
        }

        override fun onLocalInvitationFailure(
            localInvitation: LocalInvitation,
            errorCode: Int
        ) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onLocalInvitationFailure(
                localInvitation,
                errorCode
            )
        }

        override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onRemoteInvitationAccepted(
                remoteInvitation
            )
        }

        override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onRemoteInvitationCanceled(
                remoteInvitation
            )
        }

        /**
         * Unlike the other callbacks, this one does not go to mListeners. In the foreground the
         * invitation is stored on the singleton and posted to "event_incoming_call_bie"; in the
         * background it is neither stored nor posted. The parameter is nullable, so a null can be
         * stored and posted.
         */
        override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation?) {
            if (AppBieManger.getInstance().isForegroundBie()) {
                AgoraBieManager.getInstance().remoteInvitation = remoteInvitation
                //有来电的监听
                LiveEventBus.get("event_incoming_call_bie", RemoteInvitation::class.java)
                    .post(remoteInvitation)
            }
        }

        override fun onRemoteInvitationFailure(
            remoteInvitation: RemoteInvitation,
            errorCode: Int
        ) {
            // Failures of incoming invitations still go to the last listener, even though their
            // arrival is reported only through the event bus.
            if (mListeners.size > 0) mListeners[mListeners.size - 1].onRemoteInvitationFailure(
                remoteInvitation,
                errorCode
            )
        }
    }

}

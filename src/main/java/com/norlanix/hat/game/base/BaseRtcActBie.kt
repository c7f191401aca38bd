/*
 * An abstract activity base for one-to-one calls that keeps the screen on, also gets the
 * secure-window flag from its parent, and drives the shared Agora RTC engine held by
 * AgoraBieManager. Subclasses call setVideoConfigurationBie, then joinRtcChannelBie, and
 * setupVideoBie for each uid to get a SurfaceView bound to the local or a remote stream. Every
 * engine call is skipped when mRtcEngine is null. The activity is the manager's event listener
 * from onStart until finish or onDestroy. The default RTC and RTM callbacks only log, so
 * subclasses override the ones they act on.
 */
package com.norlanix.hat.game.base

import android.os.Bundle
import android.view.SurfaceView
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.orhanobut.logger.Logger
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.manger.AgoraBieManager
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback

/**
 * @des rtc点对点的基类
 */
abstract class BaseRtcActBie<VM : BaseBieClickListenerVM, DB : ViewDataBinding> : BaseSecureActBie<VM, DB>(),
    AgoraBieManager.IEventListener {
    /**
     * Shared RTM result callback that only logs the outcome; subclasses can hand it to any call
     * that takes a ResultCallback<Void> when they need no reaction of their own.
     */
    val resultCallback: ResultCallback<Void> = object : ResultCallback<Void> {
        override fun onSuccess(aVoid: Void?) {
            Logger.t("resultCallback").e("onSuccess")
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
            Logger.t("resultCallback").e("onFailure----$errorInfo")
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first, so the parent's FLAG_SECURE is set as well; keeping the
        // screen on stops the display timeout from interrupting a call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    /**
     * The view is created and returned even when mRtcEngine is null, in which case it is never
     * bound to a stream and stays blank. RENDER_MODE_HIDDEN fills the view and crops the video to
     * keep its aspect ratio.
     */
    open fun setupVideoBie(uid: Int, local: Boolean): SurfaceView {
        val surfaceView = RtcEngine.CreateRendererView(mContext.applicationContext)
        // With local true the view shows this device's camera through setupLocalVideo. Otherwise
        // it is bound to the remote user with this uid, so that uid must already be known, for
        // example from onUserJoined.
        if (local) {
            AgoraBieManager.getInstance().mRtcEngine?.setupLocalVideo(
                VideoCanvas(
                    surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid
                )
            )
        } else {
            AgoraBieManager.getInstance().mRtcEngine?.setupRemoteVideo(
                VideoCanvas(
                    surfaceView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uid
                )
            )
        }
        return surfaceView
    }

    /**
     * Arguments go to joinChannel in the engine's order: token, channel name, optional info, uid.
     * With Agora, a uid of 0 lets the server assign one, which is then reported in
     * onJoinChannelSuccess.
     */
    open fun joinRtcChannelBie(token: String, channel: String, info: String, uid: Int) {
        AgoraBieManager.getInstance().mRtcEngine?.joinChannel(
                token, channel, info, uid
        )
    }
    /**
     * Agora requires the channel profile to be set before joining, so call this before
     * joinRtcChannelBie; it also turns on the local microphone and camera.
     */
    open fun setVideoConfigurationBie() {
            AgoraBieManager.getInstance().mRtcEngine?.enableLocalAudio(true)
        AgoraBieManager.getInstance().mRtcEngine?.enableLocalVideo(true)
        AgoraBieManager.getInstance().mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
    }
    /**
     * This and the callbacks below it are default handlers that only write the raw codes to Logger
     * under TAG. A subclass overrides the ones it needs to act on.
     */
    override fun onWarning(warn: Int) {
        Logger.t(TAG).d("onWarning----warn-$warn")

    }

    override fun onError(err: Int) {
        Logger.t(TAG).d("onError----err-$err")
    }

    override fun onTokenPrivilegeWillExpire() {
        Logger.t(TAG).d("onTokenPrivilegeWillExpire")

    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        Logger.t(TAG).d("onJoinChannelSuccess----channel-$channel:::uid-$uid:::elapsed-$elapsed")
    }

    override fun onRequestToken() {
        Logger.t(TAG).d("onRequestToken")

    }

    override fun onFirstLocalVideoFramePublished(elapsed: Int) {
        Logger.t(TAG).d("onJoinChannelSuccess----elapsed-$elapsed")

    }

    override fun onFirstLocalAudioFramePublished(elapsed: Int) {
        Logger.t(TAG).d("onFirstLocalAudioFramePublished----elapsed-$elapsed")
    }

    override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
        Logger.t(TAG).d("onJoinChannelSuccess----width-$width:::height-$height:::elapsed-$elapsed")
    }

    override fun onTokenExpired() {
        Logger.t(TAG).d("onTokenExpired")
    }

    override fun onConnectionLost() {
        Logger.t(TAG).d("onConnectionLost")
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        Logger.t(TAG).d("onUserJoined----uid-$uid:::elapsed-$elapsed")

    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        Logger.t(TAG).d("onRemoteVideoStateChanged----uid-$uid:::state-$state:::elapsed-$elapsed")
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        Logger.t(TAG).d("onUserOffline----uid-$uid:::reason-$reason")
    }

    //===============================rtm相关==========================
    override fun onConnectionStateChanged(status: Int, reason: Int) {
        Logger.t(TAG).d("onConnectionStateChanged----status-$status:::reason-$reason")
    }

    override fun onPeersOnlineStatusChanged(map: Map<String, Int>) {
        Logger.t(TAG).d("onPeersOnlineStatusChanged----map-$map")
    }

    override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation) {
        Logger.t(TAG).d("onRemoteInvitationRefused----remoteInvitation-$remoteInvitation")
    }

    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
        Logger.t(TAG).d("onRemoteInvitationCanceled----remoteInvitation-$remoteInvitation")
    }

    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
        Logger.t(TAG).d("onLocalInvitationCanceled----localInvitation-$localInvitation")
    }

    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String) {
        Logger.t(TAG).d("onLocalInvitationAccepted----localInvitation-$localInvitation:::response-$response")

    }

    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) {
        Logger.t(TAG).d("onRemoteInvitationAccepted----remoteInvitation-$remoteInvitation")
    }

    override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation, errorCode: Int) {
        Logger.t(TAG).d("onLocalInvitationFailure----localInvitation-$remoteInvitation:::errorCode-$errorCode")
    }

    /**
     * Unlike its neighbours this handler does nothing, so an incoming invitation is neither logged
     * nor answered unless a subclass overrides it.
     */
    override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) {
    }

    override fun onLocalInvitationReceived(localInvitation: LocalInvitation) {
        Logger.t(TAG).d("onLocalInvitationReceived----localInvitation-$localInvitation")
    }

    override fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int) {
        Logger.t(TAG).e("onLocalInvitationFailure----localInvitation-$localInvitation:::errorCode-$errorCode")
    }

    override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String) {
        Logger.t(TAG).d("onLocalInvitationRefused----localInvitation-$localInvitation:::response-$response")
    }

    override fun onStart() {
        super.onStart()
        // Registration runs on every onStart; a listener already registered is not added again.
        // Removal happens in finish() and onDestroy().
        AgoraBieManager.getInstance().registerEventListenerBie(this)
    }

    override fun onDestroy() {
        // Removing the listener before super.onDestroy means the manager stops calling into this
        // instance before its views are torn down.
        AgoraBieManager.getInstance().removeEventListenerBie(this)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // An activity that is destroyed without finish() being called removes itself in onDestroy.
        AgoraBieManager.getInstance().removeEventListenerBie(this)

    }
}

// Stand-in for the Agora RTC video SDK (io.agora.rtc 3.x; served, but its natives run only on Android):
// the engine's event handler; the in-process engine reports join, leave, users joining and going
// offline, and the remote video state of members that publish video.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    /**
     * RtcStats has no fields here, unlike Agora's, which carries call statistics such as duration
     * and bytes sent and received.
     */
    public static class RtcStats {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onError(int err) {
    }

    public void onWarning(int warn) {
    }

    public void onConnectionLost() {
    }

    public void onRequestToken() {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstLocalVideoFramePublished(int elapsed) {
    }

    public void onFirstLocalAudioFramePublished(int elapsed) {
    }
}

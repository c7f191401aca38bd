// Stand-in for the Agora RTC video SDK (io.agora.rtc 3.x; served, but its natives run only on Android):
// an extra channel of an engine, met by the other engines and channels of this JVM (see RtcHub).
package io.agora.rtc;

import io.agora.rtc.models.ChannelMediaOptions;

public class RtcChannel {
    private final RtcEngine engine;
    private final String channelId;
    private IRtcChannelEventHandler handler;
    private int role = Constants.CLIENT_ROLE_BROADCASTER;

    private final RtcHub.Member member = new RtcHub.Member() {
        @Override
        void joinSuccess(String channel, int uid) {
            if (handler != null) handler.onJoinChannelSuccess(RtcChannel.this, uid, 0);
        }

        @Override
        void left() {
            if (handler != null) handler.onLeaveChannel(RtcChannel.this, new IRtcEngineEventHandler.RtcStats());
        }

        @Override
        void userJoined(int uid) {
            if (handler != null) handler.onUserJoined(RtcChannel.this, uid, 0);
        }

        @Override
        void userOffline(int uid, int reason) {
            if (handler != null) handler.onUserOffline(RtcChannel.this, uid, reason);
        }

        @Override
        void videoDecoding(int uid) {
            if (handler != null) {
                handler.onRemoteVideoStateChanged(RtcChannel.this, uid, Constants.REMOTE_VIDEO_STATE_DECODING, 0, 0);
            }
        }
    };

    RtcChannel(RtcEngine engine, String channelId) {
        this.engine = engine;
        this.channelId = channelId;
    }

    public String channelId() {
        return channelId;
    }

    public void setRtcChannelEventHandler(IRtcChannelEventHandler handler) {
        this.handler = handler;
    }

    public int setClientRole(int role) {
        this.role = role;
        return 0;
    }

    /** Refused (-1) while this channel is joined. */
    public int joinChannel(String token, String optionalInfo, int uid, ChannelMediaOptions options) {
        if (member.channel != null) {
            return -1;
        }
        member.seen = role == Constants.CLIENT_ROLE_BROADCASTER;
        member.video = engine.videoEnabled() && (options == null || options.publishLocalVideo);
        RtcHub.join(member, channelId, uid);
        return 0;
    }

    public int leaveChannel() {
        RtcHub.leave(member);
        return 0;
    }

    public int destroy() {
        RtcHub.leave(member);
        engine.removeChannel(this);
        return 0;
    }

    /**
     * The muted flag is ignored here, while Agora's channel stops receiving the muted streams.
     */
    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        return 0;
    }
}

// Stand-in for the Agora RTC video SDK (io.agora.rtc 3.x; served, but its natives run only on Android):
// an engine in process. joinChannel answers onJoinChannelSuccess and meets the other engines and
// channels of this JVM in the same channel (see RtcHub); leaveChannel answers onLeaveChannel. Video,
// audio, mute and camera calls are accepted; the handler hears 30 s ahead when a token that carries its
// expiry is about to expire (see watchToken); it captures and draws nothing. Each create(...)
// makes an engine (a test may make its own to play another member); destroy() ends them all.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import com.norlanix.hat.standin.InProcess;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class RtcEngine {
    private static final List<RtcEngine> ENGINES = new ArrayList<>();

    private final IRtcEngineEventHandler handler;
    private final List<RtcChannel> rtcChannels = new ArrayList<>();
    private int profile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int role = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private int tokenTurn;

    private final RtcHub.Member member = new RtcHub.Member() {
        @Override
        void joinSuccess(String channel, int uid) {
            handler.onJoinChannelSuccess(channel, uid, 0);
        }

        @Override
        void left() {
            handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        }

        @Override
        void userJoined(int uid) {
            handler.onUserJoined(uid, 0);
        }

        @Override
        void userOffline(int uid, int reason) {
            handler.onUserOffline(uid, reason);
        }

        @Override
        void videoDecoding(int uid) {
            handler.onRemoteVideoStateChanged(uid, Constants.REMOTE_VIDEO_STATE_DECODING, 0, 0);
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Each call makes and keeps another engine here, while the Agora SDK supports only one
     * RtcEngine per app.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (appId == null || appId.isEmpty() || handler == null) {
            throw new IllegalArgumentException("appId or handler is missing");
        }
        if (RtcHub.checkRun()) ENGINES.clear();
        RtcEngine engine = new RtcEngine(handler);
        ENGINES.add(engine);
        return engine;
    }

    public static synchronized void destroy() {
        for (RtcEngine engine : ENGINES) {
            engine.leaveChannel();
            for (RtcChannel channel : new ArrayList<>(engine.rtcChannels)) channel.destroy();
        }
        ENGINES.clear();
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    boolean videoEnabled() {
        return videoEnabled;
    }

    void removeChannel(RtcChannel channel) {
        rtcChannels.remove(channel);
    }

    public RtcChannel createRtcChannel(String channelId) {
        RtcChannel channel = new RtcChannel(this, channelId);
        rtcChannels.add(channel);
        return channel;
    }

    /** Refused (-1) while the engine is in a channel. */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (member.channel != null || channelName == null || channelName.isEmpty()) {
            return -1;
        }
        member.seen = profile == Constants.CHANNEL_PROFILE_COMMUNICATION || role == Constants.CLIENT_ROLE_BROADCASTER;
        member.video = videoEnabled && localVideoEnabled;
        RtcHub.join(member, channelName, uid);
        watchToken(token);
        return 0;
    }

    public int leaveChannel() {
        tokenTurn++;
        RtcHub.leave(member);
        return 0;
    }

    public int renewToken(String token) {
        watchToken(token);
        return 0;
    }

    /**
     * As the service does, tells the handler 30 s before the token's privilege expires; a token carries the
     * epoch seconds it expires at after its last dot (tokens without them don't expire here).
     */
    private void watchToken(String token) {
        int turn = ++tokenTurn;
        long expires;
        try {
            expires = Long.parseLong(token.substring(token.lastIndexOf('.') + 1)) * 1000;
        } catch (RuntimeException e) {
            return;
        }
        InProcess.postDelayed(() -> {
            if (turn == tokenTurn && member.channel != null) handler.onTokenPrivilegeWillExpire(token);
        }, Math.max(0, expires - 30_000 - InProcess.now()));
    }

    public int setChannelProfile(int profile) {
        this.profile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        this.role = role;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    /**
     * The muted flags and volumes below are ignored here, while Agora's engine stops receiving
     * muted streams and changes the volume.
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

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }
}
